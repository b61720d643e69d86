/*
 * Connects the generic frame to the two classic views. The constructor installs one header and one
 * footer, and each UI hook that PtrFrameLayout fires goes to the header when its refresh flag is
 * true and to the footer otherwise. The last-update key goes only to the header, since only the
 * header shows a time.
 */
package com.nornevel.juduo.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * PtrFrameLayout with the classic text header (mPtrClassicHeader) and footer (mPtrClassicFooter).
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicDefaultHeader mPtrClassicHeader;
    public PtrClassicDefaultFooter mPtrClassicFooter;

    public PtrClassicFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Runs after the superclass constructor, so header and footer are children before any inflated
     * ones arrive; findContent skips both when it picks the content view.
     */
    private void initViews() {
        mPtrClassicHeader = new PtrClassicDefaultHeader(getContext());
        setHeaderView(mPtrClassicHeader);
        mPtrClassicFooter = new PtrClassicDefaultFooter(getContext());
        setFooterView(mPtrClassicFooter);
    }

    @Override
    protected void onLastUpdateKeyChanged(String key) {
        // Skips the call if the header has not been created yet.
        if (mPtrClassicHeader != null) {
            mPtrClassicHeader.setLastUpdateTimeKey(key);
        }
    }

    @Override
    protected void onUIReset() {
        mPtrClassicHeader.onUIReset();
        mPtrClassicFooter.onUIReset();
    }

    @Override
    protected void onUIRefreshPrepare(boolean refresh) {
        if (refresh) {
            mPtrClassicHeader.onUIRefreshPrepare();
        } else {
            // Load-more has no separate prepare step, so the footer is simply put back to its
            // initial prompt with the spinner hidden.
            mPtrClassicFooter.onUIReset();
        }
    }

    @Override
    protected void onUIPositionChange(boolean refresh, boolean overThreshold) {
        // Text changes only while the user drags in PREPARE; offset changes during LOADING or
        // COMPLETE, such as the release animation, must not overwrite the loading or done text.
        if (getStatus() != PTR_STATUS_PREPARE) {
            return;
        }
        if (refresh) {
            mPtrClassicHeader.onUIPositionChange(overThreshold);
        } else {
            mPtrClassicFooter.onUIPositionChange(overThreshold);
        }
    }

    @Override
    protected void onUIRefreshBegin(boolean refresh) {
        if (refresh) {
            mPtrClassicHeader.onUIRefreshBegin();
        } else {
            mPtrClassicFooter.onUIRefreshBegin();
        }
    }

    @Override
    protected void onUIRefreshComplete(boolean refresh) {
        if (refresh) {
            mPtrClassicHeader.onUIRefreshComplete();
        } else {
            mPtrClassicFooter.onUIRefreshComplete();
        }
    }
}
