// Stand-in for the XPopup library (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A drop-down popup: the shade starts at the bottom edge of the anchor (atView) and the content
 * sits at its top, so the anchor and everything above it stay visible and touchable.
 */
public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) implContainer.getLayoutParams();
        lp.gravity = Gravity.TOP;
        implContainer.setLayoutParams(lp);
    }

    @Override
    protected FrameLayout.LayoutParams createHostLayoutParams(ViewGroup host) {
        FrameLayout.LayoutParams lp = super.createHostLayoutParams(host);
        if (atView != null) {
            int[] anchor = new int[2];
            int[] origin = new int[2];
            atView.getLocationInWindow(anchor);
            host.getLocationInWindow(origin);
            lp.topMargin = Math.max(0, anchor[1] + atView.getHeight() - origin[1]);
        }
        return lp;
    }
}
