/*
 * Shows the user's point balance above two tabbed pages, one for exchanging points and one for
 * point tasks. setListener wires the back and detail buttons, builds the tab titles and fragments
 * into a pager adapter, links the tab bar to the pager, creates the presenter and requests the
 * balance. The balance is fetched again only when the base class delivers an EventMessage whose
 * action is scroe_action. Of the view callbacks, only the balance one does any work.
 */
package com.nornevel.juduo.act;

import androidx.fragment.app.Fragment;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ScoreExchangeContact;
import com.nornevel.juduo.databinding.ActMyScoreBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.MyPublicOrOrderAdapter;
import com.nornevel.juduo.feature.frag.CompanyItemFrag;
import com.nornevel.juduo.feature.frag.CompanyV2ItemFrag;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ScoreExchangeModel;
import com.nornevel.juduo.presenter.ScoreExchangePresenter;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分界面
 */

public class ActMyScoreAct extends BaseActivity<ActMyScoreBinding> implements ScoreExchangeContact.View {
    private ActMyScoreBinding binding;
    private MyPublicOrOrderAdapter adapter;
    /**
     * Titles are added in the same order as the fragments from getFragments: 积分兑换 with
     * CompanyItemFrag and 积分任务 with CompanyV2ItemFrag.
     */
    private List<String> arrs = new ArrayList<>();
    private ScoreExchangeContact.Presenter presenter;
    //积分
public static final int scroe_action = 80;

    @Override
    protected int getViewId() {
        return R.layout.act_my_score;
    }

    @Override
    protected void initEvent(ActMyScoreBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.setClick(v->{
            switch (v.getId()){
                case R.id.ic_back:
                    finish();
                    break;
                case R.id.score_detail:
                    gotoNewAty(ActScoreDetailAct.class);
                    break;
            }
        });
        arrs.add("积分兑换");
        arrs.add("积分任务");

        adapter = new MyPublicOrOrderAdapter(getSupportFragmentManager(), arrs, getFragments());
        binding.viewpager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the tab
        // selection and the pager in sync.
        binding.tablayout.setupWithViewPager(binding.viewpager);
        presenter = new ScoreExchangePresenter(this);
        // The balance is requested once here and not in onResume, so later changes arrive only
        // through the scroe_action event.
        presenter.loadScoreExchangeModel();
    }
    private List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(CompanyItemFrag.newInstance(0));
        list.add(CompanyV2ItemFrag.newInstance(1));
        return list;
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadScoreExchangeComplete(BaseModel<ScoreExchangeModel> model) {
        // Only success 1 updates the figure; otherwise the previous text stays.
        if(model.getSuccess() == 1){
            binding.integral.setText(model.getData().getData().getIntegral()+"");
        }
    }

    @Override
    public void onLoadScoreMianShiComplete(BaseModel model) {

    }

    @Override
    public void onLoadDaKaComplete(BaseModel model) {

    }

    @Override
    public void onLoadConvertZwComplete(BaseModel model) {

    }
    @Override
    public void onEventMainThread(EventMessage message) {
        // The base handler runs first, so its own handling still applies to every message.
        super.onEventMainThread(message);
        if(message.action == scroe_action){
            presenter.loadScoreExchangeModel();
        }
    }
}
