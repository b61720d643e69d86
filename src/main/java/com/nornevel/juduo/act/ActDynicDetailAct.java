/*
 * Shows the detail screen of one post: the post id comes from the launching intent's "status"
 * extra, the presenter loads it, and a successful response fills the header, text, image grid,
 * counters and follow and like state. Each button sends a presenter request and shows the loading
 * dialog, and the matching completion callback dismisses it. A successful like or follow asks for
 * the detail again, so the views are redrawn from the server's answer. Comments sit in two
 * CommentFragment pages switched by a two-tab indicator. A layout listener swaps the comment input
 * bar for the send bar while the keypad looks open.
 */
package com.nornevel.juduo.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.DynicDetailContact;
import com.nornevel.juduo.databinding.ActDynicDetailBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.CommentPicAdapter;
import com.nornevel.juduo.feature.adapter.DynicItemAdapter;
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

public class ActDynicDetailAct extends BaseActivity<ActDynicDetailBinding> implements
        DynicItemAdapter.OnItemClickListener, CommentPicAdapter.OnItemClickListener, DynicDetailContact.View {


    /**
     * Saved by initEvent so that the click handlers and presenter callbacks can reach the views.
     * setListener reads it, so it must be set first.
     */
    ActDynicDetailBinding binding;
    DynicDetailContact.Presenter presenter;
    /**
     * Passed, together with page, to loadCommentItemModel after a successful like.
     */
    private int ord = 1;
    /**
     * Titles of the two comment tabs. The length of this array sets the tab count, and tab i shows
     * mFragments.get(i).
     */
    private static final String[] CHANNELS;

    static {
        CHANNELS = new String[]{"最热", "最新"};
    }


    private CommentPicAdapter adapter;
    /**
     * Null until the first successful detail response. The image click and both follow actions
     * return early while it is null.
     */
    private DynicDetailModel.DataBean dataBean;


    /**
     * Initial backing list for the image grid adapter. A successful detail load replaces its
     * contents through setItems with the post's atlas.
     */
    private List<String> arrs = new ArrayList<>();
    private int page = 1;
    /**
     * Post id from the intent extra "status", or 0 when the extra is missing. Every detail,
     * comment and like request for this post uses it.
     */
    private int id;
    private CommonNavigator commonNavigator;

    /**
     * Index i holds the page for tab i, so switchPages can hide and show pages by tab index.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * No ViewPager is used, so this helper keeps the indicator's selected tab in step with the
     * clicks handled in switchPages.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    @Override
    protected int getViewId() {
        return R.layout.act_dynic_detail;
    }

    @Override
    protected void initEvent(ActDynicDetailBinding binding) {
        this.binding = binding;
        initViewController(binding.root);
        // Only onLoadDynicDetailComplete hides this loading view, because onLoadFailComplete does
        // nothing.
        showLoading(true, "加载中...");
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on every resume, so the status bar style comes back after another screen
        // has changed it.
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {

        binding.title.title.setText("动态详情");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {

            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }

        });

        // Routes the screen's clicks by view id. Both follow views send the same follow-user
        // request, whatever the current state.
        binding.setClick(v -> {

            switch (v.getId()) {
                case R.id.shoucang:
                    // Likes the post itself with type 1. A comment like uses the comment's own id
                    // with type 2.
                    dianzanAction(id, 1);
                    break;

                case R.id.no_attach:
                case R.id.attach:
                    takeCareUser();
                    break;

                case R.id.care_question:
                    takeCareQuestion();
                    break;

                case R.id.come_input_v:

                    isCheck();

                    break;

            }

        });

        // Must run before the first request, because the presenter calls below and all later
        // requests use this id.
        id = getIntent().getIntExtra("status", 0);

        // Every other presenter call in this class depends on this line, so initEvent must have
        // run before any callback or click.
        presenter = new DynicDetailPresenter(this);

        presenter.loadDynicDetailModel(id);

        adapter = new CommentPicAdapter(mContext, arrs);
        binding.gridView.setAdapter(adapter);
        adapter.setListener(this);

        // Keypad height = root height minus visible bottom. For example, root 2000 with r.bottom
        // 1200 gives 800, which is above the smallest gap seen so far (such as a navigation bar),
        // so the send button shows. When the result is not above that gap, the plain input bar
        // shows instead.
        binding.commentInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            // Starts at MAX_VALUE so that the first layout pass always lowers it to the gap
            // measured then. If the keypad is already open on that first pass, its height becomes
            // the base, and the send bar stays hidden until a larger gap is seen.
            private int baseGap = Integer.MAX_VALUE;

            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;
// r.bottom 是软键盘以上或设备按钮以上的位置。
//如果显示键盘，则r.bottom小于之前的大小。

                if (keypadHeight < baseGap) {
                    // Lowering the base before the comparison means a gap equal to the smallest
                    // one seen goes to the else branch. On the very first pass the plain input bar
                    // therefore always shows.
                    baseGap = keypadHeight;
                }

                if (keypadHeight > baseGap) {
                    // keyboard is opened
                    binding.comeInputV.setVisibility(View.VISIBLE);
                    binding.comeInput.setVisibility(View.GONE);
                } else {
                    // keyboard is closed
                    binding.comeInputV.setVisibility(View.GONE);
                    binding.comeInput.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * Trims the comment text. Empty or whitespace-only text shows a toast and sends nothing.
     * Otherwise the result arrives in onLoadDoCommentComplete.
     */
    private void isCheck() {

        String mNumber = binding.commentInput.getText().toString().trim();

        if (StringUtil.isEmpty(mNumber)) {
            T.showShort(mContext, "请输入内容");
            return;
        }

        shapeLoadingDialog.show();
        presenter.loadDoCommentModel(id, mNumber);

    }


    @Override
    public void onItemClick(CommentModel.ListsBean bean) {
        // A comment's like click. It sends the comment's id, not the post id, with type 2.
        dianzanAction(bean.getId(), 2);
    }

    /**
     * The parameter id shadows the post id field, so callers choose which object is liked.
     */
    private void dianzanAction(int id, int type) {
        shapeLoadingDialog.show();
        presenter.loadDoZanModel(id, type);
    }


    /**
     * The url argument is not used. The pager receives the whole atlas plus the tapped position,
     * so it can open at that image.
     */
    @Override
    public void onItemClick(String url, int position) {

        if (dataBean == null) {
            return;
        }

        Intent intent = new Intent(mContext, PagerActivity.class);
        // The cast needs getAtlas to return an ArrayList instance; any other List type would throw
        // ClassCastException.
        ArrayList<String> urls = (ArrayList<String>) dataBean.getAtlas();
        intent.putStringArrayListExtra("DATA", urls);
        intent.putExtra("INDEX", position);
        mContext.startActivity(intent);

    }


    /**
     * Builds the tab strip. A tab click first moves the indicator through the helper, then swaps
     * the visible fragment with switchPages.
     */
    private void initMagicIndicator1() {
        binding.magicIndicator1.setBackgroundResource(R.drawable.round_indicator_bg);
        commonNavigator = new CommonNavigator(this);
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
                        mFragmentContainerHelper.handlePageSelected(index);
                        switchPages(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The pill fills the strip's height minus a 1dp border above and below. For
                // example, a 90px strip with a 3px border gives a line of 84px, a radius of 42px
                // and a 3px offset from the bottom edge.
                float navigatorHeight = context.getResources().getDimension(R.dimen.dimen_30);
                float borderWidth = UIUtil.dip2px(context, 1);
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(Color.parseColor("#FF640F"));
                return indicator;
            }
        });
        binding.magicIndicator1.setNavigator(commonNavigator);
        // Attaching the helper here lets handlePageSelected calls move this indicator.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator1);
    }


    /**
     * The first tab gets type 1 and the second type 2, both for the current post id. The id must
     * therefore already be read.
     */
    private void initFragments() {
        mFragments.add(CommentFragment.newInstance(1, id));
        mFragments.add(CommentFragment.newInstance(2, id));
    }

    /**
     * Runs one transaction: it hides every other page already added, then shows the chosen page,
     * or adds it into R.id.con the first time. commitAllowingStateLoss avoids an
     * IllegalStateException when this runs after the state has been saved, but such a change can
     * be lost on restore.
     */
    private void switchPages(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        int n = mFragments.size();
        for (int i = 0; i < n; i++) {
            if (i == index) {
                continue;
            }
            Fragment fragment = mFragments.get(i);
            if (fragment.isAdded()) {
                ft.hide(fragment);
            }

        }
        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.con, fragment);
        }

        ft.commitAllowingStateLoss();
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadDynicDetailComplete(BaseModel<DynicDetailModel> model) {

        // The loading view is hidden whatever the result. A non-success response leaves all views
        // as they were.
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {

            dataBean = model.getData().getData();

            if (!StringUtil.isEmpty(dataBean.getUserface())) {
                Picasso.with(mContext).load(dataBean.getUserface()).into(binding.avatar);
            }
            binding.name.setText(dataBean.getRealname());
            binding.date.setText(dataBean.getDate());
            binding.content.setText(dataBean.getContent());
            binding.htopic.setText(dataBean.getHtopic());
            if (dataBean.getCommentcount() > 0) {
                binding.commentCount.setText(dataBean.getCommentcount() + "");
            }

            //是否关注
            int isattent = dataBean.getIsattent();
            // Any value other than 0 counts as following the user.
            if (isattent == 0) {
                binding.noAttach.setVisibility(View.VISIBLE);
                binding.attach.setVisibility(View.GONE);
            } else {
                binding.noAttach.setVisibility(View.GONE);
                binding.attach.setVisibility(View.VISIBLE);
            }


            //关注状态 1已关注 0未关注
            int isattentart = dataBean.getIsattentart();
            // Values other than 1 or 0 leave the follow label unchanged. The like icon below
            // behaves the same way for values other than 0 or 1.
            if (isattentart == 1) {
                binding.add.setVisibility(View.INVISIBLE);
                binding.addDongTai.setText("已关注该动态");
                binding.addDongTai.setTextColor(mContext.getResources().getColor(R.color.f8));
            } else if (isattentart == 0) {
                binding.add.setVisibility(View.VISIBLE);
                binding.addDongTai.setText("关注动态");
                binding.addDongTai.setTextColor(mContext.getResources().getColor(R.color.f56));
            }

            //是否点赞
            int iszan = dataBean.getIszan();
            if (iszan == 0) {
                binding.shoucang.setImageResource(R.mipmap.shoucang);
            } else if (iszan == 1) {
                binding.shoucang.setImageResource(R.mipmap.xin_1);
            }


            binding.comment.setText(dataBean.getCommentcount() + "评论");
            binding.commentCount.setText(dataBean.getHit() + "阅读");
            adapter.setItems(dataBean.getAtlas());


            int zancount = dataBean.getZancount();
            // Like counts of 0 or below hide the badge instead of showing 0.
            if (zancount > 0) {
                binding.tipsCount.setText(zancount + "");
                binding.tipsCount.setVisibility(View.VISIBLE);
            } else {
                binding.tipsCount.setVisibility(View.GONE);
            }

            // Runs only after data has arrived. Tab 0 is then selected in both the indicator and
            // the fragment container, so the two start in step.
            initFragments();
            initMagicIndicator1();
            mFragmentContainerHelper.handlePageSelected(0);
            switchPages(0);

        }

    }

    /**
     * On success, the screen reloads the comment list and the detail, so the like icon and counts
     * reflect the server. On failure, only the message is shown.
     */
    @Override
    public void onLoadDoZanComplete(BaseModel model) {

        shapeLoadingDialog.dismiss();

        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            presenter.loadCommentItemModel(id, ord, page);
            presenter.loadDynicDetailModel(id);
        } else {
            T.showShort(mContext, model.getMsg());
        }

    }

    @Override
    public void onLoadCommentItemComplete(BaseModel<CommentModel> model) {

    }

    /**
     * Completion for both follow-user (type 2) and follow-post (type 1). Success reloads the
     * detail, so the follow views are redrawn.
     */
    @Override
    public void onLoadCareComplete(BaseModel model) {

        shapeLoadingDialog.dismiss();

        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            presenter.loadDynicDetailModel(id);
        } else {
            T.showShort(mContext, model.getMsg());
        }

    }

    /**
     * Success clears the input and posts an EventMessage with CommentFragment.commentAction for
     * any EventBus subscriber to that action.
     */
    @Override
    public void onLoadDoCommentComplete(BaseModel model) {

        shapeLoadingDialog.dismiss();

        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            binding.commentInput.setText(null);
            EventBus.getDefault().post(new EventMessage(CommentFragment.commentAction, ""));
        } else {
            T.showShort(mContext, model.getMsg());
        }

    }

    /**
     * Sends dataBean.getId() with type 2. takeCareQuestion below sends the same id with type 1.
     */
    private void takeCareUser() {

        if (dataBean == null) {
            return;
        }

        shapeLoadingDialog.show();
        presenter.loadCareModel(dataBean.getId(), 2);

    }

    private void takeCareQuestion() {

        if (dataBean == null) {
            return;
        }

        shapeLoadingDialog.show();
        presenter.loadCareModel(dataBean.getId(), 1);
    }

}
