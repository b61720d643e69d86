/*
 * Labels each item through String.valueOf and returns no children, so it never feeds a next wheel.
 */
package com.nornevel.juduo.widget.widget.wheel;

import android.content.Context;

import java.util.List;

/**
 * Wheel data: plain text options.
 */
public class GoodsExpireAdapter<T> extends BaseWheelAdapter<T> {

    public GoodsExpireAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String textOf(T item) {
        return String.valueOf(item);
    }
}
