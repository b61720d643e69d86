/*
 * Shows a score-exchange screen: a list of products above a header with an introduction text and
 * entries for a lottery web page, a VIP exchange and an interview-invitation exchange. setListener
 * builds the adapter and header and then loads the exchange data. onLoadScoreExchangeComplete
 * fills the list and the header text and stores dataBean, which the header's root click needs.
 * Each exchange entry opens a confirm dialog whose positive button shows the loading dialog and
 * calls the presenter. The matching completion callback dismisses that dialog, and on success it
 * reloads the data and posts an EventMessage with action 80.
 */
package com.nornevel.juduo.feature.frag;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActScoreExchangeDetailAct;
import com.nornevel.juduo.act.H5Act;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.base.BaseWithOutTitleFragment;
import com.nornevel.juduo.contact.ScoreExchangeContact;
import com.nornevel.juduo.databinding.ActCompanyItemBinding;
import com.nornevel.juduo.databinding.ActExchangeItemBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.ScoreItemAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ScoreExchangeModel;
import com.nornevel.juduo.presenter.ScoreExchangePresenter;
import com.nornevel.juduo.widget.dialog.CacheDialog;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.nornevel.juduo.widget.widget.T;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyItemFrag extends BaseWithOutTitleFragment<ActCompanyItemBinding> implements
        ScoreItemAdapter.OnItemClickListener, ScoreExchangeContact.View {

    private ActCompanyItemBinding binding;
    private ScoreItemAdapter adapter;
    private ScoreExchangeContact.Presenter presenter;
    private int type;

    private int page = 1;
    private App app;

    /**
     * Initial backing list handed to the adapter; later loads go through adapter.setItems.
     */
    private List<ScoreExchangeModel.ProductsBean> arrs = new ArrayList<>();


    public static CompanyItemFrag newInstance(int type) {
        CompanyItemFrag imagePageFragment = new CompanyItemFrag();
        Bundle args = new Bundle();
        imagePageFragment.setArguments(args);
        args.putInt("type", type);
        return imagePageFragment;
    }

    @Override
    protected void init(ActCompanyItemBinding binding) {
        this.binding = binding;
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        setListener();
    }

    private void setListener() {
        app = (App) getActivity().getApplication();
        adapter = new ScoreItemAdapter(mContext, arrs);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        // getHeader also assigns headBinding, which onLoadScoreExchangeComplete writes to, so the
        // header must exist before the load below starts.
        binding.listView.addHeaderView(getHeader());
        presenter = new ScoreExchangePresenter(this);
        presenter.loadScoreExchangeModel();
    }

    @Override
    public void onItemClick(ScoreExchangeModel.ProductsBean bean, int position) {
        // Opens the detail screen with the product's id and topic as the "id" and "title" extras.
        jumpToExchangeDetail(bean.getId(),bean.getTopic());
    }

    private void jumpToExchangeDetail(int id, String title) {
        Intent intent = new Intent(mContext, ActScoreExchangeDetailAct.class);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        startActivity(intent);
    }

    @Override
    public void onLoadScoreExchangeComplete(BaseModel<ScoreExchangeModel> model) {
        if (model.getSuccess() == 1) {
            List<ScoreExchangeModel.ProductsBean> products = model.getData().getProducts();
            adapter.setItems(products);
            // The introduction text comes from the response's nested data object.
            headBinding.introduce.setText(model.getData().getData().getDzp());
            // Kept for the header's root click; until a load succeeds dataBean is null and that
            // click does nothing.
            dataBean = model.getData().getData();
        }
    }

    @Override
    public void onLoadScoreMianShiComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext,"兑换成功");
            presenter.loadScoreExchangeModel();
            // Posts action 80 on the default EventBus so other listeners can react to the
            // exchange; a VIP exchange posts the same action.
            EventBus.getDefault().post(new EventMessage(80,""));
        }else {
            T.showShort(mContext,model.getMsg());
        }
    }

    @Override
    public void onLoadDaKaComplete(BaseModel model) {

    }

    @Override
    public void onLoadConvertZwComplete(BaseModel model) {
        // Dismisses the dialog shown by the VIP confirm button before the result is checked.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext,"兑换成功");
            presenter.loadScoreExchangeModel();
            EventBus.getDefault().post(new EventMessage(80,""));
        }else {
            T.showShort(mContext,model.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {

    }

    /**
     * Set by getHeader and read when exchange data arrives.
     */
    ActExchangeItemBinding headBinding;

    private View getHeader() {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.act_exchange_item, null, false);
        headBinding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.root:
                        // Guards against clicks that come before the first successful load.
                        if(dataBean != null){
                            H5Act.gotoH5(mContext,"大转盘",dataBean.getLotteryweburl());
                        }
                        break;
                    case R.id.invite:
                        inviteCache();
                        break;
                    case R.id.vip:
                        clearCache();
                        break;
                }

            }
        });

        // role 1 cannot exchange VIP or interview invitations
        int i = SharedUtils.getInt("role");
        // Any role value other than 1 shows both exchange entries.
        if (i == 1) {
            headBinding.vip.setVisibility(View.GONE);
            headBinding.invite.setVisibility(View.GONE);
        } else {
            headBinding.vip.setVisibility(View.VISIBLE);
            headBinding.invite.setVisibility(View.VISIBLE);
        }

        return headBinding.getRoot();
    }

    private ScoreExchangeModel.DataBean dataBean;

    /**
     * Asks for confirmation of the VIP exchange. Only the positive button starts the request, and
     * its result arrives in onLoadConvertZwComplete.
     */
    private void clearCache() {
        CacheDialog.Builder builder = new CacheDialog.Builder(mContext);
        builder.setMessage("职位VIP兑换")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // This loading dialog is dismissed in onLoadConvertZwComplete.
                        shapeLoadingDialog.show();
                        presenter.loadConvertZwModel();
                    }
                });
        builder.create().show();
    }

    /**
     * Asks for confirmation of the interview-invitation exchange. Only the positive button starts
     * the request, and its result arrives in onLoadScoreMianShiComplete.
     */
    private void inviteCache() {
        CacheDialog.Builder builder = new CacheDialog.Builder(mContext);
        builder.setMessage("兑换面试邀请包")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // This loading dialog is dismissed in onLoadScoreMianShiComplete.
                        shapeLoadingDialog.show();
                        presenter.loadScoreMianShiExchangeModel();
                    }
                });
        builder.create().show();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_company_item;
    }
}
