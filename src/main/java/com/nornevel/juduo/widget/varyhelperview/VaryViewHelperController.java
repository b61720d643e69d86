/*
 * Replaces a content view in its parent with a generated state view and puts the content back on
 * restore(). The loading state is a spinner with optional text; the empty state is an optional
 * image with text and an optional click handler. The first swap records the content's parent and
 * layout params. Each later swap removes whatever view fills the slot from its current index and
 * inserts the new view at that same index with the same params. mCurrentView tracks which view
 * holds the slot, so repeated calls replace one another instead of stacking.
 */
package com.nornevel.juduo.widget.varyhelperview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Swaps a content view for a loading or empty state view in the same place of its parent, and
 * back again with restore().
 */
public class VaryViewHelperController {

    private final View mContentView;
    /**
     * Captured lazily by attach(), because the content view may not have a parent yet when the
     * controller is built.
     */
    private ViewGroup mParent;
    private int mIndex;
    /**
     * The content view's own params, reused for every state view so that it fills the same space.
     */
    private ViewGroup.LayoutParams mParams;
    private View mCurrentView;

    public VaryViewHelperController(View contentView) {
        mContentView = contentView;
        mCurrentView = contentView;
    }

    private boolean attach() {
        if (mParent == null) {
            // Nothing can be swapped while the content view has no ViewGroup parent; the call is
            // then a no-op, and the next show tries again.
            if (!(mContentView.getParent() instanceof ViewGroup)) {
                return false;
            }
            mParent = (ViewGroup) mContentView.getParent();
            mParams = mContentView.getLayoutParams();
        }
        return true;
    }

    private void showView(View view) {
        if (!attach()) {
            return;
        }
        // Only restore() can reach this return, because showLoading and showEmpty build a new
        // layout on each call.
        if (mCurrentView == view) {
            return;
        }
        // Index of whatever fills the slot now, for example the loading layout, so that the empty
        // layout replaces it at the same position.
        mIndex = mParent.indexOfChild(mCurrentView);
        // If the current view is no longer a child of the parent, nothing is changed.
        if (mIndex < 0) {
            return;
        }
        mParent.removeViewAt(mIndex);
        // A view can have only one parent, so it is detached first; addView would otherwise throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mParent.addView(view, mIndex, mParams);
        mCurrentView = view;
    }

    private Context getContext() {
        return mContentView.getContext();
    }

    private LinearLayout stateLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        // The minimum height is eight times the padding, 192 dp; on a density of 2.0 that is 48 px
        // padding and 384 px height.
        layout.setMinimumHeight(pad * 8);
        return layout;
    }

    private TextView stateText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (10 * getContext().getResources().getDisplayMetrics().density);
        tv.setLayoutParams(lp);
        return tv;
    }

    public void showLoading(String text) {
        LinearLayout layout = stateLayout();
        layout.addView(new ProgressBar(getContext()));
        if (text != null && text.length() > 0) {
            layout.addView(stateText(text));
        }
        showView(layout);
    }

    /**
     * Empty state with an optional picture (imgResId 0 = none); a click on it calls onClickListener.
     */
    public void showEmpty(String text, int imgResId, View.OnClickListener onClickListener) {
        LinearLayout layout = stateLayout();
        if (imgResId != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(imgResId);
            layout.addView(image);
        }
        // Null text becomes an empty label, so the layout still has its text row.
        layout.addView(stateText(text == null ? "" : text));
        if (onClickListener != null) {
            layout.setOnClickListener(onClickListener);
        }
        showView(layout);
    }

    public void restore() {
        showView(mContentView);
    }
}
