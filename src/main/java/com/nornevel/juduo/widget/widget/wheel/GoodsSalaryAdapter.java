/*
 * Labels a SalaryModel.SalaryBean.ChildsBean with its name and any other item with String.valueOf.
 * No children are returned, so this wheel is the last one.
 */
package com.nornevel.juduo.widget.widget.wheel;

import android.content.Context;
import com.nornevel.juduo.model.SalaryModel;

import java.util.List;

/**
 * Wheel data: the salaries of one band (SalaryModel.SalaryBean.ChildsBean).
 */
public class GoodsSalaryAdapter<T> extends BaseWheelAdapter<T> {

    public GoodsSalaryAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String textOf(T item) {
        if (item instanceof SalaryModel.SalaryBean.ChildsBean) {
            return ((SalaryModel.SalaryBean.ChildsBean) item).getName();
        }
        return String.valueOf(item);
    }
}
