/*
 * Detail page for one training item whose id comes from the launching intent's "id" extra.
 * setListener wires the buttons and asks the presenter for the item. onLoadZhiPeiDetailComplete
 * fills the text, the company block and the image banner, and keeps the item in dataBean. The
 * phone and chat buttons read dataBean, so they do nothing until a successful load has stored it.
 * Calling first checks the CALL_PHONE runtime permission, and only then opens the dialer.
 */
package com.nornevel.juduo.act;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;

import androidx.core.app.ActivityCompat;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ZhiPeiDetailContact;
import com.nornevel.juduo.databinding.ActZhiPinDetailBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ZhiPeiDetailModel;
import com.nornevel.juduo.presenter.ZhiPeiDetailPresenter;
import com.nornevel.juduo.widget.utils.GlideImageLoader;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ActZhiPinDetailAct extends BaseActivity<ActZhiPinDetailBinding> implements ZhiPeiDetailContact.View {
    private ActZhiPinDetailBinding binding;
    /**
     * Request code that ties the CALL_PHONE request to its answer in onRequestPermissionsResult.
     */
    private int PERMISSON_LOC = 0;
    private ZhiPeiDetailContact.Presenter presenter;
    private Gson gson = new Gson();
    private ArrayList<String> bannerPics = new ArrayList<>();
    int id;
    /**
     * Item from the last successful load; it is null until then, and callPhone and the chat button
     * check for that.
     */
    private ZhiPeiDetailModel.DataBean dataBean;


    @Override
    protected void initEvent(ActZhiPinDetailBinding binding) {
        this.binding = binding;
        initViewController(binding.root);
        showLoading(true, "加载中...");
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });

        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.phone:
                // Both phone views share one path: check or ask for the permission, then dial.
                case R.id.phone_call:
                    checkPermission();
                    break;
                case R.id.chat_text:
                    // Before the detail has loaded there is no chat account to open, so the tap is
                    // ignored.
                    if (dataBean == null) return;
                    jumpActivity(dataBean.getRyaccount());
                    break;
            }
        });

        id = getIntent().getIntExtra("id", 0);
        presenter = new ZhiPeiDetailPresenter(this);
        presenter.loadZhiPeiDetailModel(id);
    }

    @Override
    public void onLoadZhiPeiDetailComplete(BaseModel<ZhiPeiDetailModel> model) {
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            dataBean = model.getData().getData();
            binding.topic.setText(dataBean.getTopic());
            binding.teacher.setText(dataBean.getUsername());
            binding.address.setText(dataBean.getAddress());
            // The content field is parsed as HTML so its markup shows as styled text, not as raw
            // tags.
            binding.content.setText(Html.fromHtml(dataBean.getContent()));
            ZhiPeiDetailModel.CompanyBean company = model.getData().getCompany();
            if (!StringUtil.isEmpty(company.getPic())) {
                Picasso.with(mContext).load(company.getPic()).into(binding.logo);
            }
            binding.topicName.setText(company.getTopic());
            binding.desc.setText(company.getQyxzname() + " " + company.getScale() + " " + company.getIndustryname());
            List<String> atlas = dataBean.getAtlas();
            // The banner is set up only when the item has at least one image; otherwise it stays
            // as laid out.
            if (atlas != null && atlas.size()!=0) {
                setAdList(atlas);
                if (!StringUtil.isEmpty(model.getData().getCompany().getPic())) {
                    binding.logo.setImageURI(model.getData().getCompany().getPic());
                }
            }
        }
    }

    private void setAdList(List<String> list) {
        // Cleared first so a second load replaces the images rather than adding to them.
        bannerPics.clear();
        for (String banner : list) {
            bannerPics.add(banner);
        }
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(bannerPics);
        // start is called after the loader and the image list are set, so the banner is built from
        // them.
        binding.banner.start();
    }

    @Override
    public void onLoadFailComplete() {

    }

    private void checkPermission() {
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // mContext is cast to Activity here, so this screen's context must be an Activity; the
            // answer arrives later in onRequestPermissionsResult.
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE},
                    PERMISSON_LOC);
        } else {
            callPhone();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSON_LOC) {
            // An empty results array, as when the request is interrupted, counts as a refusal and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            } else {
                com.nornevel.juduo.widget.widget.T.showShort(mContext, "权限被禁止，无法拔打电话");
            }
        }
    }

    public void callPhone() {
        if (dataBean == null || StringUtil.isEmpty(dataBean.getPhone())) return;
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + dataBean.getPhone());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_zhi_pin_detail;
    }

    private void jumpActivity(String ryaccount) {
        Intent intent = new Intent(mContext, ActPersonChatWithOtherAct.class);
        intent.putExtra("targetId", ryaccount);
        // Opens the chat screen for the given account as a private conversation.
        intent.putExtra("ConversationType", "private");
        startActivity(intent);
    }
}
