/*
 * Shows a topic's detail page: a header with picture, title, counts, intro and follow buttons,
 * above a two-page ViewPager of posts and questions. The topic id arrives in the "status" extra.
 * It loads the detail, builds both fragments and is sent again in the follow request. Header tab
 * clicks and page swipes both pass through defaultStatus or chooseTwoTab to style the two tab
 * labels and underlines. After a follow, onLoadCareComplete hides the loading dialog and reloads
 * the detail, so the buttons show the new state.
 */
package com.nornevel.juduo.act;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.SportDetailContact;
import com.nornevel.juduo.databinding.ActSportDetailBinding;
import com.nornevel.juduo.feature.adapter.MyPublicOrV3OrderAdapter;
import com.nornevel.juduo.feature.frag.TopicV2DongFrag;
import com.nornevel.juduo.feature.frag.TopicV2WenFrag;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.SportDetailItemModel;
import com.nornevel.juduo.model.SportDetailModel;
import com.nornevel.juduo.presenter.SportDetailPresenter;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ActSportDetailAct extends BaseActivity<ActSportDetailBinding> implements SportDetailContact.View {

    /**
     * Topic id from the "status" extra, 0 if absent; it is read in setListener before
     * getFragments, so both fragments get it.
     */
    private int id;
    private MyPublicOrV3OrderAdapter orV3OrderAdapter;
    /**
     * Passed empty to the adapter; the tab headers are the layout's own dongtai and question
     * views.
     */
    private List<String> arrsTitle = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.act_sport_detail;
    }

    @Override
    protected void initEvent(ActSportDetailBinding binding) {
        this.binding = binding;

        initViewController(binding.viewpager);

        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private SportDetailContact.Presenter presenter;
    private ActSportDetailBinding binding;

    private void setListener() {
        id = getIntent().getIntExtra("status", 0);
        presenter = new SportDetailPresenter(this);
        presenter.loadSportDetailModel(id);

        // Styles the first tab as selected, matching setCurrentItem(0) below.
        defaultStatus();

        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
                case R.id.dongtai:
                    defaultStatus();
                    binding.viewpager.setCurrentItem(0);
                    break;
                case R.id.question:
                    chooseTwoTab();
                    binding.viewpager.setCurrentItem(1);
                    break;
                case R.id.put_dong_tai:
                    gotoNewAty(ActPublicDongTaiAct.class);
                    break;
                case R.id.go_comment:
                    gotoNewAty(ActGoCommentAct.class);
                    break;
                // The follow and unfollow buttons send the same request with the topic id;
                // onLoadSportDetailComplete shows only one of them, based on getIsattent.
                case R.id.attach:
                    case R.id.no_attach:
                    takeCareTopic(id);
                    break;
            }
        });

        orV3OrderAdapter = new MyPublicOrV3OrderAdapter(getSupportFragmentManager(), arrsTitle, getFragments());
        binding.viewpager.setAdapter(orV3OrderAdapter);
        binding.viewpager.setCurrentItem(0);

        // Swipes restyle the tabs: page 0 is posts and any other page is questions.
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    defaultStatus();
                } else {
                    chooseTwoTab();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(TopicV2DongFrag.newInstance(0, id));
        fragmentList.add(TopicV2WenFrag.newInstance(1, id));
        return fragmentList;
    }

    /**
     * First tab selected: black label with visible underline, second tab in colour f6 with its
     * underline gone.
     */
    private void defaultStatus() {
        binding.dongtaiText.setTextColor(mContext.getResources().getColor(R.color.black));
        binding.questionText.setTextColor(mContext.getResources().getColor(R.color.f6));
        binding.line01.setVisibility(View.VISIBLE);
        binding.line02.setVisibility(View.GONE);
    }

    /**
     * Mirror of defaultStatus for the questions tab.
     */
    private void chooseTwoTab() {
        binding.questionText.setTextColor(mContext.getResources().getColor(R.color.black));
        binding.dongtaiText.setTextColor(mContext.getResources().getColor(R.color.f6));
        binding.line02.setVisibility(View.VISIBLE);
        binding.line01.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadSportDetailComplete(BaseModel<SportDetailModel> model) {
        if (model.getSuccess() == 1) {
            if (model.getSuccess() == 1) { //话题详情
                SportDetailModel.DataBean data = model.getData().getData();
                // The picture is loaded only when a URL is given; otherwise the background keeps
                // whatever it already shows.
                if (!StringUtil.isEmpty(data.getPic())){
                    Picasso.with(mContext).load(data.getPic()).into(binding.background);
                }
                binding.topic.setText(data.getTopic());
                // For 12 items and 340 views this reads "12条内容 ·  340浏览".
                binding.count.setText(data.getInfocount() + "条内容 ·  " + data.getBrowsecount() + "浏览");
                // The intro is HTML, parsed with Html.fromHtml and passed as spannable text.
                binding.introduce.setDesc(Html.fromHtml(data.getIntro()), TextView.BufferType.SPANNABLE);
                // isattent 0 shows the follow button; any other value shows the followed button.
                if (data.getIsattent() == 0) { //未关注
                    binding.noAttach.setVisibility(View.VISIBLE);
                    binding.attach.setVisibility(View.GONE);
                } else {
                    binding.noAttach.setVisibility(View.GONE);
                    binding.attach.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onLoadSportListComplete(BaseModel<SportDetailItemModel> model) {

    }


    @Override
    public void onLoadCareComplete(BaseModel model) {
        // The dialog is dismissed before the result is checked; the server message is shown either
        // way, and only success reloads the detail.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            presenter.loadSportDetailModel(id);
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    //关注话题
    public void takeCareTopic(int bdid) {
        // Shows the loading dialog, which onLoadCareComplete dismisses, then sends the follow
        // request for bdid.
        shapeLoadingDialog.show();
        presenter.loadCareModel(bdid, 5);
    }

}
