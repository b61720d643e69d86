/*
 * Form screen that records one work experience entry: company name, start and end dates, industry,
 * position name and description. The dates come from a shared bottom date dialog, and the industry
 * is chosen on ActAllRankAct and returned as an EventMessage. On submit each field is checked in
 * order, and the first empty one stops the submit with a toast. Otherwise the fields and the
 * industry id go to the presenter, and a successful reply closes the screen.
 */
package com.nornevel.juduo.act;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.AddWorkJingLiContact;
import com.nornevel.juduo.databinding.ActGongZuoJingLiBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.RankModel;
import com.nornevel.juduo.presenter.AddWorkJingLiPresenter;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.dialog.ShowDateBottomDialog;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

/**
 * 添加工作经历
 */
public class ActGongZuoJingLiAct extends BaseActivity<ActGongZuoJingLiBinding> implements AddWorkJingLiContact.View, ShowDateBottomDialog.OnItemClickListener {
    ActGongZuoJingLiBinding binding;
    AddWorkJingLiContact.Presenter presenter;
    /**
     * id is passed as the first argument of the add request.
     */
    int id;
    /**
     * Industry delivered through onEventMainThread; while it is null, submit stops at the industry
     * check.
     */
    private RankModel rankModel;

    @Override
    protected int getViewId() {
        return R.layout.act_gong_zuo_jing_li;
    }

    @Override
    protected void initEvent(ActGongZuoJingLiBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("工作经历");
        binding.title.setClick(view -> {
                    switch (view.getId()) {
                        case R.id.ic_back:
                            finish();
                            break;
                    }
                }
        );
        binding.setClick(view -> {
                    switch (view.getId()) {
                        case R.id.suo_rank:
                            // The industry screen is opened without waiting for a result; the
                            // choice comes back as an event with action actonRank.
                            gotoNewAty(ActAllRankAct.class);
                            break;
                        case R.id.start:
                            // index tells the shared date dialog which field to fill: 0 for start,
                            // 1 for end.
                            index = 0;
                            showDateProductDialog();
                            break;
                        case R.id.end:
                            index = 1;
                            showDateProductDialog();
                            break;
                        case R.id.submit:
                            isChecked();
                            break;
                    }
                }
        );


        // The presenter is created during setup, so it exists before any submit.
        presenter = new AddWorkJingLiPresenter(this);
    }

    @Override
    public void onLoadAddWorkJingLiComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, "添加成功");
            finish();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {

    }

    private void showDateProductDialog() {
        // One date dialog at a time; a new one is built on each open, and its listener is set
        // after show.
        if (null != dateBottomDialog && dateBottomDialog.isShowing()) {
            return;
        }
        dateBottomDialog = new ShowDateBottomDialog(mContext);
        dateBottomDialog.setCanceledOnTouchOutside(true);
        dateBottomDialog.setCancelable(true);
        dateBottomDialog.show();
        dateBottomDialog.setListener(this);

        Window window = dateBottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    int index;
    private ShowDateBottomDialog dateBottomDialog;

    @Override
    public void onItemClick(String date) {
        dateBottomDialog.dismiss();
        if (index == 0) {
            binding.start.setText(date);
        } else {
            binding.end.setText(date);
        }
    }

    //选择行业
    public static final int actonRank = 2;

    /**
     * Only events with action actonRank (2) are handled here; the industry's name is shown and the
     * model is kept for submit.
     */
    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        if (message.action == actonRank) {
            rankModel = message.rankModel;
            binding.suoRank.setText(rankModel.getName());
        }
    }

    /**
     * Checks run in field order: company, start, end, industry, position and description. The
     * loading dialog is shown only once all of them pass.
     */
    private void isChecked() {
        String companyname = binding.companyName.getText().toString().trim();
        if (StringUtil.isEmpty(companyname)) {
            T.showShort(mContext, "请填写公司名称");
            return;
        }
        String start = binding.start.getText().toString().trim();
        if (StringUtil.isEmpty(start)) {
            T.showShort(mContext, "请选择开始时间");
            return;
        }
        String end = binding.end.getText().toString().trim();
        if (StringUtil.isEmpty(end)) {
            T.showShort(mContext, "请选择结束时间");
            return;
        }
        if (rankModel == null) {
            T.showShort(mContext, "请选择行业类型");
            return;
        }
        String workname = binding.optionName.getText().toString().trim();
        if (StringUtil.isEmpty(workname)) {
            T.showShort(mContext, "请填写岗位名称");
            return;
        }

        String workEditor = binding.workEditor.getText().toString().trim();
        if (StringUtil.isEmpty(workEditor)) {
            T.showShort(mContext, "请填写工作描述");
            return;
        }
        shapeLoadingDialog.show();
        // The dates are sent as the text shown in their fields.
        presenter.loadAddWorkJingLiModel(id, companyname, start, end, workname, rankModel.getId(), workEditor);
    }
}
