/*
 * Displays a drawable through one image matrix that is the product of two others. The base matrix
 * fits and centres the drawable in the view, and it is rebuilt whenever the drawable or the view
 * size changes. The user matrix collects the pinch, double-tap and drag changes. Touch events feed
 * a ScaleGestureDetector and a GestureDetector, and their callbacks edit the user matrix and then
 * call applyMatrix. applyMatrix composes the two matrices, shifts the result so the picture stays
 * centred or fills the view, and pushes it with setImageMatrix. The x scale of the user matrix is
 * the zoom level, kept between 1 and MAX_SCALE.
 */
package com.nornevel.juduo.widget.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that fits its picture to the view and can be zoomed by pinch or double tap and moved
 * by dragging. reset() goes back to the fitted state.
 */
public class PinchImageView extends AppCompatImageView {

    /**
     * Upper bound of the user zoom; zoomBy clamps the current scale times the gesture factor into
     * the range 1 to this value.
     */
    private static final float MAX_SCALE = 4f;

    /**
     * Maps drawable pixels to view pixels in the fitted state; only updateBaseMatrix writes it.
     */
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * Gesture transform applied after the base matrix; identity means the fitted state, and
     * applyMatrix also adds its edge corrections here so they carry into later gestures.
     */
    private final Matrix mUserMatrix = new Matrix();
    /**
     * Base then user, plus the latest correction; canScrollHorizontally maps through it, so it
     * reflects the last applyMatrix call.
     */
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mRect = new RectF();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without the MATRIX scale type the view ignores the image matrix set by applyMatrix.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector go on to report scrolls and taps for
                // this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The 1.01 margin treats scales within rounding of 1 as unzoomed, so an unzoomed
                // picture cannot be dragged.
                if (getUserScale() > 1.01f) {
                    mUserMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles the zoom: when zoomed, all user changes are dropped; otherwise it
                // doubles around the tap point, for example scale 1 becomes 2.
                if (getUserScale() > 1.01f) {
                    mUserMatrix.reset();
                    applyMatrix();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /**
     * Back to the fitted, unzoomed state.
     */
    public void reset() {
        mUserMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call this before field initialisers run, when mUserMatrix
        // is still null.
        if (mUserMatrix != null) {
            mUserMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    /**
     * Only uniform scales and translations are posted to the user matrix, so its x scale is the
     * zoom factor.
     */
    private float getUserScale() {
        float[] values = new float[9];
        mUserMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getUserScale();
        // Example: scale 3 and pinch factor 2 give 6, which is clamped to 4, so f = 4/3 and the
        // scale lands exactly on 4, with the focus point fixed on screen.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        float f = target / scale;
        mUserMatrix.postScale(f, f, focusX, focusY);
        applyMatrix();
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        mBaseMatrix.reset();
        // Without a drawable, a laid-out size or a positive intrinsic size there is nothing to
        // fit, so the base stays identity.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            applyMatrix();
            return;
        }
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        // CENTER keeps the aspect ratio: a 400x200 drawable in a 1000x1000 view is scaled by 2.5
        // to 1000x500 and moved down 250.
        mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    /** Keeps the picture covering the view where it can, then draws with base x user matrix. */
    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mUserMatrix);
        Drawable d = getDrawable();
        if (d != null) {
            mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.mapRect(mRect);
            float dx = 0, dy = 0;
            // Each axis is handled on its own: a picture no wider than the view is centred, and a
            // wider one is pulled so no gap shows at either edge.
            if (mRect.width() <= getWidth()) {
                // Example: view width 1000 and a mapped rect from 100 to 700 (width 600) give dx =
                // 200 - 100 = 100, so the rect sits at 200..800.
                dx = (getWidth() - mRect.width()) / 2 - mRect.left;
            } else if (mRect.left > 0) {
                dx = -mRect.left;
            } else if (mRect.right < getWidth()) {
                dx = getWidth() - mRect.right;
            }
            if (mRect.height() <= getHeight()) {
                dy = (getHeight() - mRect.height()) / 2 - mRect.top;
            } else if (mRect.top > 0) {
                dy = -mRect.top;
            } else if (mRect.bottom < getHeight()) {
                dy = getHeight() - mRect.bottom;
            }
            if (dx != 0 || dy != 0) {
                // The correction goes into the user matrix as well, so the next gesture starts
                // from the corrected position.
                mUserMatrix.postTranslate(dx, dy);
                mDrawMatrix.postTranslate(dx, dy);
            }
        }
        setImageMatrix(mDrawMatrix);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        Drawable d = getDrawable();
        // An unzoomed picture never claims horizontal drags, so a parent pager can turn the page.
        if (d == null || getUserScale() <= 1.01f) {
            return false;
        }
        mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mDrawMatrix.mapRect(mRect);
        // The half-pixel tolerance ignores rounding. A negative direction asks whether content
        // lies past the left edge, and a positive one asks whether it lies past the right edge.
        return direction < 0 ? mRect.left < -0.5f : mRect.right > getWidth() + 0.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // to this view.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }
}
