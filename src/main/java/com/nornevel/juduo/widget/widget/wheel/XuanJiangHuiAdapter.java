/*
 * Overrides textOf so that an XuanJiangHuiModel.SchoolsBean item gives its name. Any other item
 * falls back to String.valueOf, which turns a null item into "null".
 */
package com.nornevel.juduo.widget.widget.wheel;

import android.content.Context;
import com.nornevel.juduo.model.XuanJiangHuiModel;

import java.util.List;

/**
 * Wheel data: schools and their campuses (XuanJiangHuiModel.SchoolsBean).
 */
public class XuanJiangHuiAdapter<T> extends BaseWheelAdapter<T> {

    public XuanJiangHuiAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String textOf(T item) {
        if (item instanceof XuanJiangHuiModel.SchoolsBean) {
            return ((XuanJiangHuiModel.SchoolsBean) item).getName();
        }
        return String.valueOf(item);
    }
}
