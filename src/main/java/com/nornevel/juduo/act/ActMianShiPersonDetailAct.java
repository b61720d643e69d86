/*
 * Shows the details of one interview, identified by the int extra "id" (0 when absent), and lets
 * the user accept it, refuse it with a reason, chat with the other party, open the related job, or
 * pick a map app for navigation. setListener reads the id, wires clicks and asks the presenter for
 * the detail; onLoadMianShiPersonDetailComplete fills the views, drops a marker on the embedded
 * map and builds the location model the navigation dialog needs. Accept and refuse go through one
 * presenter call with status 1 or 2, and a successful reply reloads the detail so the status text
 * and action bar update. The map view gets the start, resume, pause, stop, restart and destroy
 * callbacks forwarded.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.MianShiPersonDetailContact;
import com.nornevel.juduo.databinding.ActMianShiPersonDetailBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.LatLngModel;
import com.nornevel.juduo.model.MianShiTipsModel;
import com.nornevel.juduo.presenter.MianShiPersonDetailPresenter;
import com.nornevel.juduo.widget.dialog.ChooseMapDialog;
import com.nornevel.juduo.widget.dialog.RefuseAcceptDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.squareup.picasso.Picasso;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

/**
 * 面试详情
 */
public class ActMianShiPersonDetailAct extends BaseActivity<ActMianShiPersonDetailBinding> implements MianShiPersonDetailContact.View, RefuseAcceptDialog.OnItemClickListener {

    ActMianShiPersonDetailBinding binding;
    /**
     * Interview id from the launching intent; reused for the detail request and for accept and
     * refuse.
     */
    int id;
    MianShiPersonDetailContact.Presenter presenter;
    /**
     * Null until the first successful detail response; the chat and job buttons do nothing while
     * it is null.
     */
    private MianShiTipsModel.DataBean dataBean;
    private RefuseAcceptDialog dialog;
    /**
     * Reason text from the refuse dialog; null until a reason is entered, and also sent along with
     * a later accept.
     */
    String remark;
    private ChooseMapDialog bottomDialog;
    /**
     * Destination handed to the map chooser; null until details load, which keeps the navigation
     * button inert before then.
     */
    private LatLngModel model;

    @Override
    protected void initEvent(ActMianShiPersonDetailBinding binding) {
        this.binding = binding;
        initViewController(binding.root);
        showLoading(true, "加载中...");
        setListener();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_mian_shi_person_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.font_black_6, this);
        // The map view is resumed together with the activity; the other lifecycle overrides below
        // forward the matching calls too.
        binding.mapview.onResume();
    }

    private void setListener() {
        id = getIntent().getIntExtra("id", 0);
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
                case R.id.accept:
                    acceptAction();
                    break;
                case R.id.refause:
                    showProductDialog();
                    break;
                case R.id.dao_hang:
                    showMapProductDialog();

                    break;
                case R.id.chat:
                    if (dataBean == null) return;
                    jumpActivity(dataBean.getRyaccount());
                    break;
                case R.id.look_up:
                    if (dataBean == null) return;
                    jumpOptionActivity(dataBean.getJobid());
                    break;

            }
        });

        presenter = new MianShiPersonDetailPresenter(this);

        presenter.loadMianShiPersonDetailModel(id);


    }


    @Override
    public void onLoadMianShiPersonDetailComplete(BaseModel<MianShiTipsModel> models) {
        showLoading(false, "加载中...");
        if (models.getSuccess() == 1) {
            // Fields are read from the nested data object inside the response payload.
            dataBean = models.getData().getData();
            binding.statustxt.setText(dataBean.getStatustxt());
            if (!StringUtil.isEmpty(dataBean.getPic())) {
                Picasso.with(mContext).load(dataBean.getPic()).into(binding.image);
                binding.image.setRadius(20);
            }
            binding.companyname.setText(dataBean.getCompanyname());
            if (!StringUtil.isEmpty(dataBean.getSexicon()))
                Picasso.with(mContext).load(dataBean.getSexicon()).into(binding.sexicon);
            binding.username.setText(dataBean.getUsername());
            binding.audate.setText(dataBean.getAudate());
            binding.zhiwei.setText(dataBean.getZhiwei());
            binding.address.setText(dataBean.getAddress());


            // Status 0 shows the bottom bar with accept and refuse; any other status hides it, so
            // after accept or refuse the reload removes the buttons once the returned status is no
            // longer 0.
            if (dataBean.getStatus() == 0) {
                binding.bottom.setVisibility(View.VISIBLE);
            } else {
                binding.bottom.setVisibility(View.GONE);
            }

            addMarkers();

             model = new LatLngModel();

            // Coordinates are stored in their string form, for example a latitude of 31.5 becomes
            // "31.5".
            model.setLat(dataBean.getLat() + "");
            model.setLng(dataBean.getLng() + "");
            model.setAddress(dataBean.getAddress());

        }
    }

    @Override
    public void onLoadAccetpMianShiComplete(BaseModel baseModel) {
        // Closes the blocking dialog opened by acceptAction or refuseAction, whatever the outcome.
        shapeLoadingDialog.dismiss();
        if (baseModel.getSuccess() == 1) {
            // Success reloads the detail instead of patching the views, so status text and bottom
            // bar come from the server.
            presenter.loadMianShiPersonDetailModel(id);
        } else {
            // On failure the server message is shown as a toast and the screen stays unchanged.
            T.showShort(mContext, baseModel.getMsg());
        }

    }

    @Override
    public void onLoadFailComplete() {

    }

    private void acceptAction() {
        shapeLoadingDialog.show();
        // Status code 1 marks acceptance; refuseAction sends 2 through the same call.
        presenter.loadAcceptMianShiModel(id, 1, remark);
    }

    private void refuseAction() {
        shapeLoadingDialog.show();
        presenter.loadAcceptMianShiModel(id, 2, remark);
    }

    private void showProductDialog() {
        // Prevents stacking a second refuse dialog while one is already open.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        dialog = new RefuseAcceptDialog(mContext);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // The dialog reports the entered reason through onItemOptionClick below.
        dialog.setListener(this);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        // The window spans the full width with height wrapping its content, and a plain drawable
        // replaces the default background.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onItemOptionClick(String content) {
        // The reason is kept in a field because refuseAction reads it from there.
        this.remark = content;
        refuseAction();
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

    private void addMarkers() {
        if (dataBean == null) return;
        //动态添加Marker
        LatLng latLng = new LatLng(
                dataBean.getLat(), dataBean.getLng());


        Marker marker = binding.mapview.getMap().addMarker(new MarkerOptions()
                .position(latLng));

        marker.setTitle(dataBean.getAddress());


        // The camera centres on the marker at zoom 15 with no tilt and no rotation.
        binding.mapview.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(latLng, 15.0F, 0, 0)));

        TencentMap.OnMarkerClickListener markerClickListener = new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false does not mark the marker click as handled.
                return false;
            }
        };


        binding.mapview.getMap()
                .setOnMarkerClickListener(markerClickListener);


    }

    private void showMapProductDialog() {
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        // With no loaded location there is nothing to navigate to, so the tap is ignored.
        if (model == null) return;

        bottomDialog = new ChooseMapDialog(mContext, model);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setCancelable(true);
        bottomDialog.show();
        Window window = bottomDialog.getWindow();
        // Shown as a full-width sheet anchored to the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);

        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
    }


    private void jumpActivity(String roomId) {
        Intent it = new Intent(mContext, ActPersonChatWithOtherAct.class);
        // Opens the chat screen as a private conversation, with the other party's account as the
        // target.
        it.putExtra("targetId", roomId);
        it.putExtra("ConversationType", "private");
        startActivity(it);
    }

    private void jumpOptionActivity(int id) {
        // Opens the job detail for the job id from the interview data, passed as the "id" extra.
        Intent it = new Intent(mContext, ActAllOptionDetailAct.class);
        it.putExtra("id", id);
        startActivity(it);
    }

}
