// Stand-in for the XPopup library (com.lxj.xpopup), written for this project.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Entry point: a Builder collects the popup settings and hands them to the custom popup.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private boolean dismissOnTouchOutside = true;
        private boolean clickThrough;
        private boolean autoOpenSoftInput;
        private SimpleCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        /** The anchor: a part-shadow popup shows right below this view. */
        public Builder atView(View view) {
            this.atView = view;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        /** When true, touches on the window area outside the popup (above the anchor's bottom) reach the views below. */
        public Builder isClickThrough(boolean clickThrough) {
            this.clickThrough = clickThrough;
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            this.autoOpenSoftInput = open;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Gives the settings to the popup and returns it, not yet shown. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.applySettings(atView, dismissOnTouchOutside, clickThrough, autoOpenSoftInput, callback);
            return popupView;
        }
    }
}
