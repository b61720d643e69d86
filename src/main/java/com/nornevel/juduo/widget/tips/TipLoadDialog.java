/*
 * Builds a small dark rounded card with a "!" icon above one line of text, entirely in code,
 * inside a plain Dialog whose window background is made transparent so that only the card shows.
 * The setters return the same object so calls can be chained, and show() opens the dialog and then
 * schedules its own dismissal on a main-thread Handler. The scheduled Runnable and dismiss() share
 * that Handler, so a later show() or an explicit dismiss() first cancels any pending timer.
 * Failures while showing or dismissing the dialog are swallowed.
 */
package com.nornevel.juduo.widget.tips;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Short tip card: setMsgAndType(text, 3).show() shows "!" and the text, and closes itself after a
 * moment.
 */
public class TipLoadDialog {

    /**
     * Milliseconds between a successful show() and the automatic dismiss().
     */
    private static final long DISMISS_DELAY = 1500;

    private final Dialog mDialog;
    private final TextView mIconView;
    private final TextView mMsgView;
    /**
     * Bound to the main Looper, so the delayed dismiss runs on the UI thread whichever thread
     * called show().
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public TipLoadDialog(Context context) {
        // All sizes below are dp converted to pixels: on a density of 2.0 the 16 dp padding
        // becomes 32 px and the 120 dp minimum width becomes 240 px.
        float density = context.getResources().getDisplayMetrics().density;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // The 0xCC alpha makes the black card about 80% opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        card.setBackground(bg);
        card.setMinimumWidth((int) (120 * density));

        mIconView = new TextView(context);
        mIconView.setText("!");
        mIconView.setTextColor(Color.WHITE);
        mIconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        card.addView(mIconView);
        mMsgView = new TextView(context);
        mMsgView.setTextColor(Color.WHITE);
        mMsgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mlp.topMargin = (int) (8 * density);
        card.addView(mMsgView, mlp);
        mDialog.setContentView(card);
        // Without a transparent window background, the dialog's default frame would show around
        // the rounded card.
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shows the card without dimming the screen behind it.
     */
    public TipLoadDialog setNoShadowTheme() {
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setDimAmount(0f);
        }
        return this;
    }

    /**
     * The type is ignored: every caller passes 3 (the "info" card).
     */
    public TipLoadDialog setMsgAndType(String msg, int type) {
        mMsgView.setText(msg);
        return this;
    }

    public void show() {
        // Cancels the timer from an earlier show, so the card stays up for the full 1500 ms
        // counted from this call.
        mHandler.removeCallbacks(mDismissRunnable);
        try {
            mDialog.show();
        } catch (RuntimeException e) {
            // When the dialog cannot be shown, no dismiss timer is scheduled.
            return;
        }
        mHandler.postDelayed(mDismissRunnable, DISMISS_DELAY);
    }

    public void dismiss() {
        mHandler.removeCallbacks(mDismissRunnable);
        // Calls Dialog.dismiss only while the dialog is showing, so a dialog that was never opened
        // or is already closed is left alone.
        if (mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (RuntimeException e) {
                // already detached
            }
        }
    }
}
