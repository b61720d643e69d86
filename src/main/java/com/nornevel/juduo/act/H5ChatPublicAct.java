/*
 * Shows a page in a web view under a title bar. gotoH5 sends the title and url as "title" and
 * "url" intent extras, and initEvent reads them. setListener then sets the title, makes the back
 * icon finish the activity and loads the url into rcWebview.
 */
package com.nornevel.juduo.act;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActChatPublicH5Binding;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

/**
 * 描述：h5公众号
 */
public class H5ChatPublicAct extends BaseActivity<ActChatPublicH5Binding> {
    ActChatPublicH5Binding binding;
    private String title,url;
    @Override
    protected void initEvent(ActChatPublicH5Binding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.white, this);

        this.binding =binding;

        // Both extras are read before setListener, which uses them.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

      setListener();
    }

    public static void gotoH5(Context context, String title, String url) {
        Intent intent = new Intent(context ,H5ChatPublicAct.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    private void setListener() {
        binding.title.title.setText(title);
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v->{
            if(v.getId()==R.id.ic_back){
                finish();
            }
        });
        binding.rcWebview.loadUrl(url);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_chat_public_h5;
    }
}
