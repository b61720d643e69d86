/*
 * Shows the points history as two tabs, income and spending. Each tab is a ScoreItemFrag inside a
 * ViewPager that is linked to the tab layout.
 */
package com.nornevel.juduo.act;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActScoreDetailBinding;
import com.nornevel.juduo.feature.adapter.MyPublicOrOrderAdapter;
import com.nornevel.juduo.feature.frag.ScoreItemFrag;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import java.util.ArrayList;
import java.util.List;

public class ActScoreDetailAct extends BaseActivity<ActScoreDetailBinding> {
    ActScoreDetailBinding binding;
    MyPublicOrOrderAdapter adapter;
    private List<String> arrs = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.act_score_detail;
    }

    @Override
    protected void initEvent(ActScoreDetailBinding binding) {
        this.binding = binding;
        setListener();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Status bar styling is applied again on every resume.
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.title.setText("积分明细");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(view -> {
            if (view.getId() == R.id.ic_back) {
                finish();
            }
        });
        // The order of the titles must match getFragments: income pairs with newInstance(2) and
        // spending with newInstance(1).
        arrs.add("收入");
        arrs.add("支出");
        adapter = new MyPublicOrOrderAdapter(getSupportFragmentManager(), arrs, getFragments());
        binding.viewpager.setAdapter(adapter);
        binding.tablayout.setupWithViewPager(binding.viewpager);
    }

    private List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ScoreItemFrag.newInstance(2));
        fragments.add(ScoreItemFrag.newInstance(1));
        return fragments;
    }

}
