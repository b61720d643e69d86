/*
 * Shows a fixed position-preview screen. It sets the title bar text, hides the title bar's message
 * view, and makes the back icon close the screen. It also fills a sideways-scrolling row with four
 * hard-coded benefit tags through the adapter. The overridden colour and mode hooks feed the
 * pull-to-refresh frame of the base class.
 */
package com.nornevel.juduo.act;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseWithOutTitleRootActivity;
import com.nornevel.juduo.databinding.ActLookUpSeeOptionBinding;
import com.nornevel.juduo.feature.adapter.ZhiWeiFuLiV2Adapter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import java.util.ArrayList;
import java.util.List;

public class ActLookUpSeeOptionAct extends BaseWithOutTitleRootActivity<ActLookUpSeeOptionBinding> {
    /**
     * Set in initEvent and read by setListener, so it must be assigned before setListener runs.
     */
    ActLookUpSeeOptionBinding binding;
    private LinearLayoutManager manager;
    /**
     * Tag strings handed to the adapter. Each call to setListener appends the same four entries
     * again.
     */
    private List<String>  arrs=new ArrayList<>();
    @Override
    protected void initEvent(ActLookUpSeeOptionBinding binding) {
        // This assignment has to come first, because setListener dereferences the field straight
        // away.
        this.binding=binding;
        setListener();
    }

    @Override
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    @Override
    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    @Override
    protected PtrFrameLayout.Mode setMoth() {
        return PtrFrameLayout.Mode.REFRESH;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the status bar styling is reapplied after
        // other screens change it.
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);

    }

    private void setListener(){
        binding.title.title.setText("查看职位");
        binding.title.message.setVisibility(View.INVISIBLE);
        // One handler is shared by the clickable views of the title bar; only the back icon's id
        // does anything.
        binding.title.setClick(v->{
            if(v.getId()==R.id.ic_back){
                finish();
            }
        });
        arrs.add("周末双休");
        arrs.add("公积金");
        arrs.add("五险一金");
        arrs.add("通讯补助");
        manager=new LinearLayoutManager(mContext);
        // Horizontal orientation lays the tags out in a single row that scrolls sideways instead
        // of stacking.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycleView.setLayoutManager(manager);
        ZhiWeiFuLiV2Adapter adapter=new ZhiWeiFuLiV2Adapter(mContext);
        binding.recycleView.setAdapter(adapter);
        // The adapter is attached before data arrives, so setData fills a list that is already
        // bound to the view.
        adapter.setData(arrs);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_look_up_see_option;
    }
}
