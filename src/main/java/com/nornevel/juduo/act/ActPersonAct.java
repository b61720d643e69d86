/*
 * Shows the personal-details screen. Only the title bar is set up: its text is set, the message
 * view is hidden and the back icon closes the screen.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActPersonBinding;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

public class ActPersonAct extends BaseActivity<ActPersonBinding> {
    ActPersonBinding binding;
    @Override
    protected void initEvent(ActPersonBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_person;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("个人资料");
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
    }
}
