// Stand-in for the XPopup library (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Told when a popup has been shown and when it has been dismissed. Both do nothing by default.
 */
public class SimpleCallback {

    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
