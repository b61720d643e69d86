/*
 * Shows the account screen: the title bar's back button closes it, and tapping the account row
 * opens the phone-number update screen.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActMyAccountBinding;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

public class ActMyAccountAct extends BaseActivity<ActMyAccountBinding> {

    ActMyAccountBinding binding;

    @Override
    protected void initEvent(ActMyAccountBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_my_account;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, so the status bar style is restored when returning from the
        // update screen.
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        // The title bar's message view is hidden but still takes up its space.
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("我的账号");
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });

        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.account:
                    gotoNewAty(ActUpdatePhoneAct.class);
                    break;
            }
        });

    }
}
