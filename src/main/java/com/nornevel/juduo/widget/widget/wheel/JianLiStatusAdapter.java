/*
 * Overrides textOf so that a JianLiPublicModel item gives its desc. Any other item falls back to
 * String.valueOf, so a null item yields "null".
 */
package com.nornevel.juduo.widget.widget.wheel;

import android.content.Context;
import com.nornevel.juduo.model.JianLiPublicModel;

import java.util.List;

/**
 * Wheel data: resume job-hunting states (JianLiPublicModel).
 */
public class JianLiStatusAdapter<T> extends BaseWheelAdapter<T> {

    public JianLiStatusAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String textOf(T item) {
        if (item instanceof JianLiPublicModel) {
            return ((JianLiPublicModel) item).getDesc();
        }
        return String.valueOf(item);
    }
}
