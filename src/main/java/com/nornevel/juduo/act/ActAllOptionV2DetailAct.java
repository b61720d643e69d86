/*
 * Lists the second-level positions and the famous-employer grid of the PositionBean passed in the
 * "bean" extra. Tapping a child stores it app-wide, posts an EventMessage tagged
 * MainRootActivity.tabv2 and returns to MainRootActivity.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.MainRootActivity;
import com.nornevel.juduo.R;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActAllOptionV2DetailBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.ZhiOptionHotZhaoPinAdapter;
import com.nornevel.juduo.feature.adapter.ZhiOptionV2DialogAdapter;
import com.nornevel.juduo.model.OptionItemModel;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 全部二级职位
 */
public class ActAllOptionV2DetailAct extends BaseActivity<ActAllOptionV2DetailBinding> implements ZhiOptionV2DialogAdapter.OnItemClickListener {
    private ActAllOptionV2DetailBinding binding;
    private OptionItemModel.PositionBean homeMachineModel;
    private ZhiOptionV2DialogAdapter dialogAdapter;
    private ZhiOptionHotZhaoPinAdapter hotZhaoPinAdapter;

    @Override
    protected void initEvent(ActAllOptionV2DetailBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The immersive status bar is reapplied on every resume, not only at creation.
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.title.setText("全部职位");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        // The extra must be present; its children feed the list and its famous entries feed the
        // grid.
        homeMachineModel = (OptionItemModel.PositionBean) getIntent().getSerializableExtra("bean");
        dialogAdapter = new ZhiOptionV2DialogAdapter(mContext, homeMachineModel.getChilds());
        binding.listView.setAdapter(dialogAdapter);
        dialogAdapter.setListener(ActAllOptionV2DetailAct.this);
        hotZhaoPinAdapter = new ZhiOptionHotZhaoPinAdapter(mContext, homeMachineModel.getFamous());
        binding.gridView03.setAdapter(hotZhaoPinAdapter);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_all_option_v2_detail;
    }

    @Override
    public void onItemClick(OptionItemModel.PositionBean bean) {
        // Clears the stored position id and saves the chosen bean before posting the event, so
        // receivers reading App see the new selection.
        App.getInstance().setZhiweiId(null);
        App.getInstance().setOptionBeans(bean);
        EventBus.getDefault().post(new EventMessage(MainRootActivity.tabv2, bean));
        gotoNewAty(MainRootActivity.class);
    }
}
