package com.nornevel.juduo.widget.refresh;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

/**
 * Handler for refresh and load-more: pull-down passes at the content's top, pull-up at its
 * bottom.
 */
public abstract class PtrDefaultHandler2 extends PtrDefaultHandler implements PtrHandler2 {

    /**
     * True when the view can still scroll down (its bottom is not shown yet).
     */
    public static boolean canChildScrollDown(View view) {
        if (view == null) {
            return false;
        }
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            int count = list.getChildCount();
            if (count == 0) {
                return false;
            }
            return list.getLastVisiblePosition() < list.getCount() - 1
                    || list.getChildAt(count - 1).getBottom() > list.getHeight() - list.getPaddingBottom();
        }
        if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            if (scrollView.getChildCount() == 0) {
                return false;
            }
            return scrollView.getScrollY() < scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
        }
        return view.canScrollVertically(1);
    }

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return !canChildScrollDown(content);
    }
}
