/*
 * Shows a web page under a title bar. gotoH5 puts the title and url into the intent as "title" and
 * "url" extras. initEvent reads them back and calls setListener, which loads the url in the web
 * view, sets the title and makes the back icon finish the activity.
 */
package com.nornevel.juduo.act;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActH5Binding;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

public class H5Act extends BaseActivity<ActH5Binding> {
    ActH5Binding binding;
    private String url,title;
    @Override
    protected void initEvent(ActH5Binding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.white, this);
        this.binding =binding;
        // Both extras are read before setListener, which uses them.
        url=getIntent().getStringExtra("url");
        title=getIntent().getStringExtra("title");
       setListener();
    }

    public static void gotoH5(Context mContext, String title, String url) {
            Intent intent = new Intent(mContext,H5Act.class);
            intent.putExtra("url",url);
            intent.putExtra("title",title);
            mContext.startActivity(intent);
    }

    private void setListener() {
        binding.progressWeview.loadUrl(url);
        binding.title.title.setText(title);
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v->{
            if(v.getId()==R.id.ic_back){
                finish();
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.act_h5;
    }
}
