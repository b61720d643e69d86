// Stand-in for the XPopup library (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * A popup laid over the activity's content: this view is the dimmed shade, and the layout from
 * getImplLayoutId() is inflated into a container inside it the first time it is shown (then
 * onCreate() runs, once). show() adds it to the activity's content view, dismiss() removes it.
 */
public class BasePopupView extends FrameLayout {

    private static final int SHADE_COLOR = 0x7F000000;

    protected View atView;
    protected boolean dismissOnTouchOutside = true;
    protected SimpleCallback popupCallback;

    /** Holds the inflated implementation layout. Touches on it do not reach the shade. */
    protected final FrameLayout implContainer;

    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(SHADE_COLOR);
        implContainer = new FrameLayout(context);
        implContainer.setClickable(true);
        addView(implContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // A tap on the shade, outside the content, closes the popup when allowed.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
        setFocusableInTouchMode(true);
    }

    /** Called by XPopup.Builder.asCustom with the builder's settings. */
    public void applySettings(View atView, boolean dismissOnTouchOutside, SimpleCallback callback) {
        this.atView = atView;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.popupCallback = callback;
    }

    /** The layout shown inside the popup; 0 means none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, right after the implementation layout has been inflated. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        ViewGroup host = findHost();
        if (host == null) {
            return this;
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, implContainer, true);
            }
            onCreate();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        host.addView(this, createHostLayoutParams(host));
        showing = true;
        if (atView != null && !atView.isLaidOut()) {
            // The anchor has no position yet: place the popup again once it has been laid out.
            final ViewGroup shownIn = host;
            atView.post(new Runnable() {
                @Override
                public void run() {
                    if (showing && getParent() == shownIn) {
                        setLayoutParams(createHostLayoutParams(shownIn));
                    }
                }
            });
        }
        requestFocus();
        onShow();
        if (popupCallback != null) {
            popupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupCallback != null) {
            popupCallback.onDismiss(this);
        }
    }

    /** Shows the popup when hidden, dismisses it when shown. */
    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Where the popup sits in the host (the activity's content view); by default it covers it. */
    protected FrameLayout.LayoutParams createHostLayoutParams(ViewGroup host) {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    private ViewGroup findHost() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            View content = ((Activity) context).findViewById(android.R.id.content);
            if (content instanceof FrameLayout) {
                return (ViewGroup) content;
            }
            View decor = ((Activity) context).getWindow().getDecorView();
            if (decor instanceof FrameLayout) {
                return (ViewGroup) decor;
            }
        }
        if (atView != null && atView.getRootView() instanceof FrameLayout) {
            return (ViewGroup) atView.getRootView();
        }
        return null;
    }
}
