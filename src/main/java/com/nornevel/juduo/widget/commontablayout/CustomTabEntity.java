package com.nornevel.juduo.widget.commontablayout;

/**
 * One tab of CommonTabLayout: its title and the icons for the selected and normal state.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
