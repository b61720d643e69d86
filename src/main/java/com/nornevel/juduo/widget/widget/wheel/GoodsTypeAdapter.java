/*
 * Labels a SalaryModel.SalaryBean with its name and returns its childs for the next wheel. Other
 * items use String.valueOf.
 */
package com.nornevel.juduo.widget.widget.wheel;

import android.content.Context;
import com.nornevel.juduo.model.SalaryModel;

import java.util.List;

/**
 * Wheel data: salary bands (SalaryModel.SalaryBean); each band's childs fill the next wheel.
 */
public class GoodsTypeAdapter<T> extends BaseWheelAdapter<T> {

    public GoodsTypeAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String textOf(T item) {
        if (item instanceof SalaryModel.SalaryBean) {
            return ((SalaryModel.SalaryBean) item).getName();
        }
        return String.valueOf(item);
    }

    @Override
    protected List<?> childrenOf(T item) {
        if (item instanceof SalaryModel.SalaryBean) {
            // Other item types return null, so nothing cascades from them.
            return ((SalaryModel.SalaryBean) item).getChilds();
        }
        return null;
    }
}
