/*
 * Lays out one content view with the header just above it and the footer just below it, all
 * shifted by one signed offset that drags and animations change. On the first vertical move,
 * dispatchTouchEvent asks the handler whether the content is at its top or bottom to fix the pull
 * direction. It then moves the offset by the drag divided by the resistance. On release, the
 * layout starts loading if the pull passed the threshold, or animates back. Status runs INIT,
 * PREPARE while pulling, LOADING, and COMPLETE after refreshComplete. It returns to INIT once the
 * offset is back at 0 with no finger down.
 */
package com.nornevel.juduo.widget.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pull-to-refresh container. It holds one content view plus an optional header (shown when the
 * content is pulled down) and footer (shown when it is pulled up). Pulling past the refresh
 * threshold calls the handler's onRefreshBegin or, for a PtrHandler2, onLoadMoreBegin;
 * refreshComplete() closes the header or footer again.
 */
public class PtrFrameLayout extends ViewGroup {

    /**
     * Which pulls are active: NONE, REFRESH (pull down), LOAD_MORE (pull up) or BOTH.
     */
    public enum Mode {
        NONE, REFRESH, LOAD_MORE, BOTH;

        public boolean canRefresh() {
            return this == REFRESH || this == BOTH;
        }

        public boolean canLoadMore() {
            return this == LOAD_MORE || this == BOTH;
        }
    }

    /**
     * A new pull can begin only in INIT, and only a pull in PREPARE can start loading.
     */
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    protected View mContent;
    protected View mHeaderView;
    protected View mFooterView;

    private PtrHandler mPtrHandler;
    private Mode mMode = Mode.BOTH;
    /**
     * The drag is divided by this: at 1.7, a 170 px finger move shifts the content 100 px.
     */
    private float mResistance = 1.7f;
    /**
     * The threshold is header or footer height times this, so a 100 px header needs a 120 px pull.
     */
    private float mRatioOfHeaderHeightToRefresh = 1.2f;
    private int mDurationToClose = 200;
    /**
     * Used when a completed refresh closes, and by onRelease whenever the status is COMPLETE;
     * other closes and the move to the kept position use mDurationToClose.
     */
    private int mDurationToCloseHeader = 1000;
    private boolean mPullToRefresh = false;
    private boolean mKeepHeaderWhenRefresh = true;

    private byte mStatus = PTR_STATUS_INIT;
    /** Content offset in pixels: above 0 the header shows, below 0 the footer shows. */
    private int mOffset;
    /** 1 while pulling down, -1 while pulling up, 0 when not pulling. */
    private int mDirection;
    /**
     * Set in startLoading and read by refreshComplete, so completion is reported to the side that
     * started loading.
     */
    private boolean mLoadingIsRefresh = true;
    /**
     * True from DOWN until UP or CANCEL; while it is true, refreshComplete defers the close and
     * onAnimationEnd defers the reset.
     */
    private boolean mUnderTouch;
    /**
     * Children get at most one synthetic CANCEL per gesture; the flag is cleared on each DOWN.
     */
    private boolean mCancelSent;
    private float mLastY;
    /**
     * One animator at a time: each new animation removes the old one's listeners and cancels it
     * first.
     */
    private ValueAnimator mAnimator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // ---------------------------------------------------------------- settings

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void setMode(Mode mode) {
        // Null counts as NONE, which makes dispatchTouchEvent pass every event straight to the
        // children.
        mMode = mode == null ? Mode.NONE : mode;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setResistance(float resistance) {
        // Zero would make the drag division in ACTION_MOVE meaningless and a negative value would
        // move content against the finger, so values up to 0 become 1, a one-to-one drag.
        mResistance = resistance <= 0 ? 1f : resistance;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        mRatioOfHeaderHeightToRefresh = ratio;
    }

    public void setDurationToClose(int duration) {
        mDurationToClose = duration;
    }

    public void setDurationToCloseHeader(int duration) {
        mDurationToCloseHeader = duration;
    }

    /**
     * True: the refresh starts as soon as the pull passes the threshold. False: on release.
     */
    public void setPullToRefresh(boolean pullToRefresh) {
        mPullToRefresh = pullToRefresh;
    }

    public void setKeepHeaderWhenRefresh(boolean keepOrNot) {
        mKeepHeaderWhenRefresh = keepOrNot;
    }

    /**
     * The header shows the time of the last refresh done for this object (e.g. the screen).
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        // The key is the object's class name, so every instance of the same class shares one saved
        // time.
        onLastUpdateKeyChanged(object == null ? null : object.getClass().getName());
    }

    public void setHeaderView(View header) {
        // A different view replaces the old one, which is removed; passing the same view again
        // keeps it.
        if (mHeaderView != null && mHeaderView != header) {
            removeView(mHeaderView);
        }
        mHeaderView = header;
        // A view that already has a parent is not added again; otherwise it gets full width and
        // wrap-content height.
        if (header.getParent() == null) {
            addView(header, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setFooterView(View footer) {
        if (mFooterView != null && mFooterView != footer) {
            removeView(mFooterView);
        }
        mFooterView = footer;
        if (footer.getParent() == null) {
            addView(footer, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public View getContentView() {
        findContent();
        return mContent;
    }

    public byte getStatus() {
        return mStatus;
    }

    // ---------------------------------------------------------------- actions

    /**
     * Ends the running refresh or load-more and closes the header or footer.
     */
    public void refreshComplete() {
        // A call when no load is running, including a duplicate call, does nothing.
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        onUIRefreshComplete(mLoadingIsRefresh);
        // With a finger down, the close waits; on ACTION_UP, onRelease sees COMPLETE and animates
        // to 0 using mDurationToCloseHeader.
        if (!mUnderTouch) {
            animateTo(0, mLoadingIsRefresh ? mDurationToCloseHeader : mDurationToClose);
        }
    }

    private void startLoading() {
        mStatus = PTR_STATUS_LOADING;
        // A pull down (direction 1) marks a refresh and a pull up (-1) a load-more.
        mLoadingIsRefresh = mDirection >= 0;
        onUIRefreshBegin(mLoadingIsRefresh);
        if (mPtrHandler == null) {
            return;
        }
        // A handler that is not a PtrHandler2 gets no call for load-more, and the status stays
        // LOADING until refreshComplete.
        if (mLoadingIsRefresh) {
            mPtrHandler.onRefreshBegin(this);
        } else if (mPtrHandler instanceof PtrHandler2) {
            ((PtrHandler2) mPtrHandler).onLoadMoreBegin(this);
        }
    }

    // ---------------------------------------------------------------- hooks for the classic UI

    protected void onLastUpdateKeyChanged(String key) {
    }

    protected void onUIReset() {
    }

    protected void onUIRefreshPrepare(boolean refresh) {
    }

    protected void onUIRefreshBegin(boolean refresh) {
    }

    protected void onUIRefreshComplete(boolean refresh) {
    }

    /**
     * Called whenever the offset changes; overThreshold tells whether releasing now would start
     * loading.
     */
    protected void onUIPositionChange(boolean refresh, boolean overThreshold) {
    }

    // ---------------------------------------------------------------- layout

    private void findContent() {
        // A cached content view stays while it is still a child here; otherwise the first child
        // that is neither header nor footer becomes the content, or null if there is none.
        if (mContent != null && mContent.getParent() == this) {
            return;
        }
        mContent = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                mContent = child;
                break;
            }
        }
    }

    private int getHeaderHeight() {
        return mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
    }

    private int getFooterHeight() {
        return mFooterView == null ? 0 : mFooterView.getMeasuredHeight();
    }

    private int threshold(boolean refresh) {
        int height = refresh ? getHeaderHeight() : getFooterHeight();
        // Height 0 (absent or not yet measured) falls back to 60dp: at density 3 that is 180 px,
        // times 1.2 gives 216 px.
        if (height == 0) {
            height = (int) (60 * getResources().getDisplayMetrics().density);
        }
        return (int) (height * mRatioOfHeaderHeightToRefresh);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets only this layout's own size; the children are measured below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        findContent();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Content gets the parent's spec minus padding and margins, so it fills the area;
            // header and footer are measured with an UNSPECIFIED height and take their natural
            // height.
            if (child == mContent) {
                // The cast holds because checkLayoutParams and the generateLayoutParams overrides
                // give every child MarginLayoutParams.
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int widthSpec = getChildMeasureSpec(widthMeasureSpec,
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
                int heightSpec = getChildMeasureSpec(heightMeasureSpec,
                        getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(widthSpec, heightSpec);
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int height = b - t;
        if (mHeaderView != null && mHeaderView.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            int hl = left + lp.leftMargin;
            // The header's bottom meets the content's top, so at offset 0 it is hidden. With a 100
            // px header and offset 60, its top is 40 px above the padding and its lower 60 px
            // show.
            int ht = top + lp.topMargin + mOffset - mHeaderView.getMeasuredHeight();
            mHeaderView.layout(hl, ht, hl + mHeaderView.getMeasuredWidth(), ht + mHeaderView.getMeasuredHeight());
        }
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin + mOffset;
            mContent.layout(cl, ct, cl + mContent.getMeasuredWidth(), ct + mContent.getMeasuredHeight());
        }
        if (mFooterView != null && mFooterView.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mFooterView.getLayoutParams();
            int fl = left + lp.leftMargin;
            // The footer's top sits at the inner bottom of this layout plus the offset, so an
            // offset of -50 brings its top 50 px into view.
            int ft = height - getPaddingBottom() + lp.topMargin + mOffset;
            mFooterView.layout(fl, ft, fl + mFooterView.getMeasuredWidth(), ft + mFooterView.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Default params fill the parent, so content added without params covers the whole area.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The content is looked up again on every event. With the view disabled, no content, mode
        // NONE or no handler, events go to the children unchanged.
        findContent();
        if (!isEnabled() || mContent == null || mMode == Mode.NONE || mPtrHandler == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mUnderTouch = true;
                mCancelSent = false;
                mLastY = e.getY();
                // A new touch stops an opening animation where it is so the finger can take over;
                // the close after a completed load is not interrupted.
                if (mAnimator != null && mAnimator.isRunning() && mStatus != PTR_STATUS_COMPLETE) {
                    mAnimator.removeAllListeners();
                    mAnimator.cancel();
                }
                super.dispatchTouchEvent(e);
                // DOWN is always consumed, even if no child wants it, so this layout keeps getting
                // the MOVE events it needs to start a pull.
                return true;

            case MotionEvent.ACTION_MOVE: {
                float dy = e.getY() - mLastY;
                mLastY = e.getY();
                // While loading with the header or footer already closed, moves simply go to the
                // content.
                if (mStatus == PTR_STATUS_LOADING && mOffset == 0) {
                    return super.dispatchTouchEvent(e);
                }
                // The direction is fixed once, on the first nonzero move from INIT. A downward
                // move counts if refresh is allowed and the handler says the content is at its
                // top. An upward move counts if load-more is allowed and a PtrHandler2 says the
                // content is at its bottom. Otherwise the move goes to the content and the check
                // repeats on the next move.
                if (mDirection == 0 && dy != 0) {
                    if (dy > 0 && mMode.canRefresh() && mStatus == PTR_STATUS_INIT
                            && mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView)) {
                        mDirection = 1;
                    } else if (dy < 0 && mMode.canLoadMore() && mStatus == PTR_STATUS_INIT
                            && mPtrHandler instanceof PtrHandler2
                            && ((PtrHandler2) mPtrHandler).checkCanDoLoadMore(this, mContent, mFooterView)) {
                        mDirection = -1;
                    }
                    if (mDirection != 0) {
                        mStatus = PTR_STATUS_PREPARE;
                        onUIRefreshPrepare(mDirection > 0);
                    }
                }
                if (mDirection == 0 && mOffset == 0) {
                    return super.dispatchTouchEvent(e);
                }
                // Example: dy 34 px at resistance 1.7 adds 20 px. The clamp stops a downward pull
                // at 0 instead of letting it cross into the footer side, and the reverse for an
                // upward pull.
                int to = mOffset + (int) (dy / mResistance);
                if (mDirection > 0 && to < 0 || mDirection < 0 && to > 0) {
                    to = 0;
                }
                // Once this layout takes the drag, children get one CANCEL so they drop their
                // pressed state or their own scrolling.
                sendCancelToChildren(e);
                moveTo(to);
                // Pulled back to 0 before loading: reset so later moves go to the content and a
                // new direction can be chosen.
                if (mOffset == 0 && mStatus == PTR_STATUS_PREPARE) {
                    // pulled back to the start: hand the gesture back to the content
                    mDirection = 0;
                    mStatus = PTR_STATUS_INIT;
                    onUIReset();
                } else if (mPullToRefresh && mStatus == PTR_STATUS_PREPARE
                        && Math.abs(mOffset) >= threshold(mDirection > 0)) {
                    startLoading();
                }
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mUnderTouch = false;
                // A visible header or footer means this layout owns the gesture: children get a
                // CANCEL instead of the UP, and onRelease settles the offset.
                if (mOffset != 0) {
                    sendCancelToChildren(e);
                    onRelease();
                    return true;
                }
                // Clears a status left at offset 0, such as a load that completed during the touch
                // after its header or footer had already closed.
                if (mStatus == PTR_STATUS_PREPARE || mStatus == PTR_STATUS_COMPLETE) {
                    mStatus = PTR_STATUS_INIT;
                    mDirection = 0;
                    onUIReset();
                }
                return super.dispatchTouchEvent(e);

            default:
                return super.dispatchTouchEvent(e);
        }
    }

    private void sendCancelToChildren(MotionEvent e) {
        if (mCancelSent) {
            return;
        }
        mCancelSent = true;
        // The copy is changed, so the original event keeps its action; the copy is recycled
        // afterwards.
        MotionEvent cancel = MotionEvent.obtain(e);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        // super.dispatchTouchEvent skips this layout's own handling and delivers straight to the
        // children.
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private void onRelease() {
        boolean refresh = mOffset > 0;
        // Only a pull still in PREPARE can start loading here; a pull-to-refresh start is already
        // LOADING.
        if (mStatus == PTR_STATUS_PREPARE && Math.abs(mOffset) >= threshold(refresh)) {
            startLoading();
        }
        if (mStatus == PTR_STATUS_LOADING) {
            if (mKeepHeaderWhenRefresh) {
                // Keeping the header parks the offset at its full height, or minus the footer
                // height, so a 150 px pull with a 100 px header settles at 100.
                int keep = refresh ? getHeaderHeight() : -getFooterHeight();
                animateTo(keep, mDurationToClose);
            } else {
                animateTo(0, mDurationToClose);
            }
        } else {
            // A pull that fell short closes with the short duration; a load completed during the
            // touch closes with mDurationToCloseHeader.
            animateTo(0, mStatus == PTR_STATUS_COMPLETE ? mDurationToCloseHeader : mDurationToClose);
        }
    }

    private void moveTo(int offset) {
        // Equal offsets, such as repeated animator values, cause no layout pass and no callback.
        if (offset == mOffset) {
            return;
        }
        mOffset = offset;
        // The offset takes effect only in onLayout, so each change requests a new layout pass.
        requestLayout();
        // Position callbacks go out only while a direction is set.
        if (mDirection != 0) {
            onUIPositionChange(mOffset > 0, Math.abs(mOffset) >= threshold(mOffset > 0));
        }
    }

    private void animateTo(final int target, int duration) {
        if (mAnimator != null) {
            // Listeners are removed before cancel; otherwise cancelling would fire the old
            // animation's end callback with its old target.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        // Already at the target: the end handling runs at once, so the status reset still happens
        // without an animation.
        if (mOffset == target) {
            onAnimationEnd(target);
            return;
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        // A negative duration becomes 0.
        mAnimator.setDuration(Math.max(0, duration));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame goes through moveTo, so layout and position callbacks follow the
                // animation.
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PtrFrameLayout.this.onAnimationEnd(target);
            }
        });
        mAnimator.start();
    }

    private void onAnimationEnd(int target) {
        moveTo(target);
        // The status returns to INIT only when closed, with no finger down and no load running;
        // closing to 0 during LOADING with keep-header off leaves LOADING until refreshComplete.
        if (target == 0 && !mUnderTouch && mStatus != PTR_STATUS_LOADING) {
            mStatus = PTR_STATUS_INIT;
            mDirection = 0;
            onUIReset();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            // With listeners removed, the cancelled animation cannot move the detached view or
            // reset the status.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
    }
}
