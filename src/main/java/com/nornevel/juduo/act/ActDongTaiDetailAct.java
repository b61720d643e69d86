/*
 * Shows the detail screen for one post. The post id comes from the launching intent and goes to a
 * presenter, whose callback fills the header views and then builds two comment fragments under a
 * two-tab indicator. The like, comment and follow actions each show the shared loading dialog and
 * call the presenter. Their completion callbacks dismiss the dialog and toast the server message.
 * On success they either reload the whole detail or clear the input and post an EventBus message
 * for the comment list. A layout listener on the comment input swaps between the plain input bar
 * and the send bar as the keyboard comes and goes.
 */
package com.nornevel.juduo.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.DynicDetailContact;
import com.nornevel.juduo.databinding.ActDongTaiDetailBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.CommentPicAdapter;
import com.nornevel.juduo.feature.frag.CommentFragment;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CommentModel;
import com.nornevel.juduo.model.DynicDetailModel;
import com.nornevel.juduo.presenter.DynicDetailPresenter;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class ActDongTaiDetailAct extends BaseActivity<ActDongTaiDetailBinding> implements DynicDetailContact.View {
    private CommonNavigator commonNavigator;
    /**
     * Keeps the tab indicator's selected state; every page change calls handlePageSelected
     * together with switchPages so the indicator and the shown fragment stay at the same index.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Tab titles for the indicator; the title at index i selects the fragment at index i of
     * mFragments, so both must have the same length.
     */
    private static final String[] CHANNELS = new String[]{"最热", "最新"};
    /**
     * Filled by initFragments with the type 1 fragment first and the type 2 fragment second;
     * switchPages indexes straight into this list.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    ActDongTaiDetailBinding binding;
    /**
     * Stays null until the first successful load; the follow actions return early while it is
     * null, so they do nothing before the detail arrives.
     */
    private DynicDetailModel.DataBean dataBean;
    DynicDetailContact.Presenter presenter;
    /**
     * Post id used for the detail load, the like and the comment calls, and handed to both comment
     * fragments.
     */
    int id;

    @Override
    protected int getViewId() {
        return R.layout.act_dong_tai_detail;
    }

    @Override
    protected void initEvent(ActDongTaiDetailBinding viewDataBinding) {
        // Kept in a field so the click listeners and the presenter callbacks can reach the views
        // later.
        this.binding = viewDataBinding;
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
        initViewController(binding.root);
        // The loading state is cleared only in onLoadDynicDetailComplete, on the first line,
        // before the success check.
        showLoading(true, "加载中...");
        setListener();
    }

    /**
     * Besides the click handlers, this reads the id, creates the presenter and starts the first
     * load, so it must run once and before any click can reach the presenter.
     */
    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("动态详情");
        binding.title.setClick(view -> {
            if (view.getId() == R.id.ic_back) {
                finish();
            }
        });
        // Clicks are routed by view id; attach and no_attach share the user follow action because
        // the detail callback shows only one of them, depending on isattent.
        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.shoucang:
                    // Always sends type 1 with the post id; the reload in onLoadDoZanComplete then
                    // picks the heart icon from the server's iszan value.
                    dianzanAction(id, 1);
                    break;
                case R.id.come_input_v:
                    isCheck();
                    break;
                case R.id.attach:
                case R.id.no_attach:
                    takeCareUser();
                    break;
                case R.id.care_question:
                    takeCareQuestion();
                    break;
            }
        });
        //动态id
        id = getIntent().getIntExtra("id", getIntent().getIntExtra("status", 0));
        // id is 0 when the intent has neither extra, and that 0 is still passed to the presenter.
        presenter = new DynicDetailPresenter(this);
        presenter.loadDynicDetailModel(id);

        // The listener runs on every global layout pass, so the bar visibility is recomputed
        // whenever the visible window frame changes.
        binding.commentInput.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        // Fills r with the part of the window not covered by system UI or the soft
                        // keyboard; r.bottom is the height compared with the root view below.
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                        int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                        // A gap between the root view height and the visible frame bottom larger
                        // than 15% of the root height counts as the keyboard being up, so a
                        // navigation bar alone does not. For example, a 2000px root with a visible
                        // bottom of 1200 gives 800, which shows the send bar.
                        int heightDiff = screenHeight - r.bottom;
                        //键盘弹起时显示发送栏，收起时显示普通输入栏
                        if (heightDiff > screenHeight * 0.15) {
                            binding.comeInputV.setVisibility(View.VISIBLE);
                            binding.comeInput.setVisibility(View.GONE);
                        } else {
                            binding.comeInputV.setVisibility(View.GONE);
                            binding.comeInput.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    @Override
    public void onLoadDynicDetailComplete(BaseModel<DynicDetailModel> baseModel) {
        // A response with success other than 1 hides the loading state but leaves every view as it
        // was.
        showLoading(false, "加载中...");
        if (baseModel.getSuccess() == 1) {
            dataBean = baseModel.getData().getData();
            //用户头像
            if (!StringUtil.isEmpty(dataBean.getUserface())) {
                Picasso.with(mContext).load(dataBean.getUserface()).into(binding.avatar);
            }
            //用户名
            binding.name.setText(dataBean.getRealname());
            //日期
            binding.date.setText(dataBean.getDate());
            //内容
            binding.content.setText(Html.fromHtml(dataBean.getContent()));
            if (!StringUtil.isEmpty(dataBean.getHtopic())) {
                binding.htopic.setText(dataBean.getHtopic());
                binding.htopic.setVisibility(View.VISIBLE);
            } else {
                // The text is still set, but the view is hidden when the topic is empty.
                binding.htopic.setText(dataBean.getHtopic());
                binding.htopic.setVisibility(View.GONE);
            }
            //评论
            int commentcount = dataBean.getCommentcount();
            if (commentcount > 0) {
                binding.shareCount.setText(commentcount + "评论");
            }
            //阅读
            int hit = dataBean.getHit();
            if (hit > 0) {
                binding.commentCount.setText(hit + "阅读");
            }
            //关注用户
            int isattent = dataBean.getIsattent();
            if (isattent == 0) {
                binding.noAttach.setVisibility(View.VISIBLE);
                binding.attach.setVisibility(View.GONE);
            } else {
                binding.noAttach.setVisibility(View.GONE);
                binding.attach.setVisibility(View.VISIBLE);
            }


            //	是否关注该动态 0 否 1 是
            int isattentart = dataBean.getIsattentart();
            // Only 0 and 1 are handled; any other value leaves the add icon and its text
            // unchanged.
            if (isattentart == 1) {
                binding.add.setVisibility(View.INVISIBLE);
                binding.addDongTai.setText("已关注该动态");
                binding.addDongTai.setTextColor(mContext.getResources().getColor(R.color.f8));
            } else if (isattentart == 0) {
                binding.add.setVisibility(View.VISIBLE);
                binding.addDongTai.setText("关注动态");
                binding.addDongTai.setTextColor(mContext.getResources().getColor(R.color.f56));
            }

            //点赞数量
            int zancount = dataBean.getZancount();
            if (zancount > 0) {
                binding.tipsCount.setText(zancount + "");
                binding.tipsCount.setVisibility(View.VISIBLE);
            } else {
                binding.tipsCount.setVisibility(View.GONE);
            }
            //是否点赞 0未赞 1赞
            int iszan = dataBean.getIszan();
            if (iszan == 0) {
                binding.shoucang.setImageResource(R.mipmap.shoucang);
            } else if (iszan == 1) {
                binding.shoucang.setImageResource(R.mipmap.xin_1);
            }

            //图片列表
            List<String> atlas = dataBean.getAtlas();
            // A null or empty picture list hides the grid; otherwise a tap opens the pager with
            // the whole list and the tapped position, so it starts at that picture.
            if (atlas != null && atlas.size() != 0) {
                binding.gridView.setVisibility(View.VISIBLE);
                CommentPicAdapter adapter = new CommentPicAdapter(mContext, dataBean.getAtlas());
                binding.gridView.setAdapter(adapter);
                adapter.setListener(new CommentPicAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String url, int position) {
                        Intent intent1 = new Intent(mContext, PagerActivity.class);
                        intent1.putStringArrayListExtra("DATA", (ArrayList<String>) atlas);
                        intent1.putExtra("INDEX", position);
                        mContext.startActivity(intent1);
                    }
                });
            } else {
                binding.gridView.setVisibility(View.GONE);
            }

            // Tabs and fragments are built after the header is filled, and page 0 is selected in
            // both the indicator and the fragment container.
            initFragments();
            initMagicIndicator1();
            mFragmentContainerHelper.handlePageSelected(0);
            switchPages(0);
        }
    }

    @Override
    public void onLoadCommentItemComplete(BaseModel<CommentModel> baseModel) {

    }

    @Override
    public void onLoadDoZanComplete(BaseModel baseModel) {
        // Closes the dialog shown in dianzanAction before the result is checked, so it closes on
        // both outcomes.
        shapeLoadingDialog.dismiss();
        if (baseModel.getSuccess() == 1) {
            T.showShort(mContext, baseModel.getMsg());
            // Reloads the full detail so the like count and heart icon come from the server
            // instead of being changed locally.
            presenter.loadDynicDetailModel(id);
        } else {
            T.showShort(mContext, baseModel.getMsg());
        }
    }

    @Override
    public void onLoadCareComplete(BaseModel baseModel) {
        shapeLoadingDialog.dismiss();
        if (baseModel.getSuccess() == 1) {
            T.showShort(mContext, baseModel.getMsg());
            // Same pattern as the like result: the reload refreshes the attach views and the
            // add-dynamic text after either follow action.
            presenter.loadDynicDetailModel(id);
        } else {
            T.showShort(mContext, baseModel.getMsg());
        }
    }

    @Override
    public void onLoadDoCommentComplete(BaseModel baseModel) {
        shapeLoadingDialog.dismiss();
        if (baseModel.getSuccess() == 1) {
            T.showShort(mContext, baseModel.getMsg());
            // Clears the input and broadcasts CommentFragment.commentAction so subscribed comment
            // lists can reload and show the new comment.
            binding.commentInput.setText(null);
            EventBus.getDefault().post(new EventMessage(CommentFragment.commentAction, ""));
        } else {
            T.showShort(mContext, baseModel.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {

    }

    private void takeCareUser() {
        if (dataBean == null) {
            return;
        }
        shapeLoadingDialog.show();
        // Type 2 follows the user; takeCareQuestion sends type 1. Both send the post's own id from
        // the loaded detail.
        presenter.loadCareModel(dataBean.getId(), 2);
    }

    private void takeCareQuestion() {
        if (dataBean == null) {
            return;
        }
        shapeLoadingDialog.show();
        presenter.loadCareModel(dataBean.getId(), 1);
    }


    private void initMagicIndicator1() {
        binding.magicIndicator1.setBackgroundResource(R.drawable.round_indicator_bg);
        commonNavigator = new CommonNavigator(this);
        // The adapter builds one clip title per CHANNELS entry plus a single rounded line
        // indicator.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(CHANNELS[index]);
                clipPagerTitleView.setTextSize(24);
                clipPagerTitleView.setTextColor(Color.parseColor("#FF640F"));
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab click moves the indicator and swaps the visible fragment to the
                        // same index.
                        mFragmentContainerHelper.handlePageSelected(index);
                        switchPages(index);
                    }
                });
                return clipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = context.getResources().getDimension(R.dimen.dimen_30);
                float borderWidth = UIUtil.dip2px(context, 1);
                // The line fills the navigator height minus a 1dp border at the top and the
                // bottom. For example, a 90px navigator with a 3px border gives an 84px line with
                // a radius of 42, offset by 3 so it sits inside the rounded background.
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(Color.parseColor("#FF640F"));
                return indicator;
            }
        });
        binding.magicIndicator1.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator1);
    }

    private void initFragments() {
        // Type 1 backs the first tab and type 2 the second, and both receive the same post id.
        mFragments.add(CommentFragment.newInstance(1, id));
        mFragments.add(CommentFragment.newInstance(2, id));

    }

    /**
     * Hides every added fragment except the selected one, then shows the selected one, or adds it
     * into R.id.con on its first selection. An instance already added is never added again, so it
     * keeps its state across tab switches.
     */
    private void switchPages(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        int mFragmentsSize = mFragments.size();
        for (int i = 0; i < mFragmentsSize; i++) {
            if (i != index) {
                Fragment fragment = mFragments.get(i);
                if (fragment.isAdded()) {
                    ft.hide(fragment);
                }
            }
        }
        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.con, fragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state is
        // saved, at the cost of the transaction being dropped if that state is restored.
        ft.commitAllowingStateLoss();
    }

    private void isCheck() {
        // Trimming makes input of only whitespace count as empty, which shows the prompt instead
        // of sending.
        String content = binding.commentInput.getText().toString().trim();
        //评论内容
        if (StringUtil.isEmpty(content)) {
            T.showShort(mContext, "请输入内容");
            return;
        }
        shapeLoadingDialog.show();
        presenter.loadDoCommentModel(id, content);
    }

    /**
     * The id parameter shadows the field; the only caller passes the field value.
     */
    private void dianzanAction(int id, int type) {
        shapeLoadingDialog.show();
        presenter.loadDoZanModel(id, type);
    }
}
