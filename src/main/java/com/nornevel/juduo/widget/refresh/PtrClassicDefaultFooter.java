/*
 * Builds a centered row in code, with a small spinner that starts hidden and a gray status line,
 * and switches them for each stage of a pull-up load. It keeps no state of its own: the owning
 * frame decides which method to call, so the footer shows whatever the last call set. A typical
 * load runs onUIPositionChange while dragging, onUIRefreshBegin once loading starts,
 * onUIRefreshComplete when it ends, and onUIReset after the footer has closed.
 */
package com.nornevel.juduo.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Footer of PtrClassicFrameLayout: "上拉加载更多", "释放立即加载", "正在加载...", "加载完成".
 */
public class PtrClassicDefaultFooter extends FrameLayout {

    public LinearLayout footer;
    public TextView mTitleTextView;
    public ProgressBar mProgressBar;

    public PtrClassicDefaultFooter(Context context) {
        this(context, null);
    }

    public PtrClassicDefaultFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixel sizes come from dp by truncation, so at density 2.75 the 12dp padding becomes 33
        // px.
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        footer = new LinearLayout(context);
        footer.setOrientation(LinearLayout.HORIZONTAL);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(pad, pad, pad, pad);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        // The spinner starts GONE, so an idle footer shows only centered text; GONE also frees the
        // spinner's 20dp plus its margin.
        mProgressBar.setVisibility(GONE);
        int size = (int) (20 * density);
        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(size, size);
        plp.rightMargin = (int) (10 * density);
        footer.addView(mProgressBar, plp);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTitleTextView.setTextColor(Color.GRAY);
        mTitleTextView.setText("上拉加载更多");
        footer.addView(mTitleTextView);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void onUIReset() {
        mProgressBar.setVisibility(GONE);
        mTitleTextView.setText("上拉加载更多");
    }

    public void onUIPositionChange(boolean overThreshold) {
        // Only the text changes here; the spinner keeps the visibility set by onUIReset or
        // onUIRefreshBegin.
        mTitleTextView.setText(overThreshold ? "释放立即加载" : "上拉加载更多");
    }

    public void onUIRefreshBegin() {
        mProgressBar.setVisibility(VISIBLE);
        mTitleTextView.setText("正在加载...");
    }

    public void onUIRefreshComplete() {
        mProgressBar.setVisibility(GONE);
        mTitleTextView.setText("加载完成");
    }
}
