/*
 * Message tab: a ViewPager with tabs "消息" and "互动" backed by a MsgItemFrag and
 * MsgItemV2Frag.newInstance(1), plus a close button that hides the tips bar.
 */
package com.nornevel.juduo.feature.frag;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseWithOutTitleFragment;
import com.nornevel.juduo.databinding.ActBaoJingFragBinding;
import com.nornevel.juduo.feature.adapter.MyPublicOrOrderAdapter;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgFrag extends BaseWithOutTitleFragment<ActBaoJingFragBinding>  {

   MyPublicOrOrderAdapter adapter;
    private List<String> arrs = new ArrayList<>();
    ActBaoJingFragBinding binding;

    @Override
    protected int getViewId() {
        return R.layout.act_bao_jing_frag;
    }

    @Override
    protected void init(ActBaoJingFragBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, getActivity());
        this.binding = binding;
        setListener();

    }




    private void setListener() {
        arrs.add("消息");
        arrs.add("互动");
        // The child fragment manager is used because the pages live inside this fragment; titles
        // and page fragments are matched by index, so both lists must keep the same length and
        // order.
        adapter = new MyPublicOrOrderAdapter(getChildFragmentManager(), arrs, getFragments());
        binding.viewpager.setAdapter(adapter);
        // Tabs take their labels from the adapter and stay in sync with swipes once linked here.
        binding.tablayout.setupWithViewPager(binding.viewpager);
        binding.setClick(view -> {
            switch (view.getId()){
                case R.id.close:
                    binding.tips.setVisibility(View.GONE);
                    break;
            }
        });
    }

    private List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(new MsgItemFrag());
        list.add(MsgItemV2Frag.newInstance(1));
        return list;
    }


}
