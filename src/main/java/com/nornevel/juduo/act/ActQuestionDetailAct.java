/*
 * Shows one question in detail (author, topic, body, images, vote options and follow state) plus a
 * two-tab comment area hosted in fragments. The question id comes from the launching intent.
 * setListener builds the presenter, which fetches the detail on every onResume;
 * onLoadWenDaDetailComplete then fills the views and caches dataBean. Follow, vote and like
 * actions show the loading dialog and call the presenter. Their callbacks dismiss the dialog,
 * toast the server message and, on success, reload either the detail or the comment page.
 */
package com.nornevel.juduo.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.WenDaDetailContact;
import com.nornevel.juduo.databinding.ActQuestionDetailBinding;
import com.nornevel.juduo.feature.adapter.CommentPicAdapter;
import com.nornevel.juduo.feature.adapter.DynicItemWenDaAdapter;
import com.nornevel.juduo.feature.adapter.WenDaItemAdapter;
import com.nornevel.juduo.feature.frag.CommentV3Fragment;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.QuestionDetailModel;
import com.nornevel.juduo.model.WenDaCommentModel;
import com.nornevel.juduo.presenter.WenDaDetailPresenter;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;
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

public class ActQuestionDetailAct extends BaseActivity<ActQuestionDetailBinding> implements WenDaDetailContact.View, DynicItemWenDaAdapter.OnItemClickListener ,WenDaItemAdapter.OnItemClickListener{
    ActQuestionDetailBinding binding;
    WenDaDetailContact.Presenter presenter;
    WenDaItemAdapter adapter;
    /**
     * Question id read from the intent in setListener; it goes to the detail, vote and comment
     * requests and to each comment fragment.
     */
    int id;
    /**
     * Null until the first successful detail load; the follow and post actions return early while
     * it is null.
     */
    private QuestionDetailModel.DataBean dataBean;

    @Override
    protected void initEvent(ActQuestionDetailBinding binding) {
        this.binding = binding;
        initViewController(binding.root);
        // Hidden at the start of onLoadWenDaDetailComplete, whatever the success flag of the
        // response.
        showLoading(true, "加载中...");

        // Must run here because it creates the presenter and reads id, both of which onResume
        // uses.
        setListener();
    }

    @Override
    public void onLoadFailComplete() {

    }

    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    protected PtrFrameLayout.Mode setMoth() {
        return PtrFrameLayout.Mode.BOTH;
    }


    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
        // Runs on every resume, so coming back from the ask or comment screens refreshes counts
        // and follow state.
        presenter.loadWenDaDetailModel(id);
    }

    private void setListener() {
        Intent intent = getIntent();
        // Some callers put the id under "status" (startActivityForStatus).
        id = intent.getIntExtra("id", intent.getIntExtra("status", 0));
        binding.title.title.setText("问题详情");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            int i = v.getId();
            if (i == R.id.ic_back) {
                finish();
            }
        });
        binding.setClick(v -> {
            int i = v.getId();
            // Both follow buttons send the same request; onLoadWenDaDetailComplete keeps only one
            // of them visible, chosen by isattent.
            if (i == R.id.attach||i == R.id.no_attach) {
               takeCareUser();
            } else if (i == R.id.care_question) {
                takeCareQuestion();
            }else if (i== R.id.go_comment){
                 gotoNewAty(ActGoCommentAct.class);
            }else if(i==R.id.put_dong_tai_v2){
                jumpActivity();
            }

        });


        presenter = new WenDaDetailPresenter(this);

        // The adapter wraps arrs, which starts empty; the options list replaces it through
        // setItems once the detail arrives.
        adapter = new WenDaItemAdapter(mContext, arrs);
        binding.listView.setAdapter(adapter);

        adapter.setListener(this);


    }

    private void jumpActivity() {
       // Without a loaded question there is no topic or id to hand to the ask screen.
       if(dataBean==null)
           return;
        Intent intent = new Intent(mContext, ActAskQuestionAct.class);
        intent.putExtra("topic",dataBean.getTopic());
        intent.putExtra("id",dataBean.getId());
        startActivity(intent);
    }

    @Override
    public void onLoadWenDaDetailComplete(BaseModel<QuestionDetailModel> model) {
        showLoading(false, "加载中...");
        // A failed response only hides the loader; any content shown earlier stays as it was.
        if (model.getSuccess() == 1) {
            dataBean = model.getData().getData();
            if (!StringUtil.isEmpty(dataBean.getUserface())) {
                Picasso.with(mContext).load(dataBean.getUserface()).into(binding.avatar);
            }
            binding.realName.setText(dataBean.getRealname());
            binding.date.setText(dataBean.getDate());
            binding.topic.setText(dataBean.getTopic());
            binding.content.setText(dataBean.getContent());
            // For answercount 3 and hit 10 this shows "3回答  10阅读".
            binding.answercount.setText(dataBean.getAnswercount() + "回答  " + dataBean.getHit() + "阅读");

            // isattent 0 shows the not-following button; any other value shows the following one.
            if (dataBean.getIsattent() == 0) {
                binding.noAttach.setVisibility(View.VISIBLE);
                binding.attach.setVisibility(View.GONE);
            } else {
                binding.noAttach.setVisibility(View.GONE);
                binding.attach.setVisibility(View.VISIBLE);
            }

             // Only 0 and 1 are handled; any other value leaves the label and icon as they were
             // last set.
             int attenant= dataBean.getIsattentart();
            if(attenant==1){
                binding.add.setVisibility(View.INVISIBLE);
                binding.addDongTai.setText("已关注该动态");
                binding.addDongTai.setTextColor(mContext.getResources().getColor(R.color.f8));
            }else if(attenant==0){
                binding.add.setVisibility(View.VISIBLE);
                binding.addDongTai.setText("关注动态");
                binding.addDongTai.setTextColor(mContext.getResources().getColor(R.color.f56));
            }



            List<QuestionDetailModel.DataBean.OptionsBean> options = dataBean.getOptions();

            adapter.setItems(options);

            String htopic = dataBean.getHtopic();
            String job = dataBean.getJob();



            // An empty or null htopic hides the view, so no blank row is left.
            if (StringUtil.isEmpty(htopic)) {
                binding.htopic.setVisibility(View.GONE);
            } else {
                binding.htopic.setVisibility(View.VISIBLE);
                binding.htopic.setText(htopic);
            }
                      if (StringUtil.isEmpty(job)) {
                          binding.job.setVisibility(View.GONE);
                      } else {
                          binding.job.setVisibility(View.VISIBLE);
                          binding.job.setText("@"+job);
                      }
                      // Final so the click listener below can pass it to the pager; the cast there
                      // needs the model to return an ArrayList.
                      final List<String> atlas = dataBean.getAtlas();
                      if (atlas == null || atlas.size() == 0) {

                          binding.gridView.setVisibility(View.GONE);

                      } else {

                          binding.gridView.setVisibility(View.VISIBLE);

                          // This local adapter shadows the field adapter, which holds the vote
                          // options.
                          CommentPicAdapter adapter = new CommentPicAdapter(mContext, dataBean.getAtlas());

                          binding.gridView.setAdapter(adapter);

                          adapter.setListener(new CommentPicAdapter.OnItemClickListener() {
                              @Override
                              public void onItemClick(String url, int index) {
                                  Intent intent = new Intent(mContext, PagerActivity.class);
                                  intent.putStringArrayListExtra("DATA", (ArrayList<String>) atlas);
                                  // INDEX is the tapped position, so the pager opens on that
                                  // image.
                                  intent.putExtra("INDEX", index);
                                  mContext.startActivity(intent);
                              }
                          });

                      }

            // Builds the comment tabs and selects the first, updating indicator and fragment
            // together as the tab click handler does.
            initFragments();
            initMagicIndicator1();
            mFragmentContainerHelper.handlePageSelected(0);
            switchPages(0);
        }
    }

    @Override
    public void onLoadWenDaCommentComplete(BaseModel<WenDaCommentModel> model) {
        if (model.getSuccess() == 1) {
            List<WenDaCommentModel.ListsBean> lists = model.getData().getLists();
            // Page 1 replaces the list; later pages append, and an empty later page only shows a
            // toast.
            if (page == 1) {
                        wenDaAdapter.setItems(lists);
            } else {
                if (lists == null || lists.size() == 0) {
                    T.showShort(mContext, "无更多评论");
                } else {
                 wenDaAdapter.addItem(lists);
                }


            }

        }
    }

    @Override
    public void onLoadDoZanComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            // Reloads comments with the current ord and page so the new like count shows.
            presenter.loadWenDaQoracommentlModel(id, ord, page);
        } else {
            T.showShort(mContext, model.getMsg());
        }


    }

    @Override
    public void onLoadCareComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            // Reloads the detail so the follow buttons and label match the server.
            presenter.loadWenDaDetailModel(id);
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadTouPiaoComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            // Reloads the detail so the option tallies include the new vote.
            presenter.loadWenDaDetailModel(id);
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    private void takeCareUser() {
        if(dataBean==null){
            return;
        }
        shapeLoadingDialog.show();
        // Same request as takeCareQuestion but with 4 instead of 3; both send the question id from
        // dataBean.
        presenter.loadCareModel(dataBean.getId(), 4);
    }

    private void takeCareQuestion() {
        if(dataBean==null){
            return;
        }
        shapeLoadingDialog.show();
        presenter.loadCareModel(dataBean.getId(), 3);
    }


    @Override
    protected int getViewId() {
        return R.layout.act_question_detail;
    }


    @Override
    public void onItemClick(WenDaCommentModel.ListsBean model) {
        dianzanAction(model.getId());
    }

    /**
     * The parameter id is the comment's id and shadows the field that holds the question id.
     */
    private void dianzanAction(int id) {
        shapeLoadingDialog.show();
        presenter.loadDoZanModel(id, 4);
    }




    @Override
    public void onItemClick(QuestionDetailModel.DataBean.OptionsBean model, int position) {

        touPiao(model);
    }

    private void touPiao(QuestionDetailModel.DataBean.OptionsBean model) {

        shapeLoadingDialog.show();
        // Sends the question id together with the id of the chosen option.
        presenter.loadtouPiaoModel(id, model.getId());
    }

    private CommonNavigator commonNavigator;
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Tab titles. getCount and the title views follow this array, and a tab's index is used
     * directly as an index into mFragments.
     */
    private static final String[] CHANNELS = new String[]{"最热", "最新"};

    private void initFragments() {

        // Each pass adds a type-1 fragment and then a type-2 fragment for this question, so
        // indexes 0 and 1 line up with tabs 0 and 1.
        for (int i = 0; i < CHANNELS.length; i++) {
            mFragments.add(CommentV3Fragment.newInstance(1, id));
            mFragments.add(CommentV3Fragment.newInstance(2, id));
        }

    }

    private void switchPages(int index) {
        // Hides every added fragment except the chosen one, then shows it or adds it to the
        // container the first time. For example, going to index 1 when only 0 is added hides 0 and
        // adds 1.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        int size = mFragments.size();
        for (int i = 0; i < size; i++) {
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
            ft.add(R.id.container, fragment);
        }
        // Allowing state loss lets the commit go through even when a late network callback arrives
        // after the activity state is saved.
        ft.commitAllowingStateLoss();
    }

    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Sort order and page passed to the comment reload after a like; page 1 makes the result
     * replace the list.
     */
    int ord = 1;
    int page = 1;
    private Gson gson = new Gson();
    private List<QuestionDetailModel.DataBean.OptionsBean> arrs = new ArrayList<>();
    DynicItemWenDaAdapter wenDaAdapter;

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
                        // The same pair of calls as after the detail load, so the indicator
                        // highlight and the shown fragment never diverge.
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
                // The pill fills the bar minus a 1dp border top and bottom. If the bar is 90px
                // high and 1dp is 3px, the line is 84px high with a 42px radius.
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



}
