/*
 * Labels a CompanyCityModel.DataBean with its name and returns its childs, so regions cascade
 * across the wheels. Other items use String.valueOf.
 */
package com.nornevel.juduo.widget.widget.wheel;

import android.content.Context;
import com.nornevel.juduo.model.CompanyCityModel;

import java.util.List;

/**
 * Wheel data: regions of the online-application form (CompanyCityModel.DataBean).
 */
public class IntentApplyAdapter<T> extends BaseWheelAdapter<T> {

    public IntentApplyAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String textOf(T item) {
        if (item instanceof CompanyCityModel.DataBean) {
            return ((CompanyCityModel.DataBean) item).getName();
        }
        return String.valueOf(item);
    }

    @Override
    protected List<?> childrenOf(T item) {
        if (item instanceof CompanyCityModel.DataBean) {
            // Non-DataBean items yield null, which stops the cascade.
            return ((CompanyCityModel.DataBean) item).getChilds();
        }
        return null;
    }
}
