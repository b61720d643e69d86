/*
 * Shows one topic: a header with its name, content and view counts and a follow button, above a
 * two-page ViewPager of fragments built for the same topic. The topic id is read from the "status"
 * extra before the fragments are created, because both take it, and the detail request fills the
 * header when it returns. Tab taps and page swipes both go through defaultStatus and chooseTwoTab,
 * so the highlighted tab matches the page. A follow toggle reloads the detail, and the reloaded
 * detail decides which follow button shows.
 */
package com.nornevel.juduo.act;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.TopicDetailContact;
import com.nornevel.juduo.databinding.ActTopicActBinding;
import com.nornevel.juduo.feature.adapter.MyPublicOrV3OrderAdapter;
import com.nornevel.juduo.feature.frag.TopicDongFrag;
import com.nornevel.juduo.feature.frag.TopicWenFrag;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.TopicDetailItemModel;
import com.nornevel.juduo.model.TopicDetailModel;
import com.nornevel.juduo.presenter.TopicDetailPresenter;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

import java.util.ArrayList;
import java.util.List;

public class ActTopicAct extends BaseActivity<ActTopicActBinding> implements TopicDetailContact.View {
    ActTopicActBinding binding;

    TopicDetailContact.Presenter presenter;
    private MyPublicOrV3OrderAdapter orV3OrderAdapter;
    /**
     * Titles handed to the pager adapter; nothing is added to this list here.
     */
    private List<String> arrsTitle = new ArrayList<>();

    private TopicDetailModel detailModel;
    /**
     * Topic id from the "status" intent extra, 0 when absent; it is used for the detail request,
     * both fragments and the follow toggle.
     */
    int id;

    @Override
    protected int getViewId() {
        return R.layout.act_topic_act;
    }

    @Override
    protected void initEvent(ActTopicActBinding activity) {
        this.binding = activity;

        initViewController(binding.viewpager);

        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.font_black_6, this);
    }

    private void setListener() {

        // Must run before getFragments below, or the fragments would be built with id 0.
        id = getIntent().getIntExtra("status", 0);
        presenter = new TopicDetailPresenter(this);
        presenter.loadTopicDetailModel(id);

        // Highlights the first tab up front to match the pager's starting page 0.
        defaultStatus();

        binding.setClick(view -> {
            switch (view.getId()) {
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
                // Both follow states call the same toggle; the button shown afterwards comes from
                // the reloaded detail, not from this click.
                case R.id.attach:
                case R.id.no_attach:
                    takeCareTopic(id);
                    break;
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        orV3OrderAdapter = new MyPublicOrV3OrderAdapter(getSupportFragmentManager(), arrsTitle, getFragments());
        binding.viewpager.setAdapter(orV3OrderAdapter);
        binding.viewpager.setCurrentItem(0);
        // Keeps the tab header in step when the user swipes instead of tapping; index 0 is the
        // first tab and any other index the second.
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
        List<Fragment> list = new ArrayList<>();
        list.add(TopicDongFrag.newInstance(0, id));
        list.add(TopicWenFrag.newInstance(1, id));
        return list;
    }

    /**
     * Marks the first tab selected, with black text and a visible underline, and greys the second
     * and hides its underline; chooseTwoTab is the mirror image.
     */
    private void defaultStatus() {
        binding.dongtaiText.setTextColor(mContext.getResources().getColor(R.color.black));
        binding.questionText.setTextColor(mContext.getResources().getColor(R.color.f6));
        binding.line01.setVisibility(View.VISIBLE);
        binding.line02.setVisibility(View.GONE);
    }

    private void chooseTwoTab() {
        binding.questionText.setTextColor(mContext.getResources().getColor(R.color.black));
        binding.dongtaiText.setTextColor(mContext.getResources().getColor(R.color.f6));
        binding.line02.setVisibility(View.VISIBLE);
        binding.line01.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailComplete() {

    }

    /**
     * On success, stores the detail and fills the header; content count 12 and browse count 300
     * display as "12条内容 · 300浏览". An isattent of 0 shows the unfollowed button and any other value
     * the followed one. Failures change nothing on screen.
     */
    @Override
    public void onLoadTopicDetailComplete(BaseModel<TopicDetailModel> baseModel) {
        if (baseModel.getSuccess() == 1) {
            detailModel = baseModel.getData();

            binding.topic.setText("#" + detailModel.getData().getTopic());
            binding.count.setText(detailModel.getData().getInfocount() + "条内容 · " + detailModel.getData().getBrowsecount() + "浏览");
            if (detailModel.getData().getIsattent() == 0) {
                binding.noAttach.setVisibility(View.VISIBLE);
                binding.attach.setVisibility(View.GONE);

            } else {
                binding.noAttach.setVisibility(View.GONE);
                binding.attach.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void onLoadSportListComplete(BaseModel<TopicDetailItemModel> baseModel) {
    }

    @Override
    public void onLoadDoZanComplete(BaseModel baseModel) {
    }

    /**
     * After a successful toggle the detail is requested again so the follow buttons match the
     * server's state; the message is shown in both cases.
     */
    @Override
    public void onLoadCareComplete(BaseModel baseModel) {
        shapeLoadingDialog.dismiss();
        if (baseModel.getSuccess() == 1) {
            T.showShort(mContext, baseModel.getMsg());
            presenter.loadTopicDetailModel(id);
        } else {
            T.showShort(mContext, baseModel.getMsg());
        }
    }

    /**
     * Shows the loading dialog, which onLoadCareComplete dismisses; the second argument is passed
     * to the presenter unchanged.
     */
    public void takeCareTopic(int topicid) {
        shapeLoadingDialog.show();
        presenter.loadCareModel(topicid, 5);
    }
}
