/*
 * Shows resumes already sent, split into two tabs (全职 and 兼职), each backed by an
 * OptionCollectFrag. initEvent sets the status bar, keeps the binding and calls setListener.
 * setListener fills the tab titles, builds the pager adapter from those titles and the fragments,
 * and links the tab layout to the pager.
 */
package com.nornevel.juduo.act;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActAlreadyTouJianLiBinding;
import com.nornevel.juduo.feature.adapter.MyPublicOrOrderAdapter;
import com.nornevel.juduo.feature.frag.OptionCollectFrag;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * 已投简历
 * */
public class ActAlreadyTouJianLiAct extends BaseActivity<ActAlreadyTouJianLiBinding> {
    ActAlreadyTouJianLiBinding binding;
    private List<String> arrs = new ArrayList<>();
    private MyPublicOrOrderAdapter adapter;


    @Override
    protected void initEvent(ActAlreadyTouJianLiBinding binding) {
        // The status bar is set once here, when the layout is bound, not in onResume.
        StatusbarUtils.instance().setImmersiveStatusBar(true,R.color.font_black_6,this);
        this.binding = binding;
        setListener();
    }

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("已投简历");
        binding.title.setClick(view -> {
            switch (view.getId()){
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        // Title order must match the order of getFragments: index 0 is 全职 and index 1 is 兼职.
        arrs.add("全职");
        arrs.add("兼职");
        adapter = new MyPublicOrOrderAdapter(getSupportFragmentManager(),arrs,getFragments());
        binding.viewpager.setAdapter(adapter);
        // The tab layout is linked to the pager only after the adapter is set, so it can read the
        // pager's pages.
        binding.tablayout.setupWithViewPager(binding.viewpager);
    }

    private List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        // The first page (全职) gets the argument 2 and the second page (兼职) gets 1.
        list.add(OptionCollectFrag.newInstance(2));
        list.add(OptionCollectFrag.newInstance(1));
        return list;
    }

    @Override
    protected int getViewId() {
        return R.layout.act_already_tou_jian_li;
    }
}
