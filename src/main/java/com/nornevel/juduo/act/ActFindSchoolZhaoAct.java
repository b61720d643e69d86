/*
 * Shows a fixed four-entry grid of campus recruitment choices and routes each tap. Two entries
 * open their own screens. The other two store an experience value on the App instance, post an
 * EventMessage with MainRootActivity.allzhi through EventBus, and close this screen.
 */
package com.nornevel.juduo.act;

import com.nornevel.juduo.MainRootActivity;
import com.nornevel.juduo.R;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActFindSchoolZhaoBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.ZhaoXiaoZhaoAdapter;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActFindSchoolZhaoAct extends BaseActivity<ActFindSchoolZhaoBinding> implements ZhaoXiaoZhaoAdapter.OnItemClickListener{
    ZhaoXiaoZhaoAdapter adapter;

    @Override
    protected void initEvent(ActFindSchoolZhaoBinding binding) {
        this.binding=binding;
        setListener();
    }


    ActFindSchoolZhaoBinding binding;
    /**
     * Filled once in setListener; the grid has no other source.
     */
    private List<HomeModel> arrs = new ArrayList<>();


    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(false,R.color.font_black_6,this);
    }

    private void setListener() {
        // The image resource id doubles as the entry's key in onItemClick, so each entry needs its
        // own image.
        arrs.add(new HomeModel(R.mipmap.wnagshen,"网申", "Online application"));
        arrs.add(new HomeModel(R.mipmap.xuanjiang,"宣讲会", "Online application"));
        arrs.add(new HomeModel(R.mipmap.shixi,"实习生", "Online application"));
        arrs.add(new HomeModel(R.mipmap.yingjie,"管培生/应届生", "Online application"));

        adapter = new ZhaoXiaoZhaoAdapter(mContext, arrs);
        binding.gridView.setAdapter(adapter);
        adapter.setListener(this);
    }


    @Override
    public void onItemClick(HomeModel model, int position) {
        // Dispatch goes by image resource id, not by grid position.
        switch (model.getResId()){
            case R.mipmap.shixi:
                // The value is set before the event is posted, so it is already in place when
                // subscribers receive the event.
                App.getInstance().setJingyan("实习");
                EventBus.getDefault().post(new EventMessage(MainRootActivity.allzhi, ""));
                finish();
                break;
            case R.mipmap.wnagshen:
                gotoNewAty(ActIntentApplyAct.class);
                break;
            case R.mipmap.xuanjiang:
                gotoNewAty(ActXiaoZhaoXuanJiangHuiAct.class);
                break;
            case R.mipmap.yingjie:
                App.getInstance().setJingyan("应届");
                EventBus.getDefault().post(new EventMessage(MainRootActivity.allzhi, ""));
                finish();
                break;
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.act_find_school_zhao;
    }
}
