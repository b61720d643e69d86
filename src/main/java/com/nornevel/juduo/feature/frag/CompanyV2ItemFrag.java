/*
 * Builds a list of score tasks from the exchange data. The list has a daily check-in entry plus
 * two entries that depend on the stored role, and each entry shows a value taken from the
 * response. setListener only starts the load; the adapter is created in
 * onLoadScoreExchangeComplete once data arrives. A click is routed by the entry's title. Check-in
 * shows the loading dialog and calls the presenter, with the result handled in onLoadDaKaComplete,
 * and the other entries open activities.
 */
package com.nornevel.juduo.feature.frag;

import android.os.Bundle;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActCompanyInformationAct;
import com.nornevel.juduo.act.ActCompanyRealAct;
import com.nornevel.juduo.act.ActOnLineJianLiAct;
import com.nornevel.juduo.act.ActRealLunZhengAct;
import com.nornevel.juduo.base.BaseWithOutTitleFragment;
import com.nornevel.juduo.contact.ScoreExchangeContact;
import com.nornevel.juduo.databinding.ActBikeMachineFragBinding;
import com.nornevel.juduo.feature.adapter.ScoreTaskItemAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.model.ScoreExchangeModel;
import com.nornevel.juduo.presenter.ScoreExchangePresenter;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.nornevel.juduo.widget.widget.T;

import java.util.ArrayList;
import java.util.List;

public class CompanyV2ItemFrag extends BaseWithOutTitleFragment<ActBikeMachineFragBinding> implements
        ScoreExchangeContact.View, ScoreTaskItemAdapter.OnItemClickListener {

    private ActBikeMachineFragBinding binding;
    private ScoreExchangeContact.Presenter presenter;
    private int type;
    private ScoreTaskItemAdapter adapter;
    /**
     * Entries are appended in onLoadScoreExchangeComplete, and the order of those calls sets the
     * order of the list.
     */
    private List<HomeModel> arrs = new ArrayList<>();

    public static CompanyV2ItemFrag newInstance(int type) {
        CompanyV2ItemFrag imagePageFragment = new CompanyV2ItemFrag();
        Bundle args = new Bundle();
        imagePageFragment.setArguments(args);
        args.putInt("type", type);
        return imagePageFragment;
    }

    @Override
    protected void init(ActBikeMachineFragBinding binding) {
        this.binding = binding;
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        setListener();
    }

    private void setListener() {
        // No adapter is set here, so the list stays empty until a successful load.
        presenter = new ScoreExchangePresenter(this);
        presenter.loadScoreExchangeModel();
    }

    @Override
    public void onLoadScoreExchangeComplete(BaseModel<ScoreExchangeModel> model) {
        if (model.getSuccess() == 1) {
            ScoreExchangeModel.DataBean data = model.getData().getData();
            // The check-in entry is added for every role.
            arrs.add(new HomeModel(R.mipmap.daka, "每日打卡", data.getDkqd()));
            // task list depends on the user's role
            int i = SharedUtils.getInt("role");
            // Role 1 gets the personal verification and resume entries, and role 2 gets the
            // company ones; both read their values from getGrez and getJlws. Any other role sees
            // only the check-in entry.
            if (i == 1) {
                arrs.add(new HomeModel(R.mipmap.ic_v_renzheng, "个人认证", data.getGrez()));
                arrs.add(new HomeModel(R.mipmap.ziliao, "完善简历信息", data.getJlws()));
            }else if(i == 2){
                arrs.add(new HomeModel(R.mipmap.ic_v_renzheng, "企业认证", data.getGrez()));
                arrs.add(new HomeModel(R.mipmap.ziliao, "完善企业信息", data.getJlws()));
            }
            // The adapter is created only after a successful load, with arrs as its data.
            adapter = new ScoreTaskItemAdapter(mContext, arrs);
            binding.listView.setAdapter(adapter);
            adapter.setListener(this);
        }
    }

    @Override
    public void onLoadDaKaComplete(BaseModel model) {
        // Closes the dialog shown by submitKaAction on success and on failure alike.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext,"打卡成功");
        }else {
            T.showShort(mContext,model.getMsg());
        }
    }

    @Override
    public void onLoadConvertZwComplete(BaseModel model) {

    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadScoreMianShiComplete(BaseModel model) {

    }

    @Override
    public void onItemClick(HomeModel model, int position) {
        String title = model.getTitle();
        // Matches the exact title strings used when arrs was built, so changing a title there
        // requires the same change here; an unmatched title does nothing.
        if(title.equals("每日打卡")){
            submitKaAction();
        }else if(title.equals("个人认证")){
            startActivity(ActRealLunZhengAct.class);
        }else if(title.equals("完善简历信息")){
            startActivity(ActOnLineJianLiAct.class);
        }else if(title.equals("企业认证")){
            startActivity(ActCompanyRealAct.class);
        }else if(title.equals("完善企业信息")){
            startActivity(ActCompanyInformationAct.class);
        }

    }

    /**
     * The loading dialog shown here is dismissed in onLoadDaKaComplete.
     */
    private void submitKaAction() {
        shapeLoadingDialog.show();
        presenter.loadDaKaModel();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_bike_machine_frag;
    }
}
