/*
 * Shows a web page given by the "url" extra under the title from the "title" extra. It also opens
 * a company home page or a job detail screen when an EventMessage with a matching action reaches
 * onEventMainThread. setListener loads the page, sets the title and wires the back button.
 * gotoNewAtyId passes the event's id to the target screen.
 */
package com.nornevel.juduo.act;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActH5ZcBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

public class H5ZcAct extends BaseActivity<ActH5ZcBinding> {


    private String url;
    ActH5ZcBinding binding;

    private String title;

    @Override
    protected void initEvent(ActH5ZcBinding bind) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.white, this);
        binding = bind;

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        setListener();
    }

    public static void gotoH5(Context context, String title, String url) {
        Intent intent = new Intent(context, H5ZcAct.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void setListener() {

        // The page starts loading before the title bar is filled in.
        binding.progressWeview.loadUrl(url);
        binding.title.title.setText(title);
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });

    }


    @Override
    public void gotoNewAtyId(Class cls, int id) {
        // Overrides the base version so the id travels as an int extra named "id".
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        // The base class has already handled the event. Actions other than the two codes below do
        // nothing here.
        switch (event.action) {
            case comaction:
                gotoNewAtyId(ActCompanyHomePageAct.class, event.id);
                break;
            case jobaction:
                gotoNewAtyId(ActAllOptionDetailAct.class, event.id);
                break;
        }
    }

    /**
     * These codes must match the action values set by whatever posts the EventMessage, and differ
     * from MainRootActivity's allzhi and msg (0x90 and 0x91), which switch the main screen's tab.
     */
    public static final int comaction = 0x990;
    public static final int jobaction = 0x991;

    @Override
    protected int getViewId() {
        return R.layout.act_h5_zc;
    }


}
