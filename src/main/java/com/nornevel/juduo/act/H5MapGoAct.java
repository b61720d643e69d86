/*
 * Shows a web page whose route form is filled with the device's current address as the start and a
 * passed-in address as the end. gotoH5 stores the title and destination in the intent. initEvent
 * reads them, and setListener sets the title, starts the location permission check and wires the
 * back button. Once both location permissions are held, the inherited startLoacation is called and
 * the fix arrives in getLocation. getLocation builds a jQuery script and injects it into the page
 * on the next page finish, or at once if the page has already fully loaded.
 */
package com.nornevel.juduo.act;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.amap.api.location.AMapLocation;
import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActMapH5Binding;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

import org.json.JSONObject;

public class H5MapGoAct extends BaseActivity<ActMapH5Binding> {


    ActMapH5Binding binding;

    private String title;
    /**
     * Destination text read from the "url" extra; in this class it is only used as the value of
     * the form's end field.
     */
    private String address;

    @Override
    protected void initEvent(ActMapH5Binding bind) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.white, this);
        binding = bind;
        address = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        setListener();
    }

    public static void gotoH5(Context context, String title, String address) {
        Intent intent = new Intent(context, H5MapGoAct.class);
        intent.putExtra("url", address);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void setListener() {
        binding.title.title.setText(title);
        // A permission state that is already granted starts locating straight away, before the
        // back button is wired.
        checkPermission();
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
    }


    /**
     * Request code that ties the request made in checkPermission to the answer handled in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSON_LOC = 25;

    private void checkPermission() {
        // The system dialog is skipped only when fine and coarse location are both already
        // granted.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            startLoacation();
        } else {
            // mContext is cast to Activity, so this expects mContext to be this activity.
            ActivityCompat.requestPermissions((Activity) (mContext), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    PERMISSON_LOC);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSON_LOC) {
            // The first result, which is fine location in the order requested, decides whether
            // locating starts. A denial, or an empty result array from a cancelled dialog, shows a
            // toast instead.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLoacation();
            } else {
                T.showShort(mContext, "权限被禁止，无法获取位置信息");
            }
        }
    }


    @Override
    public void getLocation(AMapLocation location) {
        // The base handler runs first. Fixes that are null or carry a non-zero error code are
        // ignored, and the form stays empty.
        super.getLocation(location);
        if (location != null) {
            // JSONObject.quote wraps each address in double quotes and escapes embedded quotes and
            // backslashes, so an address such as A"B becomes a valid JavaScript string literal in
            // the script.
            if (location.getErrorCode() == 0) {


                // Fill the route form's start and end fields once the page has loaded
                String script = "$('#se-txt-start').val(" + JSONObject.quote(location.getAddress()) + ");$('#se-txt-end').val(" + JSONObject.quote(address) + ");";


                // The replaced WebViewClient runs the script on every later page finish, reloads
                // included. A later fix installs a new client that carries the newer address.
                binding.progressWeview.getWebView().setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // The "javascript:" scheme runs the script inside the current page instead
                        // of navigating away from it.
                        binding.progressWeview.getWebView().loadUrl("javascript:" + script);
                    }
                });
                // The page may have finished loading before the fix arrived; fill the form now.
                if (binding.progressWeview.getWebView().getProgress() == 100) {
                    binding.progressWeview.getWebView().loadUrl("javascript:" + script);
                }


            }
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.act_map_h5;
    }


}
