/*
 * Clips the normal ImageView drawing to a rounded rectangle covering the view bounds. The path is
 * rebuilt on every draw, so size changes are picked up.
 */
package com.nornevel.juduo.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to a rounded rectangle; the corner radius is in pixels (setRadius).
 */
public class XCRoundRectV2ImageView extends AppCompatImageView {

    /**
     * Defaults to 10 px; zero or less draws without clipping.
     */
    private int radius = 10;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public XCRoundRectV2ImageView(Context context) {
        super(context);
    }

    public XCRoundRectV2ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRoundRectV2ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving before the clip and restoring after it keeps the clip from affecting whatever is
        // drawn on this canvas later.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
