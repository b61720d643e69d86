/*
 * Click callbacks from CommonTabLayout: a newly selected tab, or the current tab tapped again.
 */
package com.nornevel.juduo.widget.commontablayout;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
