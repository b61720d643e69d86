/*
 * Shows the phone-number change screen with a titled header whose back button closes it; no input
 * is read or sent here.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActUpdatePhoneBinding;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

public class ActUpdatePhoneAct extends BaseActivity<ActUpdatePhoneBinding> {
    ActUpdatePhoneBinding binding;

    @Override
    protected int getViewId() {
        return R.layout.act_update_phone;
    }

    @Override
    protected void initEvent(ActUpdatePhoneBinding activity) {
        this.binding = activity;

        setListenr();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the status bar style returns each time the screen comes
        // back to the front.
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListenr() {
        binding.title.title.setText("修改手机号");
        // INVISIBLE rather than GONE hides the header's message view but keeps its space in the
        // layout.
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(view -> {
            switch (view.getId()) {
                case R.id.ic_back:
                    finish();
                    break;

            }
        });


    }
}
