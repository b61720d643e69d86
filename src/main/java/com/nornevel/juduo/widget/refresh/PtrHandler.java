package com.nornevel.juduo.widget.refresh;

import android.view.View;

/**
 * Pull-down refresh callbacks of a PtrFrameLayout.
 */
public interface PtrHandler {

    /**
     * Whether the content may be pulled down now (usually: it is scrolled to its top).
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
