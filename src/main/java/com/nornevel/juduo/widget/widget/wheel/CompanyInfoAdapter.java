/*
 * Labels a CompanyInfoModel.NatureBean with its topic and any other item with String.valueOf. The
 * base childrenOf is kept, so no item has children.
 */
package com.nornevel.juduo.widget.widget.wheel;

import android.content.Context;
import com.nornevel.juduo.model.CompanyInfoModel;

import java.util.List;

/**
 * Wheel data: company natures (CompanyInfoModel.NatureBean).
 */
public class CompanyInfoAdapter<T> extends BaseWheelAdapter<T> {

    public CompanyInfoAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String textOf(T item) {
        if (item instanceof CompanyInfoModel.NatureBean) {
            return ((CompanyInfoModel.NatureBean) item).getTopic();
        }
        return String.valueOf(item);
    }
}
