/*
 * Shows a company's profile page. It reads an int "id" extra, asks CompanyDetailPresenter for that
 * company's details, and sets up a horizontal benefits list and a jobs list. When details arrive
 * they fill the header images, text fields, benefits, banner, verification badge and job items.
 * Two tabs switch between the company info section and the jobs list. Tapping a job opens its
 * detail screen with the job's id.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.CompanyDetailContact;
import com.nornevel.juduo.databinding.ActCompanyHomePageBinding;
import com.nornevel.juduo.feature.adapter.WelfareAdapter;
import com.nornevel.juduo.feature.adapter.ZhiWeiListV2Adapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyDetailModel;
import com.nornevel.juduo.presenter.CompanyDetailPresenter;
import com.nornevel.juduo.widget.utils.GlideImageLoader;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ActCompanyHomePageAct
        extends BaseActivity<ActCompanyHomePageBinding>
        implements CompanyDetailContact.View, ZhiWeiListV2Adapter.OnItemClickListener {
    /**
     * Lays out the benefits RecyclerView horizontally.
     */
    private LinearLayoutManager manager;

    private CompanyDetailContact.Presenter presenter;
    private WelfareAdapter welfareAadapter;
    private int id;
    private ActCompanyHomePageBinding binding;
    private ZhiWeiListV2Adapter zhiWeiListAdapter;
    /**
     * Empty list given to the job adapter when it is built; loaded jobs reach the adapter through
     * setItems, not through this field.
     */
    private List<CompanyDetailModel.JobsBean> arrs = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * Reused on every load and cleared first, so the banner never mixes images from two responses.
     */
    private ArrayList<String> bannerPics = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.act_company_home_page;
    }

    @Override
    protected void initEvent(ActCompanyHomePageBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils
                .instance()
                .setImmersiveStatusBar(false, R.color.font_black_6, this);
    }

    private void setListener() {
        // Defaults to 0 when the extra is absent, and 0 is then sent as the company id.
        id = getIntent().getIntExtra("id", 0);
        presenter = new CompanyDetailPresenter(this);
        // The reply handler uses welfareAadapter and zhiWeiListAdapter, so it must not run before
        // those adapters are created further down.
        presenter.loadCompanyDetailModel(id);
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
                case R.id.item:
                    selectTab01();
                    break;
                case R.id.item_01:
                    selectTab02();
                    break;
            }
        });
        manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycleView.setLayoutManager(manager);
        // The info tab is the initial state, so the jobs list starts hidden.
        selectTab01();
        welfareAadapter = new WelfareAdapter(mContext);
        binding.recycleView.setAdapter(welfareAadapter);
        welfareAadapter.setmAutoMoveRecycleView(binding.recycleView);
        welfareAadapter.setListener(new WelfareAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String item, int pos) {
                // Tapping a benefit only moves the adapter's selection to that position.
                welfareAadapter.selectPos(pos);
            }
        });

        zhiWeiListAdapter = new ZhiWeiListV2Adapter(mContext, arrs);
        binding.listView.setAdapter(zhiWeiListAdapter);
        zhiWeiListAdapter.setListener(this);
    }

    /**
     * Info tab: its label is coloured f2 and the other label f6, its indicator and the
     * companySalary section are shown, and the job list is hidden.
     */
    private void selectTab01() {
        binding.item
                .setTextColor(mContext
                        .getResources()
                        .getColor(R.color.f2));
        binding.item01
                .setTextColor(mContext
                        .getResources()
                        .getColor(R.color.f6));
        binding.itemPos.setVisibility(View.VISIBLE);
        binding.itemPos01.setVisibility(View.GONE);
        binding.companySalary.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.GONE);
    }

    /**
     * Jobs tab, the mirror of selectTab01: it swaps the colours and indicators, hides
     * companySalary and shows the job list.
     */
    private void selectTab02() {
        binding.item
                .setTextColor(mContext
                        .getResources()
                        .getColor(R.color.f6));
        binding.item01
                .setTextColor(mContext
                        .getResources()
                        .getColor(R.color.f2));
        binding.itemPos.setVisibility(View.GONE);
        binding.itemPos01.setVisibility(View.VISIBLE);
        binding.companySalary.setVisibility(View.GONE);
        binding.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFailComplete() {

    }

    /**
     * 结果返回
     *
     * @param model
     */
    @Override
    public void onLoadCompanyDetailComplete(BaseModel<CompanyDetailModel> model) {
        // On any other success code the page keeps its current contents.
        if (model.getSuccess() == 1) {
            CompanyDetailModel.DataBean dataBean = model.getData().getData();
            // Empty image URLs are skipped, so the layout's existing image stays rather than being
            // replaced with nothing.
            if (!StringUtil.isEmpty(dataBean.getPic())) {
                binding.logoCompany.setImageURI(dataBean.getPic());
            }
            if (!StringUtil.isEmpty(dataBean.getBackground())) {
                Picasso.with(mContext).load(dataBean.getBackground()).into(binding.backgroundLogo);
            }
            binding.topic.setText(dataBean.getTopic());
            // Joins three fields with " · ", so values X, 100 and Y display as "X · 100 · Y".
            binding.xingZi.setText(dataBean.getQyxzname() + " · " + dataBean.getScale() + " · " + dataBean.getIndustryname());
            binding.date.setText("更新于:" + dataBean.getDate());
            List<String> welfareArr = dataBean.getWelfare();
            welfareAadapter.setData(welfareArr);
            binding.introduce.setText(dataBean.getIntro());
            setAdList(dataBean.getPiclist());
            binding.guangWang.setText(dataBean.getHomepage());
            binding.email.setText(dataBean.getEmail());
            // The badge appears only for authstatus 1; every other value hides it.
            if (dataBean.getAuthstatus() == 1) {
                binding.isVip.setVisibility(View.VISIBLE);
            } else {
                binding.isVip.setVisibility(View.GONE);
            }
            binding.address.setText(dataBean.getAddress());
            // This local list shadows the field of the same name; the adapter receives the jobs
            // directly.
            List<CompanyDetailModel.JobsBean> arrs = model.getData().getJobs();
            zhiWeiListAdapter.setItems(arrs);
        }
    }

    /**
     * Copies the URLs into bannerPics, sets a click listener that does nothing, then hands the
     * list to the banner.
     */
    private void setAdList(List<String> arrList) {
        bannerPics.clear();
        for (String url : arrList) {
            bannerPics.add(url);
        }
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }

        });
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(bannerPics);
        // start is called after the loader and images are set, so the banner runs on the new list.
        binding.banner.start();
    }

    @Override
    public void onItemAllOptionDetailClick(CompanyDetailModel.JobsBean dataBean) {
        // Forwards the tapped job's id to the detail screen.
        jumpActivity(dataBean.getId());
    }

    private void jumpActivity(int id) {
        Intent intent = new Intent(mContext, ActAllOptionDetailAct.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
