/*
 * Labels a TimeModel with its time string and any other item with String.valueOf. It has no
 * children.
 */
package com.nornevel.juduo.widget.widget.wheel;

import android.content.Context;
import com.nornevel.juduo.model.TimeModel;

import java.util.List;

/**
 * Wheel data: clock times (TimeModel).
 */
public class GoodsTimesAdapter<T> extends BaseWheelAdapter<T> {

    public GoodsTimesAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String textOf(T item) {
        if (item instanceof TimeModel) {
            return ((TimeModel) item).getTime();
        }
        return String.valueOf(item);
    }
}
