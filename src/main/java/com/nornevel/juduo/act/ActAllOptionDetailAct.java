/*
 * Shows one job posting, loaded by the "id" intent extra, with its company, welfare tags,
 * recommended postings and a map marker. initEvent wires the click handler and adapters and asks
 * the presenter for the detail; onLoadOptionDetailComplete fills the views and stores
 * optionDetailModel and resumeModel, which the later actions read. The chat click sends a RongIM
 * job card built from resumeModel and then opens the chat screen. The favourite and resume clicks
 * show shapeLoadingDialog and call the presenter, and their callbacks dismiss it. A successful
 * favourite reloads the whole detail, and the map view's lifecycle calls are forwarded from the
 * activity's own.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.AllOptionDetailContact;
import com.nornevel.juduo.databinding.ActAllOptionDetailBinding;
import com.nornevel.juduo.feature.adapter.WelfareAdapter;
import com.nornevel.juduo.feature.adapter.ZhiWeiListOptionAdapter;
import com.nornevel.juduo.model.AllOptionDetailModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PersonChatModel;
import com.nornevel.juduo.presenter.AllOptionDetailPresenter;
import com.nornevel.juduo.widget.im.OptionMessage;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.squareup.picasso.Picasso;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ActAllOptionDetailAct extends BaseActivity<ActAllOptionDetailBinding> implements AllOptionDetailContact.View, ZhiWeiListOptionAdapter.OnItemClickListener {
    /**
     * Kept after initEvent so the click lambda, presenter callbacks and lifecycle methods can
     * reach the views.
     */
    ActAllOptionDetailBinding binding;
    WelfareAdapter adapter;
    LinearLayoutManager manager;
    /**
     * Posting id from the "id" extra, or 0 when absent; it is reused for the report screen, resume
     * delivery, favouriting and reloading.
     */
    int id;
    private AllOptionDetailContact.Presenter presenter;
    /**
     * Stays null until the first successful load, which is why the chat and company clicks return
     * early before it is set.
     */
    private AllOptionDetailModel optionDetailModel;
    ZhiWeiListOptionAdapter zhiWeiListOptionAdapter;
    /**
     * Empty starting list for the recommendation adapter; the loaded recommendations later replace
     * its items through setItems.
     */
    private List<AllOptionDetailModel.RecommendBean> arrs = new ArrayList<>();
    /**
     * Holds the posting fields rebuilt on each successful load; jumpActivity(Class) reads it to
     * fill the chat card.
     */
    private PersonChatModel resumeModel;
    private List<AllOptionDetailModel.RecommendBean> recommendBeans;

    @Override
    protected void initEvent(ActAllOptionDetailBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
        this.binding = binding;
        initViewController(binding.root);
        // The loading view is hidden again at the top of onLoadOptionDetailComplete, whatever the
        // success flag.
        showLoading(true, "加载中...");
        setListener();

    }


    private void setListener() {
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.chat_item:
                    if (optionDetailModel == null || optionDetailModel.getData() == null) {
                        return;
                    }
                    // Only a stored role of 1 may chat; any other value shows a toast saying an
                    // enterprise account cannot chat.
                    if (SharedUtils.getInt("role") == 1)
                        jumpActivity(ActPersonChatWithOtherAct.class);
                    else {
                        T.showShort(mContext, "您当前身份为企业帐号，无法聊天");
                    }
                    break;
                // The view with id city acts as this screen's back button.
                case R.id.city:
                    finish();
                    break;
                case R.id.shoucang:
                    putCollected();
                    break;
                case R.id.put_resume:
                    putResume();
                    break;
                case R.id.jinbao:
                    // This is the two-argument form inherited from the base class, which passes
                    // the posting id; it is not the one-argument gotoNewAtyId below.
                    gotoNewAtyId(ActReportAct.class, id);
                    break;
                case R.id.company:
                    if (optionDetailModel == null || optionDetailModel.getData() == null) {
                        return;
                    }
                    // Uses the company section's id, so the company page opens for the employer
                    // rather than the posting.
                    gotoNewAtyId(optionDetailModel.getCompany().getId());
                    break;
            }
        });

        // The id must be read before the presenter call, because it is the request key.
        id = getIntent().getIntExtra("id", 0);
        presenter = new AllOptionDetailPresenter(this);
        // The result comes back through onLoadOptionDetailComplete.
        presenter.loadOptionDetailModel(id);
        manager = new LinearLayoutManager(mContext);
        // Lays out the welfare tags in a single horizontal row.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycleViewSalary.setLayoutManager(manager);
        adapter = new WelfareAdapter(mContext);
        binding.recycleViewSalary.setAdapter(adapter);
        adapter.setmAutoMoveRecycleView(binding.recycleViewSalary);
        zhiWeiListOptionAdapter = new ZhiWeiListOptionAdapter(mContext, arrs);
        binding.listView.setAdapter(zhiWeiListOptionAdapter);
        // Clicks on recommended postings arrive in onItemAllOptionDetailClick.
        zhiWeiListOptionAdapter.setListener(ActAllOptionDetailAct.this);
    }

    /**
     * Opens the company home page and passes the company id under the same "id" key this screen
     * reads.
     */
    public void gotoNewAtyId(int id) {
        Intent intent = new Intent(mContext, ActCompanyHomePageAct.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }


    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadOptionDetailComplete(BaseModel<AllOptionDetailModel> model) {
        showLoading(false, "加载中...");
        // Only a success flag of 1 fills the screen; any other value leaves the views and the
        // stored models unchanged.
        if (model.getSuccess() == 1) {
            optionDetailModel = model.getData();
            binding.position.setText(optionDetailModel.getData().getPosition());
            binding.salaryrange.setText(optionDetailModel.getData().getSalaryrange());
            binding.date.setText("更新于:" + optionDetailModel.getData().getDate());
            if (!StringUtil.isEmpty(optionDetailModel.getData().getPic()))
                Picasso.with(mContext)
                        .load(optionDetailModel.getData().getPic()).into(binding.avatar);
            // model.getData() is the same object just stored in optionDetailModel, so these lines
            // read the same posting.
            binding.username.setText(model.getData().getData().getUsername());
            binding.companyname.setText(model.getData().getData().getCompanyname());
            binding.posdescribe.setText(model.getData().getData().getPosdescribe());
            binding.area.setText(model.getData().getData().getRegion());
            binding.age.setText(model.getData().getData().getExplimit());
            binding.xueli.setText(model.getData().getData().getXueli());
            if (!StringUtil.isEmpty(optionDetailModel.getCompany().getPic()))
                Picasso.with(mContext)
                        .load(optionDetailModel.getCompany().getPic()).into(binding.logo);
            binding.topic.setText(optionDetailModel.getCompany().getTopic());
            binding.qyxzname.setText(optionDetailModel.getCompany().getQyxzname());
            binding.scale.setText(optionDetailModel.getCompany().getScale());
            binding.industryname.setText(optionDetailModel.getCompany().getIndustryname());
            //福利待遇
            adapter.setData(optionDetailModel.getData().getWelfare());
            recommendBeans = optionDetailModel.getRecommend();
            // Recommended postings replace the list's current items on every load, including
            // reloads after favouriting.
            zhiWeiListOptionAdapter.setItems(recommendBeans);
            // Runs after the lists are filled so the page starts at the top rather than wherever
            // the new content pushed it.
            setScollview();

            //是否收藏
            if (optionDetailModel.getData().getIsfav() == 0)
                binding.shoucang.setImageResource(R.mipmap.shoucang);
            else
                binding.shoucang.setImageResource(R.mipmap.shoucang_1);
            // A fresh snapshot is built on each successful load, so a chat card sent after a
            // reload carries the latest fields.
            resumeModel = new PersonChatModel();
            resumeModel.setPosition(optionDetailModel.getData().getPosition());
            resumeModel.setRegion(optionDetailModel.getData().getRegion());
            resumeModel.setXueli(optionDetailModel.getData().getXueli());
            resumeModel.setExplimit(optionDetailModel.getData().getExplimit());
            resumeModel.setPic(optionDetailModel.getData().getPic());
            resumeModel.setUsername(optionDetailModel.getData().getUsername());
            resumeModel.setWelfare(optionDetailModel.getData().getWelfare());
            resumeModel.setSalaryrange(optionDetailModel.getData().getSalaryrange());
            // The marker is placed only after optionDetailModel is set, because addMarkers reads
            // coordinates and address from it.
            addMarkers();
        }
    }

    private void jumpActivity(Class activity) {
        // The card copies the snapshot's fields; the posting id is turned into a string by
        // appending "".
        OptionMessage messaege1 = new OptionMessage();
        messaege1.setPostion(resumeModel.getPosition());
        messaege1.setContactname(resumeModel.getUsername());
        messaege1.setAvatar(resumeModel.getPic());
        messaege1.setSal(resumeModel.getSalaryrange());
        messaege1.setExp(resumeModel.getExplimit());
        messaege1.setXueli(resumeModel.getXueli());
        messaege1.setRegion(resumeModel.getRegion());
        messaege1.setWelfare(resumeModel.getWelfare());
        messaege1.setId(optionDetailModel.getData().getId() + "");
        // The card is addressed to the posting's ryaccount in a private conversation.
        Message message1 = Message.obtain(optionDetailModel.getData().getRyaccount(), Conversation.ConversationType.PRIVATE, messaege1);
        // All three send callbacks are empty, so the chat screen below opens at once without
        // waiting for the send result.
        RongIM.getInstance().sendMessage(message1, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

        // The chat screen gets the same ryaccount as targetId and "private" as the conversation
        // type.
        Intent intent = new Intent(mContext, activity);
        intent.putExtra("targetId", optionDetailModel.getData().getRyaccount());
        intent.putExtra("ConversationType", "private");
        startActivity(intent);
    }

    @Override
    public void onLoadPutResumeComplete(BaseModel model) {
        // Closes the dialog that putResume opened, before reporting the result.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, "投递成功");
        } else
            T.showShort(mContext, model.getMsg());
    }

    @Override
    public void onLoadFavGangWei(BaseModel model) {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, "收藏成功");
            // Reloads the detail so the favourite icon follows the server's new isfav; this runs
            // the whole fill path again, including addMarkers.
            presenter.loadOptionDetailModel(id);
        } else
            T.showShort(mContext, model.getMsg());
    }

    private void putResume() {
        // The dialog stays up until onLoadPutResumeComplete dismisses it.
        shapeLoadingDialog.show();
        presenter.loadPutResume(id);
    }

    private void putCollected() {
        // The dialog stays up until onLoadFavGangWei dismisses it.
        shapeLoadingDialog.show();
        presenter.loadFavgangwei(id);
    }


    @Override
    public void onItemAllOptionDetailClick(AllOptionDetailModel.RecommendBean bean) {
        // Opens a new instance of this screen for the recommended posting and finishes this one,
        // so repeated taps do not stack screens.
        Intent intent = new Intent(this, ActAllOptionDetailAct.class);
        intent.putExtra("id", bean.getId());
        startActivity(intent);
        finish();
    }

    private void setScollview() {
        // post defers the scroll until after pending layout, so it applies to the newly filled
        // content.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                // Scrolls to the very top, with x and y both 0.
                binding.scrollView.scrollTo(0, 0);
            }
        });
    }

    private void addMarkers() {
        if (optionDetailModel == null) return;
        setLocMarkerStyle();
        // Latitude and longitude come from the posting section of the detail.
        LatLng latLng = new LatLng(optionDetailModel.getData().getLat(), optionDetailModel.getData().getLng());
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        Marker marker = binding.mapview.getMap().addMarker(options);
        // The title is set to the posting address, and the click listener below matches on exactly
        // that text.
        marker.setTitle(optionDetailModel.getData().getAddress());
        // Centres the camera on the posting at zoom 15 with zero tilt and zero bearing.
        binding.mapview.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 0)));
        TencentMap.OnMarkerClickListener onMarkerClickListener = new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker m) {
                // Only a marker whose title equals the posting address opens route planning.
                if (m.getTitle().equals(optionDetailModel.getData().getAddress()))
                    jumpActivity(m.getTitle());
                // Returning false leaves the map's default marker-click handling in place.
                return false;
            }
        };
        binding.mapview.getMap().setOnMarkerClickListener(onMarkerClickListener);
    }

    /**
     * Opens the route screen with the destination address and the posting's coordinates.
     */
    private void jumpActivity(String address) {
        Intent intent = new Intent(mContext, ActRotePlayAct.class);
        intent.putExtra("endaddress", address);
        intent.putExtra("lat", optionDetailModel.getData().getLat());
        intent.putExtra("lng", optionDetailModel.getData().getLng());
        startActivity(intent);
    }

    private MyLocationStyle locationStyle;

    /**
     * Each lifecycle override calls super first and then forwards the same call to the map view.
     */
    @Override
    protected void onStart() {
        super.onStart();
        binding.mapview.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapview.onResume();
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

    private void setLocMarkerStyle() {
        locationStyle = new MyLocationStyle();
        // The location icon is the purple_pin drawable scaled to 55 by 55 pixels through
        // getBitMap.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(getBitMap(R.drawable.purple_pin));
        locationStyle.icon(bitmapDescriptor);
        locationStyle.strokeWidth(3);
        locationStyle.fillColor(getResources().getColor(R.color.style));
        binding.mapview.getMap().setMyLocationStyle(locationStyle);
    }

    /**
     * Decodes the resource and scales each axis independently to 55 pixels, so aspect ratio is not
     * kept; for example, a 110 by 220 source is scaled by 0.5 and 0.25 to 55 by 55.
     */
    private Bitmap getBitMap(int resource) {
        Bitmap sourceBmp = BitmapFactory.decodeResource(getResources(), resource);
        int sourceW = sourceBmp.getWidth();
        int sourceH = sourceBmp.getHeight();
        float destSize = 55;// 目标图片大小
        Matrix matrix = new Matrix();
        matrix.postScale(destSize / sourceW, destSize / sourceH);//这里指定转换的宽和高
        // Passing true turns on filtering, which smooths the scaled pixels.
        return Bitmap.createBitmap(sourceBmp, 0, 0, sourceW, sourceH, matrix, true);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_all_option_detail;
    }


}
