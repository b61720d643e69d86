/*
 * Labels an IntentApplyModel.CateListBean with its topic and any other item with String.valueOf.
 * The base childrenOf stays in place, so categories do not cascade.
 */
package com.nornevel.juduo.widget.widget.wheel;

import android.content.Context;
import com.nornevel.juduo.model.IntentApplyModel;

import java.util.List;

/**
 * Wheel data: online-application categories (IntentApplyModel.CateListBean).
 */
public class IntentApplyCateAdapter<T> extends BaseWheelAdapter<T> {

    public IntentApplyCateAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String textOf(T item) {
        if (item instanceof IntentApplyModel.CateListBean) {
            return ((IntentApplyModel.CateListBean) item).getTopic();
        }
        return String.valueOf(item);
    }
}
