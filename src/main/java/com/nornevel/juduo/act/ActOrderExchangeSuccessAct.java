/*
 * Shows the order-complete screen with a title bar. The back icon closes the screen and the
 * look_up button opens the exchange record screen. It loads no data.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActOrderExchangeSuccessBinding;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

public class ActOrderExchangeSuccessAct extends BaseActivity<ActOrderExchangeSuccessBinding> {
    ActOrderExchangeSuccessBinding binding;
    @Override
    protected void initEvent(ActOrderExchangeSuccessBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_order_exchange_success;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("订单完成");
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        // look_up is the only click this screen handles; it opens ActExchangeRecordAct and leaves
        // this screen on the back stack.
        binding.setClick(v->{
            switch (v.getId()) {
                case R.id.look_up:
                    gotoNewAty(ActExchangeRecordAct.class);
                    break;
            }
        });
    }
}
