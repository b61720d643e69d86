/*
 * Shows a "关注" (follow) screen with five tabs: users, posts, questions, topics and activities. A
 * horizontal title list decides which of five fragments is visible. All five fragments are added
 * to the container once and then switched with show/hide, so each keeps its state between
 * switches. checkIndex remembers which fragment is showing, and jumpFrag hides it when another tab
 * is chosen.
 */
package com.nornevel.juduo.act;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActGuanZhuCareBinding;
import com.nornevel.juduo.feature.adapter.FindTitleV2Adapter;
import com.nornevel.juduo.feature.frag.AnswerFrag;
import com.nornevel.juduo.feature.frag.CareUserFrag;
import com.nornevel.juduo.feature.frag.CkDongTaiFrag;
import com.nornevel.juduo.feature.frag.SportItemFrag;
import com.nornevel.juduo.feature.frag.TopicTiFrag;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import java.util.ArrayList;
import java.util.List;

public class ActCareUserAct extends BaseActivity<ActGuanZhuCareBinding> implements FindTitleV2Adapter.OnItemClickListener {
    ActGuanZhuCareBinding binding;
    FindTitleV2Adapter adapter;
    private List<HomeModel> arrs = new ArrayList<>();
    /**
     * The order matches the order of arrs, so a position in the title list indexes straight into
     * this array.
     */
    private Fragment[] fragments;
    /**
     * checkIndex starts at 0, matching the fragment initFragments leaves visible.
     */
    private int checkIndex;
    int index = 0;

    @Override
    protected int getViewId() {
        return R.layout.act_guan_zhu_care;
    }

    @Override
    protected void initEvent(ActGuanZhuCareBinding binding) {
        this.binding = binding;
        setListener();
    }

    /**
     * 重写onResume方法，当该Activity获得焦点的时候
     */
    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.title.setText("关注");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v->{
            switch (v.getId()){
                case R.id.ic_back:
                    finish();
                    break;
            }
        });

        arrs.add(new HomeModel("用户"));
        arrs.add(new HomeModel("动态"));
        arrs.add(new HomeModel("问题"));
        arrs.add(new HomeModel("话题"));
        arrs.add(new HomeModel("活动"));


        adapter = new FindTitleV2Adapter(mContext);
        binding.recycleView.setAdapter(adapter);
        adapter.setmAutoMoveRecycleView(binding.recycleView);
        adapter.setListener(this);
        adapter.setData(arrs);
        initFragments();
    }

    @Override
    public void onItemClick(HomeModel item, int position) {
        // The tapped title is highlighted first, then its fragment is brought forward.
        adapter.selectPos(position);
        index = position;
        jumpFrag();
    }

    private void initFragments() {
        fragments = new Fragment[]{
                CareUserFrag.newInstance(0),
                CkDongTaiFrag.newInstance(1),
                AnswerFrag.newInstance(2),
                TopicTiFrag.newInstance(3),
                SportItemFrag.newInstance(4)
        };
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Fragments already held under the tag "tab"+i, for example after the activity is
            // recreated, replace the new instances in the array. That way show and hide act on the
            // fragments actually attached, and no duplicates are added.
            Fragment fragment = fragmentManager.findFragmentByTag("tab" + i);
            if (fragment == null) {
                fragment = fragments[i];
                transaction.add(R.id.container, fragment, "tab" + i);
            } else {
                fragments[i] = fragment;
            }
            // Every tab is hidden and tab 0 is shown in the same transaction, so only one fragment
            // is ever visible.
            transaction.hide(fragment);
        }
        transaction.show(fragments[0]).commitAllowingStateLoss();
    }

    private void jumpFrag() {
        FragmentManager fmanager = getSupportFragmentManager();
        FragmentTransaction transaction = fmanager.beginTransaction();
        // Tapping the tab that is already showing commits nothing. Otherwise the new fragment is
        // shown and the old one hidden in a single transaction.
        if (checkIndex != index) {
            transaction.show(fragments[index]);
            transaction.hide(fragments[checkIndex]);
            transaction.commitAllowingStateLoss();
        }
        checkIndex = index;
    }
}
