/*
 * Labels a CompanyInfoModel.IndustryBean with its topic and any other item with String.valueOf.
 * Like the base adapter, it returns no children.
 */
package com.nornevel.juduo.widget.widget.wheel;

import android.content.Context;
import com.nornevel.juduo.model.CompanyInfoModel;

import java.util.List;

/**
 * Wheel data: industries (CompanyInfoModel.IndustryBean).
 */
public class CompanyRankAdapter<T> extends BaseWheelAdapter<T> {

    public CompanyRankAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String textOf(T item) {
        if (item instanceof CompanyInfoModel.IndustryBean) {
            return ((CompanyInfoModel.IndustryBean) item).getTopic();
        }
        return String.valueOf(item);
    }
}
