/*
 * Shows a read-only profile screen built from a single presenter reply: header fields, a joined
 * topic line, salary and city, plus work and education lists held in two adapters. setListener
 * starts the load with scene 1, and onLoadOnLineJianLiComplete fills every view when the reply
 * succeeds. A pull-down refresh repeats the same load, so all views are bound again from the new
 * reply.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseWithOutTitleRootActivity;
import com.nornevel.juduo.contact.OnLineJianLiContact;
import com.nornevel.juduo.databinding.ActYuLanJianLiBinding;
import com.nornevel.juduo.feature.adapter.JiaoYuV2Adapter;
import com.nornevel.juduo.feature.adapter.WorkJingLiV2Adapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.OnLineJianLiModel;
import com.nornevel.juduo.presenter.OnLineJianLiPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ActYuLanJianLiAct extends BaseWithOutTitleRootActivity<ActYuLanJianLiBinding> implements OnLineJianLiContact.View{

    ActYuLanJianLiBinding binding;
    WorkJingLiV2Adapter workJingLiAdapter;
    JiaoYuV2Adapter jiaoYuAdapter;
    private List<OnLineJianLiModel.WorksBean> arrs = new ArrayList<>();
    OnLineJianLiContact.Presenter presenter;
    /**
     * Sent with every load; nothing in this class changes it.
     */
    int scene = 1;
    /**
     * Joined topic text from the latest successful reply.
     */
    private String qzyx;
    /**
     * Data part of the latest successful reply, kept after binding.
     */
    private OnLineJianLiModel.DataBean dataBean;

    @Override
    protected void initEvent(ActYuLanJianLiBinding binding) {
        this.binding = binding;
        initViewController(binding.root);
        showLoading(true,"加载中...");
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
        // REFRESH mode turns on pull-down only, because this screen has no paging.
        return PtrFrameLayout.Mode.REFRESH;
    }

    @Override
    protected int getViewId() {
        return R.layout.act_yu_lan_jian_li;
    }

    @Override
    public void onResume(){
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.message.setVisibility(View.VISIBLE);
        binding.title.title.setText("预览简历");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            if (v.getId() == R.id.ic_back){
                finish();
            }
        });
        presenter = new OnLineJianLiPresenter(this);
        presenter.loadOnLineJianLiModel(scene);
        workJingLiAdapter = new WorkJingLiV2Adapter(mContext,arrs);
        binding.listView01.setAdapter(workJingLiAdapter);
        // Built with no items, so education rows appear only after a successful reply calls
        // setItems.
        jiaoYuAdapter = new JiaoYuV2Adapter(mContext,null);
        binding.listView02.setAdapter(jiaoYuAdapter);
    }

    @Override
    public void onLoadOnLineJianLiComplete(BaseModel<OnLineJianLiModel> baseModel) {
        showLoading(false,"加载中...");
        // When success is not 1, no view changes and the screen keeps its previous content.
        if (baseModel.getSuccess() == 1) {
            dataBean = baseModel.getData().getData();
            binding.username.setText(dataBean.getUsername());
            // An age of 25 is written as "25岁/", then exp, a slash and xueli.
            binding.age.setText(dataBean.getAge()+"岁/"+dataBean.getExp()+"/"+dataBean.getXueli());
            // The avatar is loaded only when userface is non-empty; otherwise the image view keeps
            // what it already shows.
            if (!StringUtil.isEmpty(dataBean.getUserface())) {
                Picasso.with(mContext).load(dataBean.getUserface()).into(binding.avatar);
            }
            binding.content.setText(dataBean.getContent());
            List<OnLineJianLiModel.DataBean.YxzwListBean> yxzwList = dataBean.getYxzwList();
            // Topics are joined with no separator, so "A" and "B" give "AB". An empty list gives
            // an empty qzyx.
            qzyx = "";
            for (int i = 0;i<yxzwList.size();i++){
                if (i == 0) {
                    qzyx = yxzwList.get(i).getTopic();
                } else {
                    qzyx = qzyx + yxzwList.get(i).getTopic();
                }
            }
            binding.qzyx.setText(qzyx);
            binding.qwhy.setText(dataBean.getYxhyname());
            // Salaries of 3000 and 5000 show as "3000-5000元".
            binding.qwxz.setText(dataBean.getSalary1()+"-"+dataBean.getSalary2()+"元");
            binding.waddress.setText(dataBean.getCityname());
            // The work and education lists come from the reply's top level, not from dataBean.
            List<OnLineJianLiModel.WorksBean> mList = baseModel.getData().getWorks();
            workJingLiAdapter.setItems(mList);
            List<OnLineJianLiModel.EducationBean> educationList = baseModel.getData().getEducation();
            jiaoYuAdapter.setItems(educationList);
        }
    }

    @Override
    public void onLoadOnLineRefreshJianLiModel(BaseModel baseModel) {

    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false,"加载中...");
    }

    @Override
    protected void onRefresh() {
        // The base class's refresh handling runs first; the reload then binds every view again
        // from the reply.
        super.onRefresh();
        presenter.loadOnLineJianLiModel(scene);
    }
}
