/*
 * Shows a user's profile header and three switchable content panes, and lets the user open
 * settings, follow and fan lists, profile details, or a two-step publish menu. initEvent stores
 * the binding, and setListener builds the panes, wires every click and creates the presenter.
 * onResume then asks the presenter for profile data, so it relies on initEvent having run first,
 * and onLoadAttantUserComplete fills the header. A tab click sets index and calls a select method,
 * which moves the underline and has jumpFrag swap the visible pane by comparing index with
 * checkIndex. The publish button opens a bottom dialog whose second item leads to a second dialog.
 */
package com.nornevel.juduo.act;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.MyAttantUserContact;
import com.nornevel.juduo.databinding.ActMyDongTaiBinding;
import com.nornevel.juduo.feature.frag.CommentDynicFrag;
import com.nornevel.juduo.feature.frag.DongDynicFrag;
import com.nornevel.juduo.feature.frag.DongDynicWenFrag;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HomeUserPageModel;
import com.nornevel.juduo.presenter.MyAttantUserPresenter;
import com.nornevel.juduo.widget.dialog.IWantAskDialog;
import com.nornevel.juduo.widget.dialog.PublicNewDongTaiDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.squareup.picasso.Picasso;

/**
 * 个人动态界面
 */

public class ActMyDongTaiAct extends BaseActivity<ActMyDongTaiBinding> implements MyAttantUserContact.View, PublicNewDongTaiDialog.OnItemClickListener, IWantAskDialog.OnItemClickListener {
    ActMyDongTaiBinding binding;
    /**
     * Nothing in this class changes page, so every resume requests page 1.
     */
    int page =1;
    /**
     * Holds the panes in tab order (0 dynamics, 1 question pane, 2 comments), and index and
     * checkIndex point into this array.
     */
    private Fragment[] fragments;
    /**
     * The pane currently visible; it starts at 0, matching initFragments, which shows
     * fragments[0].
     */
    private int checkIndex;
    /**
     * The pane the latest tab click asked for; it is set before the select method calls jumpFrag.
     */
    int index =0;
    /**
     * The dialog fields are kept so that a second tap while a dialog is showing does not stack
     * another one, and so that the item callbacks can dismiss them.
     */
    private PublicNewDongTaiDialog dialog;
    private IWantAskDialog askDialog;
    private MyAttantUserContact.Presenter presenter;

    @Override
    protected int getViewId() {
        return R.layout.act_my_dong_tai;
    }

    @Override
    protected void initEvent(ActMyDongTaiBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.font_black_6, this);
        // Reloads the header each time the screen returns to the foreground, so counts changed on
        // screens opened from here show up on return.
        presenter.loadAttantUserModel(page);
    }

    private void setListener() {
        // The panes must exist before any tab click can reach jumpFrag.
        initFragments();
        binding.setClick(v->{
            switch (v.getId()){
                case R.id.ic_setting:
                    gotoNewAty(ActSettingAct.class);
                    break;
                case R.id.care:
                case R.id.care_tab:
                    gotoNewAty(ActCareUserAct.class);
                    break;
                case R.id.fans:
                case R.id.fans_tab:
                    gotoNewAty(ActFansAct.class);
                    break;
                case R.id.tab_tab01:
                    index = 0;
                    selectOne();
                    break;
                case R.id.tab_tab02:
                    index =1;
                    selectTwo();
                    break;
                case R.id.tab_tab03:
                    index = 2;
                    selectThree();
                    break;
                case R.id.public_info:
                    showProductDialog();
                    break;
                case R.id.more:
                case R.id.info:
                    gotoNewAty(ActJiBenInfoAct.class);
                    break;
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        // Created after the click wiring; the presenter is first used in onResume.
        presenter = new MyAttantUserPresenter(this);
    }
    private void initFragments() {
        // Fresh instances are built on every call and are then swapped below for any fragment the
        // manager already holds under the same tag.
        fragments = new Fragment[]{
                DongDynicFrag.newInstance(0),
                DongDynicWenFrag.newInstance(1),
                CommentDynicFrag.newInstance(2)
        };
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // The "dong_frag_" + i tag lets a recreated activity reuse the fragments the manager
            // restored, instead of adding a second copy into the container.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("dong_frag_" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                ft.add(R.id.container, fragments[i], "dong_frag_" + i);
            }
            // Every pane is hidden, restored ones included, and only pane 0 is shown, so the
            // display always restarts on the first tab, in step with checkIndex 0.
            ft.hide(fragments[i]);
        }
        ft.show(fragments[0]);
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at the
        // cost of the change possibly not being kept on restore.
        ft.commitAllowingStateLoss();
    }
    private void jumpFrag() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Tapping the tab that is already visible commits nothing; for example, with checkIndex 1
        // and index 1 the transaction is simply dropped.
        if (checkIndex != index) {
            ft.show(fragments[index]);
            ft.hide(fragments[checkIndex]);
            ft.commitAllowingStateLoss();
        }
        // Recorded on every call, so the next switch hides the pane that is actually showing.
        checkIndex = index;
    }

    /**
     * Each select method makes only its own tab's underline visible (line, line01 and line02 for
     * tabs 0, 1 and 2) and then switches panes.
     */
    private void selectOne(){
        binding.line.setVisibility(View.VISIBLE);
        binding.line01.setVisibility(View.GONE);
        binding.line02.setVisibility(View.GONE);
        jumpFrag();
    }

    private void selectTwo(){
        binding.line.setVisibility(View.GONE);
        binding.line01.setVisibility(View.VISIBLE);
        binding.line02.setVisibility(View.GONE);
        jumpFrag();
    }
        private void selectThree(){
        binding.line.setVisibility(View.GONE);
        binding.line01.setVisibility(View.GONE);
        binding.line02.setVisibility(View.VISIBLE);
        jumpFrag();
    }
    @Override
    public void onLoadAttantUserComplete(BaseModel<HomeUserPageModel> model) {
        // Only success 1 updates the header; any other value leaves the previous contents as they
        // are.
        if(model.getSuccess()==1){
            HomeUserPageModel.DataBean bean  = model.getData().getData();
            // The avatar and the intro are replaced only when the server value is non-empty, so
            // the layout's defaults stay otherwise, while the real name is always overwritten.
            if(!StringUtil.isEmpty(bean.getUserface())){
                Picasso.with(mContext).load(bean.getUserface()).into(binding.avatar);
            }
            binding.realName.setText(bean.getRealname());
            if(!StringUtil.isEmpty(bean.getIntro())){
                binding.settingInfo.setText(bean.getIntro());
            }
            // Concatenating with "" turns each count into text before it is displayed.
            binding.careTab.setText(bean.getAttentcount()+"");
            binding.fansTab.setText(bean.getFanscount()+"");
            binding.zanCount.setText(bean.getZancount()+"");
        }
    }
    @Override
    public void onLoadFailComplete() {

    }
    private void showProductDialog(){
        if (dialog != null && dialog.isShowing()) return;
        dialog = new PublicNewDongTaiDialog(mContext);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // The listener routes item taps back to onItemClick.
        dialog.setListener(this);
        Window window = dialog.getWindow();
        // The window is adjusted after show(): it is pinned to the bottom, spans the full width,
        // and its background is replaced by an empty BitmapDrawable.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
    }
    @Override
    public void onItemClick(int position) {
        // The menu closes first. Position 0 opens the publish screen, position 1 opens the ask
        // dialog, and any other position just closes the menu.
        dialog.dismiss();
        if(position == 0){
            gotoNewAty(ActPublicDongTaiAct.class);
        }else if(position == 1){
            showAskProductDialog();
        }
    }
    private void showAskProductDialog(){
        if (askDialog != null && askDialog.isShowing()) return;
        askDialog = new IWantAskDialog(mContext);
        askDialog.setCanceledOnTouchOutside(true);
        askDialog.setCancelable(true);
        askDialog.show();
        askDialog.setListener(this);
        Window window = askDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onItemAskClick(int position) {
        // The position is ignored, so every item in the ask dialog leads to the same comment
        // screen.
        askDialog.dismiss();
        gotoNewAty(ActGoCommentAct.class);
    }
}
