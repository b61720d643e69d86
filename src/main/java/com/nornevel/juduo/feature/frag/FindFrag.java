/*
 * Hosts a discovery screen: a row of five category tabs whose taps switch between five child
 * fragments held in one container, plus click handlers for publishing, the user's own page,
 * messages and search. Tabs and child fragments are matched by position, so the order of arrs in
 * setListener and of the array built in initFragments must stay the same. Switching shows and
 * hides fragments rather than replacing them, with checkIndex remembering which one is visible.
 * Publishing opens a bottom dialog whose second option opens a second bottom dialog, and that
 * dialog's choice is passed on to ActGoCommentAct.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nornevel.juduo.MainRootActivity;
import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActGoCommentAct;
import com.nornevel.juduo.act.ActMyDongTaiAct;
import com.nornevel.juduo.act.ActPublicDongTaiAct;
import com.nornevel.juduo.act.ActSearchResultAct;
import com.nornevel.juduo.act.PagerActivity;
import com.nornevel.juduo.base.BaseWithOutTitleFragment;
import com.nornevel.juduo.databinding.ActFindJuDuoBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.CommentAdapter;
import com.nornevel.juduo.feature.adapter.FindTitleCateAdapter;
import com.nornevel.juduo.model.FindCkModel;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.dialog.IWantAskDialog;
import com.nornevel.juduo.widget.dialog.PublicNewDongTaiDialog;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*发现*/
public class FindFrag extends BaseWithOutTitleFragment<ActFindJuDuoBinding> implements IWantAskDialog.OnItemClickListener, FindTitleCateAdapter.OnItemClickListener, CommentAdapter.OnItemClickListener, PublicNewDongTaiDialog.OnItemClickListener {
    /**
     * Holds the single instance handed out by newInstance; once set, it stays reachable through
     * this static field.
     */
    public static FindFrag imagePageFragment;
    private ActFindJuDuoBinding binding;
    /**
     * Tab entries in display order. Position i selects fragments[i] in jumpFrag.
     */
    private List<HomeModel> arrs = new ArrayList<>();
    private FindTitleCateAdapter titleAdapter;
    private ArrayList<String> bannerPics = new ArrayList<>();
    private PublicNewDongTaiDialog dialog;
    private IWantAskDialog askDialog;
    /**
     * Index of the child fragment currently shown. It starts at 0 to match the fragment that
     * initFragments shows.
     */
    private int checkIndex;
    private Fragment[] fragments;

    /**
     * Creates the fragment only on the first call; later calls return the same object.
     */
    public static FindFrag newInstance() {
        if (imagePageFragment == null) {
            imagePageFragment = new FindFrag();
        }
        return imagePageFragment;
    }

    @Override
    protected void init(ActFindJuDuoBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, getActivity());
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the avatar each time the fragment resumes.
        setUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setUser();
        }
    }

    private void setListener() {
        arrs.add(new HomeModel(R.mipmap.cike, "此刻"));
        arrs.add(new HomeModel(R.mipmap.tiezi, "热帖"));
        arrs.add(new HomeModel(R.mipmap.wenda, "问答"));
        arrs.add(new HomeModel(R.mipmap.huati, "话题"));
        arrs.add(new HomeModel(R.mipmap.huodong, "活动"));
        titleAdapter = new FindTitleCateAdapter(mContext, arrs);
        binding.recycleView.setAdapter(titleAdapter);
        titleAdapter.setListener(FindFrag.this);
        // Must run before any tab click, because jumpFrag indexes into the array that this call
        // builds.
        initFragments();
        // One click handler covers all the views bound in the layout; ids not listed in the switch
        // are ignored.
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.public_info:// 发布
                    showProductDialog();
                    break;
                case R.id.avatar:
                    startActivity(ActMyDongTaiAct.class);
                    break;
                case R.id.message:
                    // Posts to the default EventBus; what the message opens is decided by its
                    // subscribers, not here.
                    EventBus.getDefault().post(new EventMessage(MainRootActivity.msg, ""));
                    break;
                case R.id.editor:
                    startActivity(ActSearchResultAct.class);
                    break;
            }
        });
    }

    /**
     * Loads the avatar only when a user record exists and its face URL is non-empty; otherwise the
     * current image stays.
     */
    private void setUser() {
        UserModel info = LoginUtil.getInfo(mContext);
        if (info != null) {
            if (!StringUtil.isEmpty(info.getUserface()) && !StringUtil.isEmpty(info.getUserface())) {
                Glide.with(mContext).load(info.getUserface()).into(binding.avatar);
            }
        }
    }

    /**
     * Position of the last tapped tab, read by jumpFrag.
     */
    private int index = 0;

    /**
     * Updates the tab highlight, records the position, then switches the visible child.
     */
    @Override
    public void onItemClick(HomeModel model, int index) {
        titleAdapter.changeStatus(index);
        this.index = index;
        jumpFrag();
    }

    /**
     * Intentionally does nothing for this callback.
     */
    @Override
    public void onItemChildItemClick(FindCkModel.ListsBean model, int i) {
    }

    @Override
    public void onItemChildClick(List<String> images, int i) {
        Intent intent = new Intent(mContext, PagerActivity.class);
        intent.putStringArrayListExtra("DATA", bannerPics);
        intent.putExtra("INDEX", i);
        mContext.startActivity(intent);
    }

    /**
     * Creates one child per tab; both of the first two tabs are CkFrag instances with different
     * arguments.
     */
    private void initFragments() {
        fragments = new Fragment[]{
                CkFrag.newInstance(1),
                CkFrag.newInstance(2),
                WenDaFrag.newInstance(3),
                TopicFrag.newInstance(4),
                SportFrag.newInstance(5)
        };
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Reuses a child already registered under "tab" + i, for example after the view is
            // rebuilt, instead of adding a duplicate. fragments[i] is pointed at that existing
            // instance.
            Fragment fragment = getChildFragmentManager().findFragmentByTag("tab" + i);
            if (fragment == null) {
                fragment = fragments[i];
                transaction.add(R.id.container, fragment, "tab" + i);
            } else {
                fragments[i] = fragment;
            }
            // Every child starts hidden, and only the first is then shown.
            transaction.hide(fragment);
        }
        transaction.show(fragments[0]);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Example: with checkIndex 0 and index 2 it shows fragments[2], hides fragments[0] and sets
     * checkIndex to 2.
     */
    private void jumpFrag() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Tapping the tab that is already visible commits nothing.
        if (checkIndex != index) {
            transaction.show(fragments[index]);
            transaction.hide(fragments[checkIndex]);
            transaction.commitAllowingStateLoss();
        }
        checkIndex = index;
    }

    /*发布*/
    private void showProductDialog() {
        // Keeps a second publish dialog from opening while one is already showing.
        if (dialog != null && dialog.isShowing()) return;
        dialog = new PublicNewDongTaiDialog(mContext);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setListener(FindFrag.this);
        // The window is styled after show(): pinned to the bottom, full width, content height.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Dismisses the publish dialog first, so that dialog must already exist. Position 0 opens the
     * publish screen, 1 opens the ask dialog, and any other value only dismisses.
     */
    @Override
    public void onItemClick(int position) {
        dialog.dismiss();
        if (position == 0) {
            startActivity(ActPublicDongTaiAct.class);
        } else if (position == 1) {
            showAskProductDialog();
        }
    }

    /*想问问*/
    private void showAskProductDialog() {
        // Same guard as the publish dialog: no second ask dialog while one is showing.
        if (askDialog != null && askDialog.isShowing()) return;
        askDialog = new IWantAskDialog(mContext);
        askDialog.setCanceledOnTouchOutside(true);
        askDialog.setCancelable(true);
        askDialog.show();
        askDialog.setListener(FindFrag.this);
        Window window = askDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Closes the ask dialog and forwards the chosen i to startActivityForStatus.
     */
    @Override
    public void onItemAskClick(int i) {
        askDialog.dismiss();
        startActivityForStatus(ActGoCommentAct.class, i);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_find_ju_duo;
    }
}
