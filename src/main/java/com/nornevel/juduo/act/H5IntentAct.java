/*
 * Loads a url in a web view without setting any title text. gotoH5 passes the url and title as
 * intent extras, and initEvent reads them before setListener loads the url.
 */
package com.nornevel.juduo.act;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActH5V2Binding;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

public class H5IntentAct  extends BaseActivity<ActH5V2Binding> {
    ActH5V2Binding binding;
    private String url,title;

    @Override
    protected void initEvent(ActH5V2Binding binding) {
        // Unlike H5Act, the status bar call here passes false.
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.white, this);
        this.binding =binding;
        url=getIntent().getStringExtra("url");
        title=getIntent().getStringExtra("title");
        setListener();
    }

    public static void gotoH5(Context mContext, String title, String url) {
        Intent intent = new Intent(mContext, H5IntentAct.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        mContext.startActivity(intent);
    }

    private void setListener() {
        binding.progressWeview.loadUrl(url);
        // The back click is bound on the root binding rather than a title bar, and it finishes the
        // activity.
        binding.setClick(v->{
            if(v.getId()==R.id.ic_back){
                finish();
            }
        });

    }

    @Override
    protected int getViewId() {
        return R.layout.act_h5_v2;
    }
}
