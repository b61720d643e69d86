/*
 * Labels a CompanyCityModel.DataBean by its name and returns its childs as the next wheel's list.
 * Any other item is labelled with String.valueOf.
 */
package com.nornevel.juduo.widget.widget.wheel;

import android.content.Context;
import com.nornevel.juduo.model.CompanyCityModel;

import java.util.List;

/**
 * Wheel data: provinces, cities and districts (CompanyCityModel.DataBean), cascading.
 */
public class CityModelAdapter<T> extends BaseWheelAdapter<T> {

    public CityModelAdapter(Context context, List<T> list) {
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
            // Items of other types end the cascade with null.
            return ((CompanyCityModel.DataBean) item).getChilds();
        }
        return null;
    }
}
