/*
 * Shows the "我的收藏" (my collection) screen as two tabs, full-time and part-time. Each tab is an
 * OptionFrag hosted in a ViewPager that is linked to the TabLayout. The titles in arrs and the
 * fragments from getFragments are paired by index.
 */
package com.nornevel.juduo.act;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActCollectedCompanyBinding;
import com.nornevel.juduo.feature.adapter.MyPublicOrOrderAdapter;
import com.nornevel.juduo.feature.frag.OptionFrag;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import java.util.ArrayList;
import java.util.List;

public class ActCollectedCompanyAct extends BaseActivity<ActCollectedCompanyBinding> {
    ActCollectedCompanyBinding binding;
    private MyPublicOrOrderAdapter adapter;
    private List<String> arrs = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.act_collected_company;
    }

    @Override
    protected void initEvent(ActCollectedCompanyBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
        this.binding = binding;
        setListener();
    }

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("我的收藏");
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });


        arrs.add("全职");
        arrs.add("兼职");

        // The title list and the fragment list must stay the same length and in the same order:
        // title 0 is "全职" with parameter 2, and title 1 is "兼职" with parameter 1.
        adapter = new MyPublicOrOrderAdapter(getSupportFragmentManager(), arrs, getFragments());
        binding.viewpager.setAdapter(adapter);
        // Linking the TabLayout to the ViewPager lets the tabs take their labels from the adapter
        // and keeps the selected tab and the current page in step.
        binding.tablayout.setupWithViewPager(binding.viewpager);
    }

    /**
     * Creates new fragment instances on every call. setListener calls it once, when the adapter is
     * built.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(OptionFrag.newInstance(2));//全职参数2
        fragments.add(OptionFrag.newInstance(1));//兼职参数1
        return fragments;
    }
}
