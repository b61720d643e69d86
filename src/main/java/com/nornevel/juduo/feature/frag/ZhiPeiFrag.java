/*
 * A refreshable fragment bound to the act_zhi_pei_zhuang_qu_item layout, with a white refresh
 * header and grey header text and both refresh directions enabled. init only stores the binding
 * and calls setListener, which is empty, so nothing is loaded and onRefresh and onLoadMore run
 * whatever BaseFragment provides.
 */
package com.nornevel.juduo.feature.frag;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.databinding.ActZhiPeiZhuangQuItemBinding;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;

public class ZhiPeiFrag extends BaseFragment<ActZhiPeiZhuangQuItemBinding> {
    ActZhiPeiZhuangQuItemBinding binding;

    @Override
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    @Override
    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    @Override
    protected void init(ActZhiPeiZhuangQuItemBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    protected PtrFrameLayout.Mode setMode() {
        return PtrFrameLayout.Mode.BOTH;
    }

    @Override
    protected int getViewId() {
        return R.layout.act_zhi_pei_zhuang_qu_item;
    }

    private void setListener() {
    }
}
