/*
 * Shows an exchange record's detail screen, which only inflates its layout and keeps the binding.
 * It receives no record data, and each resume applies the status bar style with false as the first
 * argument, unlike the list screen's true.
 */
package com.nornevel.juduo.act;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActExchangeRecordDetailBinding;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

public class ActExchangeRecordDetailAct extends BaseActivity<ActExchangeRecordDetailBinding>   {

    ActExchangeRecordDetailBinding binding;


    @Override
    protected int getViewId() {
        return R.layout.act_exchange_record_detail;
    }

    @Override
    protected void initEvent(ActExchangeRecordDetailBinding binding) {

        this.binding = binding;

    }


    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.font_black_6, this);
    }



}
