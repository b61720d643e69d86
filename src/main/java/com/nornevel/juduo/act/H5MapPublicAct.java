/*
 * Shows a map location picker page in a plain web view, titled from the "title" extra. setListener
 * wires the back button and loads the picker. The page is centred on the coordinate strings held
 * by App, or falls back to the default address when either coordinate is empty.
 */
package com.nornevel.juduo.act;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActMapPublicH5Binding;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

public class H5MapPublicAct extends BaseActivity<ActMapPublicH5Binding> {

    /**
     * Default picker address. When both coordinates exist, setListener overwrites this field with
     * the coordinate version, and after that it no longer holds the default.
     */
    private String url = "https://apis.map.qq.com/tools/locpicker?search=1&type=0&backurl=http://callback&key=YOUR_QQ_MAP_KEY&referer=myapp";
    ActMapPublicH5Binding binding;

    private String title;

    @Override
    protected void initEvent(ActMapPublicH5Binding bind) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.white, this);
        binding = bind;
        title = getIntent().getStringExtra("title");
        setListener();
    }

    public static void gotoH5(Context context, String title) {
        Intent intent = new Intent(context, H5MapPublicAct.class);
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

        String slat = App.getInstance().getSlat();
        String slng = App.getInstance().getSlng();

        // Both branches load the field url; the first branch rewrites it before loading. Example:
        // an empty slat skips the rewrite, so the default address is loaded.
        if (!StringUtil.isEmpty(slat) && !StringUtil.isEmpty(slng)) {
            url = "https://apis.map.qq.com/tools/locpicker?search=1&type=0&coord=" + slat + "," + slng + "&backurl=http://callback&key=YOUR_QQ_MAP_KEY&referer=myapp";
            binding.rcWebview.loadUrl(url);
        } else {
            binding.rcWebview.loadUrl(url);

        }
    }


    @Override
    protected int getViewId() {
        return R.layout.act_map_public_h5;
    }
}
