/*
 * Builds a three-tab pager of message fragments whose third tab depends on the stored role: "新职位"
 * for role 1, "新人才" for role 2, with the first two titles shared. setRole runs from init, fills
 * the title list, and hands the titles and freshly created child fragments to
 * MyPublicOrOrderAdapter. It then links the tab layout to the pager.
 */
package com.nornevel.juduo.feature.frag;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseWithOutTitleFragment;
import com.nornevel.juduo.databinding.ActMsgItemV2FragBinding;
import com.nornevel.juduo.feature.adapter.MyPublicOrOrderAdapter;
import com.nornevel.juduo.widget.utils.SharedUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgItemV2Frag extends BaseWithOutTitleFragment<ActMsgItemV2FragBinding> {

    private ActMsgItemV2FragBinding binding;
    private String address;
    private int type;
    private List<String> arrs = new ArrayList<>();
    private int page = 1;
    private MyPublicOrOrderAdapter adapter;

    @Override
    protected void init(ActMsgItemV2FragBinding dataBinding) {
        this.binding = dataBinding;
        type = getArguments().getInt("type");
        setRole();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_msg_item_v2_frag;
    }


    public static MsgItemV2Frag newInstance(int type) {
        MsgItemV2Frag imagePageFragment = new MsgItemV2Frag();
        Bundle bundle = new Bundle();
        imagePageFragment.setArguments(bundle);
        bundle.putInt("type", type);
        return imagePageFragment;
    }

    private List<Fragment> getFragments() {
        // Each call creates new fragments with types 0, 1 and 2; the third is MsgItemItemV3Frag,
        // which picks its own list from the same role value.
        List<Fragment> lists = new ArrayList<>();
        lists.add(MsgItemItemFrag.newInstance(0));
        lists.add(MsgItemItemV2Frag.newInstance(1));
        lists.add(MsgItemItemV3Frag.newInstance(2));
        return lists;
    }

    private void setRole() {
        // Cleared first so that calling setRole again does not stack duplicate titles.
        arrs.clear();
        if (SharedUtils.getInt("role") == 1) {
            arrs.add("对我感兴趣");
            arrs.add("看过我的人");
            arrs.add("新职位");
        } else if (SharedUtils.getInt("role") == 2) {
            arrs.add("对我感兴趣");
            arrs.add("看过我的人");
            arrs.add("新人才");
        }
        // Uses the child fragment manager so the pages are nested under this fragment.
        adapter = new MyPublicOrOrderAdapter(getChildFragmentManager(), arrs, getFragments());
        binding.viewpager.setAdapter(adapter);
        binding.tablayout.setupWithViewPager(binding.viewpager);
    }


}
