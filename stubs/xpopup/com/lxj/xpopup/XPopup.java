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

        /**
         * Taken and dropped: a part-shadow popup never covers the area above the anchor's bottom,
         * so touches there always reach the views below.
         */
        public Builder isClickThrough(boolean clickThrough) {
            return this;
        }

        /** Taken and dropped: the popup never opens the soft keyboard. */
        public Builder autoOpenSoftInput(boolean open) {
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Gives the settings to the popup and returns it, not yet shown. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.applySettings(atView, dismissOnTouchOutside, callback);
            return popupView;
        }
    }
}
