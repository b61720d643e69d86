/*
 * Builds a WebView with a horizontal progress bar over its top edge, turns on JavaScript, DOM
 * storage and geolocation, and exposes a Bridge object to page scripts. Every navigation goes
 * first through handleUrl, whether it comes from loadUrl or from a link in the page. handleUrl
 * takes picker callback URLs, parses the chosen coordinates and address into a WorkLoactionModel,
 * and passes it to onLocationPicked, which subclasses may override. Bridge calls are reposted
 * through a main-looper handler, and any work still pending is dropped when the view detaches.
 */
package com.nornevel.juduo.widget.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.nornevel.juduo.act.ActNearyByWorkAct;
import com.nornevel.juduo.act.H5ZcAct;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.model.WorkLoactionModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Web view with a thin progress bar on top. Besides showing the page it carries the app's bridges:
 * <ul>
 * <li>the map location picker ends by opening its backurl "http://callback?...&latng=lat,lng&addr=..."
 * (see onLocationPicked);</li>
 * <li>pages call window.juduo.openCompany(id) / openJob(id) (EventBus H5ZcAct.comaction / jobaction, as H5ZcAct
 * expects) and window.juduo.inviteSent(inviteId) (EventBus 4354, the chat screen sends the interview
 * invitation, and this screen closes).</li>
 * </ul>
 */
public class ProgressWebView extends FrameLayout {

    /**
     * Name under which Bridge is registered with the WebView for page scripts.
     */
    public static final String BRIDGE_NAME = "juduo";
    /**
     * Prefix tested in handleUrl; a URL starting with it is consumed and never loaded.
     */
    public static final String PICKER_CALLBACK = "http://callback";
    public static final int ACTION_COMPANY = H5ZcAct.comaction;
    public static final int ACTION_JOB = H5ZcAct.jobaction;
    public static final int ACTION_INVITE = 4354;

    protected WebView mWebView;
    protected ProgressBar mProgressBar;
    /**
     * Bridge methods post through this handler. onDetachedFromWindow clears it.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init(Context context) {
        mWebView = new WebView(context);
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        // 3 dp in pixels, for example 9 px at density 3; the max guards against truncation to 0.
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        // Added after the WebView, so the FrameLayout draws it on top of the page.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(height, 1)));

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);
        mWebView.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // Hidden once loading reaches 100 and shown again for any lower value.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the WebView's own navigation for bridge URLs; false lets
                // the page load.
                return handleUrl(url);
            }
        });
    }

    public void loadUrl(String url) {
        if (url == null) {
            return;
        }
        // A picker callback passed in directly is handled the same way and not loaded.
        if (handleUrl(url)) {
            return;
        }
        mProgressBar.setVisibility(View.VISIBLE);
        // Reset so the bar starts from zero instead of the previous page's value.
        mProgressBar.setProgress(0);
        mWebView.loadUrl(url);
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * True when the URL was a bridge call handled here (and must not be loaded).
     */
    protected boolean handleUrl(String url) {
        if (url != null && url.startsWith(PICKER_CALLBACK)) {
            Uri uri = Uri.parse(url);
            String latng = uri.getQueryParameter("latng");
            String addr = uri.getQueryParameter("addr");
            String name = uri.getQueryParameter("name");
            // Without a comma-separated latng value the callback is still swallowed, but nothing
            // is picked.
            if (latng == null || !latng.contains(",")) {
                return true;
            }
            // Example: latng=31.2,121.5 gives lat 31.2 and lng 121.5; text after a second comma is
            // ignored.
            String[] parts = latng.split(",");
            WorkLoactionModel model = new WorkLoactionModel();
            model.setLat(parts[0].trim());
            model.setLng(parts[1].trim());
            // Falls back to the name parameter when addr is missing or empty.
            model.setAddress(addr != null && addr.length() > 0 ? addr : name);
            onLocationPicked(model);
            return true;
        }
        return false;
    }

    /**
     * The location picker's choice: opens the nearby-jobs screen for it and closes this one.
     */
    protected void onLocationPicked(WorkLoactionModel model) {
        Intent intent = new Intent(getContext(), ActNearyByWorkAct.class);
        intent.putExtra("bean", model);
        Activity activity = getActivity();
        if (activity == null) {
            // A context that is not an Activity can only start an activity in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } else {
            activity.startActivity(intent);
            // The picker screen is finished right after the nearby-jobs screen is started.
            activity.finish();
        }
    }

    protected Activity getActivity() {
        Context context = getContext();
        // Walks down the ContextWrapper layers until an Activity turns up, and returns null if the
        // chain ends first.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops bridge runnables that have not run yet, so no event is posted and no screen is
        // finished after the view is gone.
        mMainHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Methods the served pages call as window.juduo.*; they run on a web thread, so the events are
     * posted from the main thread.
     */
    public class Bridge {
        @JavascriptInterface
        public void openCompany(final int id) {
            post(new EventMessage(ACTION_COMPANY, id), false);
        }

        @JavascriptInterface
        public void openJob(final int id) {
            post(new EventMessage(ACTION_JOB, id), false);
        }

        @JavascriptInterface
        public void inviteSent(final String inviteId) {
            // Only this call finishes the screen; the company and job calls leave it open.
            post(new EventMessage(ACTION_INVITE, inviteId), true);
        }

        private void post(final EventMessage message, final boolean close) {
            // The EventBus post and the optional finish both run on the main thread, with the post
            // first.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(message);
                    Activity activity = getActivity();
                    if (close && activity != null) {
                        activity.finish();
                    }
                }
            });
        }
    }
}
