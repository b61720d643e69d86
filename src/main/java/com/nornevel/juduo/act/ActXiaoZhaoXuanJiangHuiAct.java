/*
 * Hosts two fragment pages under a tab bar, with a back button that closes the screen. The title
 * list and fragment list are built in matching order and given to the same adapter, and
 * setupWithViewPager links the tab bar to that pager.
 */
package com.nornevel.juduo.act;

import androidx.fragment.app.Fragment;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActXiaoZhaoXuanJiangHuiBinding;
import com.nornevel.juduo.feature.adapter.MyPublicOrOrderAdapter;
import com.nornevel.juduo.feature.frag.MsgKongZhongFrag;
import com.nornevel.juduo.feature.frag.XuanJianItemFrag;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import java.util.ArrayList;
import java.util.List;

public class ActXiaoZhaoXuanJiangHuiAct extends BaseActivity<ActXiaoZhaoXuanJiangHuiBinding> {

    ActXiaoZhaoXuanJiangHuiBinding binding;
    MyPublicOrOrderAdapter adapter;
    private List<String> arrs = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.act_xiao_zhao_xuan_jiang_hui;
    }

    @Override
    protected void initEvent(ActXiaoZhaoXuanJiangHuiBinding activity) {
        this.binding = activity;

        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.ic_back:
                    finish();
                    break;

            }
        });

        // Titles pair with getFragments by index: title 0 with the fragment created with 0 and
        // title 1 with the one created with 1. Reordering one list without the other would
        // mislabel the tabs.
        arrs.add("宣讲会");
        arrs.add("空中宣讲会");

        adapter = new MyPublicOrOrderAdapter(getSupportFragmentManager(), arrs, getFragments());
        binding.viewpager.setAdapter(adapter);
        // Runs after the adapter is set, so the tab bar is linked to a pager that already has both
        // pages.
        binding.tablayout.setupWithViewPager(binding.viewpager);
    }

    private List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(XuanJianItemFrag.newInstance(0));
        list.add(MsgKongZhongFrag.newInstance(1));
        return list;
    }
}
