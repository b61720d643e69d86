/*
 * Shows the detail page of one job posting, whose id comes from the intent extra "id". initEvent
 * stores the binding, shows a loading indicator and calls setListener, which reads the id, wires
 * the clicks, creates the presenter, requests the detail and sets up both lists. The presenter
 * answers through onLoadJianZhiDetailComplete, which fills the views, keeps dataBean and
 * companyBean for later clicks, replaces the recommendation items and puts a marker on the map.
 * Signing up goes through a ConfirmDialog whose confirm callback sends the request; a successful
 * favorite reloads the detail. Every activity lifecycle callback here passes the same event on to
 * the map view.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.JianZhiDetailContact;
import com.nornevel.juduo.databinding.ActJianZhiDetailBinding;
import com.nornevel.juduo.feature.adapter.JianZhiDetailItemAdapter;
import com.nornevel.juduo.feature.adapter.ZhiWeiItemAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.JianZhiDetailModel;
import com.nornevel.juduo.presenter.JianZhiDetailPresenter;
import com.nornevel.juduo.widget.dialog.ConfirmDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.squareup.picasso.Picasso;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class ActJianZhiDetailAct extends BaseActivity<ActJianZhiDetailBinding> implements JianZhiDetailItemAdapter.OnItemClickListener, JianZhiDetailContact.View, ConfirmDialog.OnItemClickListener {
    /**
     * Kept so that click handlers and presenter callbacks, which run after initEvent, can reach
     * the views.
     */
    ActJianZhiDetailBinding binding;
    /**
     * Posting id from the intent, 0 when the extra is absent; the same value is used for loading,
     * reporting, signing up and favoriting.
     */
    int id;
    private ConfirmDialog dialog;
    private JianZhiDetailItemAdapter adapterarrs;
    private LinearLayoutManager manager;
    private JianZhiDetailContact.Presenter presenter;
    /**
     * Empty list handed to the adapter when it is built; later results reach the adapter through
     * setItems instead.
     */
    private List<JianZhiDetailModel.RecommendBean> arrs = new ArrayList<>();
    /**
     * Null until the first successful load; the chat click returns early while it is null.
     */
    private JianZhiDetailModel.DataBean dataBean;
    /**
     * Also null until the first successful load, so the company-info click does nothing before
     * then.
     */
    private JianZhiDetailModel.CompanyBean companyBean;

    @Override
    protected void initEvent(ActJianZhiDetailBinding binding) {
        this.binding = binding;
        initViewController(binding.root);
        // Hidden again at the top of onLoadJianZhiDetailComplete, whether or not the load
        // succeeded.
        showLoading(true, "加载中...");
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
        // The Tencent map view depends on the activity forwarding each lifecycle event to it, so
        // each lifecycle override below makes the matching call.
        binding.mapview.onResume();
    }


    private void setListener() {
        // Must be read before the request on the presenter line below, which sends this id.
        id = getIntent().getIntExtra("id", 0);
        // One handler for all clickable views, branching on the clicked view's id.
        binding.setClick(v -> {
            int i = v.getId();
            if (i == R.id.baoming) {
                showProductDialog();
            } else if (i == R.id.chat_item) {
                if (dataBean == null) {
                    return;
                }
                // Opens the chat screen through jumpActivity, using the posting's ryaccount as the
                // chat target.
                jumpActivity(ActCompanyChatWithOtherAct.class, dataBean.getRyaccount());
            } else if (i == R.id.city) {
                finish();
            } else if (i == R.id.companyinfo) {
                if (companyBean == null) {
                    return;
                }
                // The one-argument overload below opens the company home page for the company's
                // id.
                gotoNewAtyId(companyBean.getId());
            } else if (i == R.id.jinbao) {
                // The two-argument overload takes the target activity and passes this posting's id
                // to the report screen.
                gotoNewAtyId(ActReportAct.class, id);
            } else if (i == R.id.shoucang) {
                putCollected();
            }

        });
        presenter = new JianZhiDetailPresenter(this);
        // The answer comes back through onLoadJianZhiDetailComplete, or through onLoadFailComplete
        // when loading fails.
        presenter.loadJianZhiDetailModel(id);
        manager = new LinearLayoutManager(mContext);
        // The recycleView list scrolls horizontally.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycleView.setLayoutManager(manager);
        // Built with only a context and given no items in this class.
        ZhiWeiItemAdapter adapter = new ZhiWeiItemAdapter(mContext);
        binding.recycleView.setAdapter(adapter);
        adapterarrs = new JianZhiDetailItemAdapter(mContext, arrs);
        binding.listView.setAdapter(adapterarrs);
        adapterarrs.setListener(this);

    }

    /**
     * Starts the company home page with the given company id as the "id" extra.
     */
    public void gotoNewAtyId(int id) {
        Intent intent = new Intent(mContext, ActCompanyHomePageAct.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onItemClick(JianZhiDetailModel.RecommendBean bean, int position) {
        // Opens a new instance of this same activity for the recommended posting's id, so detail
        // pages can stack.
        gotoNewAtyId(ActJianZhiDetailAct.class, bean.getId());
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadJianZhiDetailComplete(BaseModel<JianZhiDetailModel> model) {
        showLoading(false, "加载中...");
        // Only a success value of 1 updates the page; any other value leaves the fields as they
        // were.
        if (model.getSuccess() == 1) {
            dataBean = model.getData().getData();
            binding.position.setText(dataBean.getPosition());
            // Joins the amount and the unit; a salary of 150 with unit U shows as "150元/U".
            binding.salaryunit.setText(dataBean.getSalary() + "元/" + dataBean.getSalaryunit());
            binding.updateTime.setText("更新于:" + dataBean.getDate());
            if (!StringUtil.isEmpty(dataBean.getPic())) {
                // When the picture URL is empty, the avatar view keeps whatever image the layout
                // gives it.
                Picasso.with(mContext).load(dataBean.getPic()).into(binding.avatar);
            }
            binding.name.setText(dataBean.getUsername());
            binding.company.setText(dataBean.getCompanyname());

            binding.positionText.setText("招聘职位:" + dataBean.getPosition());
            binding.needNum.setText("招聘人数:" + dataBean.getNeednum() + "人");
            binding.sex.setText("性别要求:" + dataBean.getSexlimit());
            binding.date.setText("工作日期:" + dataBean.getWorkdate());
            binding.time.setText("上班时间:" + dataBean.getWorktime());

            // Stored so that the company-info click can read the company id later.
            companyBean = model.getData().getCompany();
            if (!StringUtil.isEmpty(companyBean.getPic())) {
                Picasso.with(mContext).load(companyBean.getPic()).into(binding.logo);
            }
            binding.companyName.setText(companyBean.getTopic());
            // Ownership type, scale and industry name, separated by single spaces.
            binding.xingZi.setText(companyBean.getQyxzname() + " " + companyBean.getScale() + " " + companyBean.getIndustryname());
            // The description arrives as HTML, so Html.fromHtml turns its markup into styled text.
            binding.posdescribe.setText(Html.fromHtml(dataBean.getPosdescribe()));
            binding.posdemand.setText("特殊要求:" + dataBean.getPosdemand());
            binding.clumpdatetime.setText("集合时间:" + dataBean.getClumpdatetime());
            binding.clumpaddress.setText("集合地点:" + dataBean.getAddress());
            binding.signupendtime.setText("截止时间:" + dataBean.getSignupendtime());


            List<JianZhiDetailModel.RecommendBean> recommend = model.getData().getRecommend();
            // Replaces the recommendation list with the items from this response.
            adapterarrs.setItems(recommend);


            // An isfav value of 0 shows the shoucang icon, and any other value shows shoucang_1; a
            // reload after favoriting refreshes this icon.
            if (dataBean.getIsfav() == 0) {
                binding.shoucang.setImageResource(R.mipmap.shoucang);
            } else {
                binding.shoucang.setImageResource(R.mipmap.shoucang_1);
            }

            // Called last, after dataBean has been assigned, because addMarkers reads its
            // coordinates and address.
            addMarkers();
        }
    }

    @Override
    public void onLoadGetJzSingUp(BaseModel model) {
        // Dismisses the loading dialog that onItemClick() showed before the sign-up request.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            // A successful sign-up closes this page.
            finish();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadFavGangWei(BaseModel model) {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, "收藏成功");
            // Loads the detail again so that the favorite icon follows the isfav value the server
            // now returns.
            presenter.loadJianZhiDetailModel(id);
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    private void showProductDialog() {
        // Stops a second confirm dialog from opening on top of one that is still showing.
        if (dialog != null && dialog.isShowing()) return;
        dialog = new ConfirmDialog(mContext);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // Registers this activity, so confirming in the dialog calls the no-argument onItemClick
        // below.
        dialog.setListener(this);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Full screen width, with the dialog's height following its content.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty BitmapDrawable takes the place of the window's default background.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onItemClick() {
        shapeLoadingDialog.show();
        presenter.loadGetJzSignUp(id);
    }

    /**
     * Sends the favorite request; the result arrives in onLoadFavGangWei.
     */
    private void putCollected() {
        shapeLoadingDialog.show();
        presenter.loadFavgangwei(id);
    }

    /**
     * Passes the chat target id as "targetId" and sets "ConversationType" to "private".
     */
    private void jumpActivity(Class target, String name) {
        Intent mIntent = new Intent(mContext, target);
        mIntent.putExtra("targetId", name);
        mIntent.putExtra("ConversationType", "private");
        startActivity(mIntent);
    }


    private void addMarkers() {
        // Returns when no detail has loaded yet, since the coordinates come from dataBean.
        if (dataBean == null) {
            return;
        }
        LatLng latng = new LatLng(dataBean.getLat(), dataBean.getLng());
        Marker marker = binding.mapview.getMap().addMarker(new MarkerOptions().position(latng));
        marker.setTitle(dataBean.getAddress());
        // Centers the camera on the posting's location at zoom 15, with no tilt and no rotation.
        CameraUpdate c = CameraUpdateFactory.newCameraPosition(new CameraPosition(latng, 15f, 0f, 0f));
        binding.mapview.getMap().moveCamera(c);
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.mapview.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.mapview.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        binding.mapview.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapview.onDestroy();
    }


    @Override
    protected int getViewId() {
        return R.layout.act_jian_zhi_detail;
    }
}
