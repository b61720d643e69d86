// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch), written for this project.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.TransitParam;
import com.tencent.lbssearch.object.result.TransitResultObject;

/**
 * Route search. There is no route service here, so every request is answered, on the main
 * thread, through the listener's onFailure with "no route found".
 */
public class TencentSearch {

    public static final int STATUS_NO_ROUTE = 404;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void getRoutePlan(TransitParam param, final HttpResponseListener<TransitResultObject> listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(STATUS_NO_ROUTE, "no route found", null);
            }
        });
    }
}
