package com.nornevel.juduo.widget.refresh;

import android.view.View;
import android.widget.AbsListView;

/**
 * Handler whose pull-down check passes while the content is scrolled to its top.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    /**
     * True when the view cannot scroll up any further (it shows its top).
     */
    public static boolean canChildScrollUp(View view) {
        if (view == null) {
            return false;
        }
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            return list.getChildCount() > 0
                    && (list.getFirstVisiblePosition() > 0
                    || list.getChildAt(0).getTop() < list.getPaddingTop());
        }
        return view.canScrollVertically(-1) || view.getScrollY() > 0;
    }

    /**
     * Default check: the content can be pulled down while neither it nor a scrolling view between
     * it and the frame (a list inside a ScrollView) can scroll up.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        for (View v = content; v != null && v != frame; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (canChildScrollUp(v)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
