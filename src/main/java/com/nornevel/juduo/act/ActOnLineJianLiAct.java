/*
 * Shows the user's online resume: profile, intended positions, salary, city, work history and
 * education, with buttons that open the edit screens. The presenter loads the resume on every
 * onResume and on pull-down refresh. onLoadOnLineJianLiComplete fills the views and keeps
 * dataBean, which the ge_ren button and the refresh dialog both need. The resume-refresh flow runs
 * from the dialog's click to refreshJianLi, which shows shapeLoadingDialog and calls the
 * presenter; onLoadOnLineRefreshJianLiModel then dismisses the dialog and shows the server's
 * message.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseWithOutTitleRootActivity;
import com.nornevel.juduo.contact.OnLineJianLiContact;
import com.nornevel.juduo.databinding.ActOnlineJianliBinding;
import com.nornevel.juduo.feature.adapter.JiaoYuAdapter;
import com.nornevel.juduo.feature.adapter.WorkJingLiAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.OnLineJianLiModel;
import com.nornevel.juduo.presenter.OnLineJianLiPresenter;
import com.nornevel.juduo.widget.dialog.RefreshJianLiDialog;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ActOnLineJianLiAct extends BaseWithOutTitleRootActivity<ActOnlineJianliBinding> implements OnLineJianLiContact.View, RefreshJianLiDialog.OnItemClickListener {
    ActOnlineJianliBinding binding;
    OnLineJianLiContact.Presenter presenter;
    WorkJingLiAdapter workJingLiAdapter;
    JiaoYuAdapter jiaoYuAdapter;
    private List<OnLineJianLiModel.WorksBean> arrs = new ArrayList<>();
    /**
     * Null until the first successful load. The ge_ren click and showProductDialog return early
     * while it is null.
     */
    private OnLineJianLiModel.DataBean dataBean;
    private RefreshJianLiDialog dialog;

    /**
     * Fixed at 1 and passed on every resume load.
     */
    int scene = 1;
    /**
     * Field holding the joined intended positions of the latest load; empty when there are none.
     */
    private String qzyx;

    private Gson gson = new Gson();

    @Override
    protected void initEvent(ActOnlineJianliBinding binding) {
        this.binding = binding;
        initViewController(binding.root);
        showLoading(true, "加载中...");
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
        // REFRESH allows only pull-down refresh, with no load-more.
        return PtrFrameLayout.Mode.REFRESH;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
        // Reloads each time the screen comes back, so changes made in the edit screens show here.
        // presenter is assigned in setListener, so that must have run before this call.
        presenter.loadOnLineJianLiModel(scene);
    }

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("在线简历");
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.person:
                    gotoNewAty(ActCreateJianLiAct.class);
                    break;
                case R.id.refresh:
                    showProductDialog();
                    break;
                case R.id.ge_ren:
                    if (dataBean == null) return;
                    jumpActivity(dataBean.getJobstatus());
                    break;
                case R.id.yulan:
                    gotoNewAty(ActYuLanJianLiAct.class);
                    break;
                case R.id.add_work:
                    gotoNewAty(ActGongZuoJingLiAct.class);
                    break;
                case R.id.add:
                    gotoNewAty(ActAddQiuZhiYiXiangAct.class);
                    break;
                case R.id.jiao_yu:
                    gotoNewAty(ActJiaoYuJingLiAct.class);
                    break;
            }
        });
        presenter = new OnLineJianLiPresenter(this);
        workJingLiAdapter = new WorkJingLiAdapter(mContext, arrs);
        binding.listView01.setAdapter(workJingLiAdapter);
        // Education starts with a null list and gets its rows from setItems after a load.
        jiaoYuAdapter = new JiaoYuAdapter(mContext, null);
        binding.listView02.setAdapter(jiaoYuAdapter);
    }

    /**
     * 个人优势
     *
     * @param jobstatus
     */
    private void jumpActivity(String jobstatus) {
        // Passes the loaded jobstatus string under the "jobstatus" extra.
        Intent intent = new Intent(mContext, ActMyPersonYouShiAct.class);
        intent.putExtra("jobstatus", jobstatus);
        startActivity(intent);
    }

    @Override
    public void onLoadOnLineJianLiComplete(BaseModel<OnLineJianLiModel> model) {
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            // When success is not 1, the views and dataBean keep their earlier values. The loading
            // view is hidden either way.
            dataBean = model.getData().getData();

            binding.username.setText(dataBean.getUsername());
            // Example: age 25 with exp X and xueli Y shows "25岁/X/Y".
            binding.age.setText(dataBean.getAge() + "岁/" + dataBean.getExp() + "/" + dataBean.getXueli());
            // The avatar is only loaded when the URL is not empty; otherwise the current image
            // stays.
            if (!StringUtil.isEmpty(dataBean.getUserface())) {
                Picasso.with(mContext).load(dataBean.getUserface()).into(binding.avatar);
            }
            binding.content.setText(dataBean.getContent());
            List<OnLineJianLiModel.DataBean.YxzwListBean> yxzwList = dataBean.getYxzwList();
            // Topics are joined with no separator: "A" and "B" give "AB". An empty list gives
            // an empty qzyx.
            qzyx = "";
            for (int i = 0; i < yxzwList.size(); i++) {
                if (i == 0) {
                    qzyx = yxzwList.get(i).getTopic();
                } else {
                    qzyx = qzyx + yxzwList.get(i).getTopic();
                }
            }
            binding.qzyx.setText(qzyx);
            binding.qwhy.setText(dataBean.getYxhyname());
            // Example: salary1 5000 and salary2 8000 show "5000-8000元".
            binding.qwxz.setText(dataBean.getSalary1() + "-" + dataBean.getSalary2() + "元");
            binding.waddress.setText(dataBean.getCityname());

            //工作经历
            List<OnLineJianLiModel.WorksBean> works = model.getData().getWorks();
            workJingLiAdapter.setItems(works);

            //教育经历
            List<OnLineJianLiModel.EducationBean> education = model.getData().getEducation();
            jiaoYuAdapter.setItems(education);
        }
    }

    // 简历刷新
    @Override
    public void onLoadOnLineRefreshJianLiModel(BaseModel model) {
        // Dismisses the loader shown in refreshJianLi. Both outcomes show the server's msg.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    protected void onRefresh() { //刷新
        super.onRefresh();
        presenter.loadOnLineJianLiModel(scene);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_online_jianli;
    }

    /**
     * 在线简历刷新弹窗
     */
    private void showProductDialog() {
        // Stops a second dialog from opening while one is showing. The dialog also needs dataBean
        // for its points value.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (dataBean == null) return;
        // The dialog is built anew on each open, with the points from the latest load.
        dialog = new RefreshJianLiDialog(mContext, dataBean.getPoints());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setListener(this);
        // The window is centred, full width and as tall as its content. The empty BitmapDrawable
        // takes the place of the default dialog background.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onItemClick() {
        refreshJianLi();
    }

    /**
     * 刷新简历
     */
    private void refreshJianLi() {
        // The loader shown here is dismissed in onLoadOnLineRefreshJianLiModel.
        shapeLoadingDialog.show();
        presenter.loadRefreshJianLiModel();
    }
}
