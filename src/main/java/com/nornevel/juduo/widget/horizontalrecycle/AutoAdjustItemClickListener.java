/*
 * Callback that receives the clicked item's view and its position.
 */
package com.nornevel.juduo.widget.horizontalrecycle;

import android.view.View;

public interface AutoAdjustItemClickListener {
    void onItemClick(View view, int position);
}
