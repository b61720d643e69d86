/*
 * Wraps ViewPager so that an IllegalArgumentException thrown while it handles or intercepts
 * touches is reported as an unhandled event. Its own page-listener setter keeps at most one
 * listener registered at a time.
 */
package com.nornevel.juduo.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for PinchImageView pages: a zoomed page keeps horizontal drags (through
 * canScrollHorizontally) and multi-touch glitches of ViewPager are swallowed.
 */
public class PinchImageViewPager extends ViewPager {

    /**
     * Marker type; the setter below takes this narrower type, so it is an overload and not an
     * override of the base setter.
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    private OnPageChangeListener mListener;

    public PinchImageViewPager(Context context) {
        super(context);
    }

    public PinchImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // The previous listener is removed first, so repeated calls replace it instead of
        // stacking; null just clears it.
        if (mListener != null) {
            removeOnPageChangeListener(mListener);
        }
        mListener = listener;
        if (listener != null) {
            addOnPageChangeListener(listener);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The failing event is dropped as unhandled, and touch handling goes on with the next
            // event.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
