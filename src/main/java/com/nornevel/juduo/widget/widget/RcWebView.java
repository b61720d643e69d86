package com.nornevel.juduo.widget.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.model.WorkLoactionModel;

import org.greenrobot.eventbus.EventBus;

/**
 * The web view of the publish-side pages (work address picker, interview form). Same bridges as
 * ProgressWebView, except that a picked location goes back to the publish screen as EventBus 2320
 * (ActPublicJianZhiAct / ActPublicAllOptionAct locact) and this screen closes.
 */
public class RcWebView extends ProgressWebView {

    public static final int ACTION_LOCATION = 2320;

    public RcWebView(Context context) {
        super(context);
    }

    public RcWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLocationPicked(WorkLoactionModel model) {
        EventBus.getDefault().post(new EventMessage(ACTION_LOCATION, model));
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
