/*
 * Draws the LETTERS array from top to bottom in equal-height cells and maps the touch's y position
 * to a cell index. While a finger is down, the chosen letter is highlighted and the listener gets
 * each newly entered letter with true. On release or cancel, it gets the last letter with false
 * and the choice is cleared.
 */
package com.nornevel.juduo.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z index. Touching or dragging over it reports the letter under the finger.
 */
public class SlideBar extends View {

    public static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean isTouchDown, String letter);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListenner mListener;
    /**
     * -1 means no letter is chosen; it holds an index only during a touch.
     */
    private int mChoose = -1;
    private boolean mTouchDown;

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getHeight() == 0) {
            return;
        }
        // Example: a height of 540 and 27 letters give cells of 20 px.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose && mTouchDown ? Color.parseColor("#FF7A00") : Color.parseColor("#666666"));
            // Centres the glyphs vertically in the cell: ascent is negative, so subtracting half
            // of descent plus ascent moves the baseline below the cell centre.
            float y = cell * i + cell / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight();
        // Example: y = 105 in a 540 px bar gives 105 / 540 * 27 = 5.25, which is cell 5 ("E"); the
        // clamp maps touches above or below the bar to the first or last letter.
        int index = height == 0 ? -1 : (int) (event.getY() / height * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mTouchDown = true;
                // A move reports only when the cell changes, while a down always reports.
                if (index != mChoose || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchLetterChange(true, LETTERS[index]);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchDown = false;
                // mChoose is -1 when no down came first, so no release is reported then.
                if (mListener != null && mChoose >= 0) {
                    mListener.onTouchLetterChange(false, LETTERS[mChoose]);
                }
                mChoose = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
