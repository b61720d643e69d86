package com.nornevel.juduo.widget.horizontalrecycle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal strip that scrolls itself so the selected item's neighbours stay in view: selecting
 * an item at either edge brings the next (or previous) one on screen.
 */
public class AutoMoveRecycleView extends RecyclerView {

    public AutoMoveRecycleView(Context context) {
        this(context, null);
    }

    public AutoMoveRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoMoveRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A strip: horizontal unless its user sets another layout manager.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Scrolls toward pos: one item further when pos is at or next to the last visible item, one
     * item back when it is at or next to the first visible one.
     */
    public void checkAutoAdjust(int pos) {
        Adapter adapter = getAdapter();
        if (adapter == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            if (adapter != null && pos >= 0 && pos < adapter.getItemCount()) {
                smoothScrollToPosition(pos);
            }
            return;
        }
        int count = adapter.getItemCount();
        if (pos < 0 || pos >= count) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        if (first == NO_POSITION || last == NO_POSITION) {
            scrollToPosition(pos);
            return;
        }
        if (pos >= last - 1) {
            smoothScrollToPosition(Math.min(pos + 1, count - 1));
        } else if (pos <= first + 1) {
            smoothScrollToPosition(Math.max(pos - 1, 0));
        }
    }
}
