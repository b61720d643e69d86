/*
 * Opens a web page showing a map location picker, titled from the "title" extra that gotoH5 puts
 * into the intent. initEvent stores the binding and title, then calls setListener. setListener
 * wires the back button and picks the page address: if the application holds both a latitude and a
 * longitude string, it builds a picker URL centred on them; otherwise it loads the fixed picker
 * address with no coordinates.
 */
package com.nornevel.juduo.act;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActH5Binding;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

public class H5MapAct extends BaseActivity<ActH5Binding> {


    /**
     * Fallback picker address, loaded only when either stored coordinate is empty.
     */
    private String url = "https://apis.map.qq.com/tools/locpicker?search=1&type=0&backurl=http://callback&key=YOUR_QQ_MAP_KEY&referer=myapp";
    private String locationUrl;
    ActH5Binding binding;

    private String title;

    @Override
    protected void initEvent(ActH5Binding bind) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.white, this);
        binding = bind;
        title = getIntent().getStringExtra("title");

        setListener();
    }

    public static void gotoH5(Context context, String title) {
        Intent intent = new Intent(context, H5MapAct.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void setListener() {
        binding.title.title.setText(title);
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });


        // The coordinates are read from the App singleton once, at screen start, so a position
        // stored later does not change an open page.
        String slat = App.getInstance().getSlat();
        String slng = App.getInstance().getSlng();


        if (!StringUtil.isEmpty(slat) && !StringUtil.isEmpty(slng)) {
            // Example: slat "30.5" and slng "114.3" are joined with a comma and give
            // coord=30.5,114.3 in the query string.
            locationUrl = "https://apis.map.qq.com/tools/locpicker?search=1&type=0&coord=" + slat + "," + slng + "&backurl=http://callback&key=YOUR_QQ_MAP_KEY&referer=myapp";
            binding.progressWeview.loadUrl(locationUrl);

        } else {
            binding.progressWeview.loadUrl(url);

        }

    }


    @Override
    protected int getViewId() {
        return R.layout.act_h5;
    }
}
