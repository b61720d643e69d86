/*
 * Builds a centered row in code: a hidden spinner beside a column holding the status title and an
 * optional last-update line, updated for each stage of a pull-down refresh. The last-update time
 * is kept per key in a private SharedPreferences file. onUIRefreshComplete writes the current time
 * under mLastUpdateTimeKey, and showLastUpdate reads it back as a relative age whenever a key is
 * set or a new pull is prepared. Without a key, nothing is stored and the second line stays
 * hidden.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Header of PtrClassicFrameLayout: a title line ("下拉刷新", "释放立即刷新", "正在刷新...",
 * "刷新完成") and the time of the last refresh. Built in code.
 */
public class PtrClassicDefaultHeader extends FrameLayout {

    /**
     * Every header instance uses this one preferences file; different keys keep the times of
     * different screens apart.
     */
    private static final String SP_NAME = "ptr_classic_last_update";

    public LinearLayout root;
    public TextView mTitleTextView;
    public TextView mLastUpdateTextView;
    public ProgressBar mProgressBar;
    /**
     * Null means no time is saved or shown.
     */
    private String mLastUpdateTimeKey;

    public PtrClassicDefaultHeader(Context context) {
        this(context, null);
    }

    public PtrClassicDefaultHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(12);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);

        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressBar.setVisibility(GONE);
        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(dp(20), dp(20));
        plp.rightMargin = dp(10);
        root.addView(mProgressBar, plp);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTitleTextView.setTextColor(Color.GRAY);
        mTitleTextView.setText("下拉刷新");
        mLastUpdateTextView = new TextView(context);
        mLastUpdateTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mLastUpdateTextView.setTextColor(Color.GRAY);
        mLastUpdateTextView.setVisibility(GONE);
        texts.addView(mTitleTextView);
        texts.addView(mLastUpdateTextView);
        root.addView(texts);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, unlike the footer, which truncates: 12dp at density 2.625
        // gives 31.5 + 0.5, so 32 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setLastUpdateTimeKey(String key) {
        mLastUpdateTimeKey = key;
        // The second line is refreshed at once, so a key set before any pull already shows its
        // saved time.
        showLastUpdate();
    }

    public void onUIReset() {
        mProgressBar.setVisibility(GONE);
        mTitleTextView.setText("下拉刷新");
    }

    public void onUIRefreshPrepare() {
        mProgressBar.setVisibility(GONE);
        mTitleTextView.setText("下拉刷新");
        // The age is recomputed at the start of each pull rather than keeping the text from the
        // previous display.
        showLastUpdate();
    }

    public void onUIPositionChange(boolean overThreshold) {
        mTitleTextView.setText(overThreshold ? "释放立即刷新" : "下拉刷新");
    }

    public void onUIRefreshBegin() {
        mProgressBar.setVisibility(VISIBLE);
        mTitleTextView.setText("正在刷新...");
    }

    public void onUIRefreshComplete() {
        mProgressBar.setVisibility(GONE);
        mTitleTextView.setText("刷新完成");
        // The time is saved when the refresh finishes, not when it begins; apply() writes it
        // asynchronously.
        if (mLastUpdateTimeKey != null) {
            getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                    .putLong(mLastUpdateTimeKey, System.currentTimeMillis()).apply();
        }
    }

    private void showLastUpdate() {
        String text = lastUpdateText();
        if (text == null) {
            mLastUpdateTextView.setVisibility(GONE);
        } else {
            mLastUpdateTextView.setVisibility(VISIBLE);
            mLastUpdateTextView.setText(text);
        }
    }

    /**
     * Returns null when there is no key, no saved time (the -1 default) or a saved time later than
     * now, for example after the clock was set back; showLastUpdate then hides the line.
     */
    private String lastUpdateText() {
        if (mLastUpdateTimeKey == null) {
            return null;
        }
        long last = getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(mLastUpdateTimeKey, -1);
        if (last <= 0) {
            return null;
        }
        long seconds = (System.currentTimeMillis() - last) / 1000;
        if (seconds < 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder("上次更新: ");
        // Buckets by age: 45 s shows seconds, 150 s shows 150 / 60 = 2 minutes, 7200 s shows 2
        // hours, and from 86400 s on, the saved time's month-day hour:minute is shown.
        if (seconds < 60) {
            sb.append(seconds).append("秒前");
        } else if (seconds < 3600) {
            sb.append(seconds / 60).append("分钟前");
        } else if (seconds < 24 * 3600) {
            sb.append(seconds / 3600).append("小时前");
        } else {
            sb.append(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last)));
        }
        return sb.toString();
    }
}
