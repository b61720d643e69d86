package com.nornevel.juduo.widget.refresh;

import android.view.View;

/**
 * Adds pull-up load-more to PtrHandler.
 */
public interface PtrHandler2 extends PtrHandler {

    /**
     * Whether the content may be pulled up now (usually: it is scrolled to its bottom).
     */
    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    void onLoadMoreBegin(PtrFrameLayout frame);
}
