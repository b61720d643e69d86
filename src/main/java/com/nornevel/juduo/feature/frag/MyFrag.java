/*
 * Shows the user centre screen: profile numbers from UserCenterPresenter, a conversation count
 * from RongIM, and rows and labels that depend on the stored role. init stores the binding and,
 * through setListener, installs one click handler for the tappable views and creates the
 * presenter. Each onResume then reloads the profile, the conversation count and the role layout.
 * Clock-in and job-status changes show shapeLoadingDialog and call the presenter; the matching
 * callback dismisses the dialog and reloads the profile so the labels refresh. Two bottom-sheet
 * dialogs are kept in fields so a second tap does not open a copy.
 */
package com.nornevel.juduo.feature.frag;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.nornevel.juduo.MainRootActivity;
import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActAlreadyTouJianLiAct;
import com.nornevel.juduo.act.ActChooseRoleAct;
import com.nornevel.juduo.act.ActCollectedCompanyAct;
import com.nornevel.juduo.act.ActCompanyHomePageAct;
import com.nornevel.juduo.act.ActCompanyInformationAct;
import com.nornevel.juduo.act.ActCompanyInviteAct;
import com.nornevel.juduo.act.ActCompanyRealAct;
import com.nornevel.juduo.act.ActExchangeRecordAct;
import com.nornevel.juduo.act.ActHelpCenterAct;
import com.nornevel.juduo.act.ActManagerZhiWeiAct;
import com.nornevel.juduo.act.ActMianShiInviteAct;
import com.nornevel.juduo.act.ActMyCollectedAct;
import com.nornevel.juduo.act.ActMyScoreAct;
import com.nornevel.juduo.act.ActOnLineJianLiAct;
import com.nornevel.juduo.act.ActPublicIntentApplyAct;
import com.nornevel.juduo.act.ActPublicXuanJiangHuiAct;
import com.nornevel.juduo.act.ActPublicZhiPeiAct;
import com.nornevel.juduo.act.ActRealLunZhengAct;
import com.nornevel.juduo.act.ActSettingAct;
import com.nornevel.juduo.act.ActXuanJiangHuiManagerAct;
import com.nornevel.juduo.act.ActZhiPeiManagerAct;
import com.nornevel.juduo.act.IntentApplyManagerAct;
import com.nornevel.juduo.base.BaseFragment;
import com.nornevel.juduo.contact.UserContact;
import com.nornevel.juduo.databinding.ActMyBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.UserCenterModel;
import com.nornevel.juduo.presenter.UserCenterPresenter;
import com.nornevel.juduo.widget.dialog.OptionStatusDialog;
import com.nornevel.juduo.widget.dialog.PublicInformationDialog;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyFrag extends BaseFragment<ActMyBinding> implements PublicInformationDialog.OnItemClickListener, UserContact.View, OptionStatusDialog.OnItemClickListener {

    /**
     * Kept from init so the click handler, setRole and the asynchronous callbacks can reach the
     * views later.
     */
    ActMyBinding binding;
    /**
     * Held so showProductDialog can tell whether its sheet is still open; it is replaced with a
     * new instance each time the sheet opens.
     */
    private PublicInformationDialog dialog;
    /**
     * Created at the end of setListener, so init must have run before onResume or any click path
     * uses it.
     */
    UserContact.Presenter presenter;
    private OptionStatusDialog optionStatusDialog;

    @Override
    protected int getViewId() {
        return R.layout.act_my;
    }

    @Override
    protected void init(ActMyBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.white, getActivity());
        this.binding=binding;
        setListener();
    }

    @Override
    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.ligxx);
    }

    @Override
    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.white);
    }

    @Override
    protected PtrFrameLayout.Mode setMode() {
        return PtrFrameLayout.Mode.NONE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the profile, so counts changed on a screen opened from here show on
        // return. setRole rereads the stored role each time, so a role saved while another screen
        // was open shows up here.
        presenter.loadUserHomeModel();
        getMsgList();
        setRole();
    }

    private void setListener() {
        // One handler serves the clickable views. Several ids, such as the _v1 and _v2 variants,
        // share a case and open the same screen, while ids without a case do nothing.
        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.intestring:
                    startActivity(ActMyCollectedAct.class);
                    break;
                case R.id.intestring_v1:
                    startActivity(ActCollectedCompanyAct.class);
                    break;
                case R.id.already_tou:
                    startActivity(ActAlreadyTouJianLiAct.class);
                    break;
                case R.id.exchange:
                case R.id.exchange_v1:
                    startActivity(ActExchangeRecordAct.class);
                    break;
                case R.id.xuan_jiang_hui_manager:
                    startActivity(ActXuanJiangHuiManagerAct.class);
                    break;
                case R.id.zhi_pei_manager:
                    startActivity(ActZhiPeiManagerAct.class);
                    break;
                case R.id.my_score:
                case R.id.my_score_v1:
                    startActivity(ActMyScoreAct.class);
                    break;
                case R.id.intent_apply_manager:
                    startActivity(IntentApplyManagerAct.class);
                    break;
                case R.id.editor_information:
                    // The target depends on the label that setRole wrote into settingInfo, not on
                    // the stored role itself.
                    isChecked();
                    break;
                case R.id.qie_huan_role:
                case R.id.qie_huan_role_v1:
                    startActivity(ActChooseRoleAct.class);
                    break;
                case R.id.public_information:
                    showProductDialog();
                    break;
                case R.id.qiu_zhi_status:
                    showOptionItemDialog();
                    break;
                case R.id.mian_shi:
                    startActivity(ActMianShiInviteAct.class);
                    break;
                case R.id.mian_shi_v1:
                    startActivity(ActCompanyInviteAct.class);
                    break;
                case R.id.manager_gang_wei:
                    startActivity(ActManagerZhiWeiAct.class);
                    break;
                case R.id.real_lun_zheng:
                    startActivity(ActRealLunZhengAct.class);
                    break;
                case R.id.ic_setting_v2:
                case R.id.ic_setting_v1:
                case R.id.ic_setting:
                    startActivity(ActSettingAct.class);
                    break;
                case R.id.help_center_v1:
                case R.id.help_center:
                    startActivity(ActHelpCenterAct.class);
                    break;
                case R.id.real:
                    startActivity(ActCompanyRealAct.class);
                    break;
                case R.id.is_da_ka:
                    submitKaAction();
                    break;
                case R.id.home_tab:
                    //跳转首页面
                    gotoNewAtyId(0);
                    break;
                case R.id.gou_tong:
                case R.id.gou_tong_v1:
                case R.id.ic_msg:
                        // Posts an EventMessage with action MainRootActivity.msg and an empty msg
                        // on the default EventBus. This fragment opens no screen here and leaves
                        // the response to the bus subscribers.
                        EventBus.getDefault().post(new EventMessage(MainRootActivity.msg,""));
                        break;
            }
        });
        // The presenter is built after the click handler is set. The handler only reads the field
        // when a view is tapped, so clicks are unaffected by the order, but the field must be set
        // before onResume.
        presenter =new UserCenterPresenter(this);
    }

    /**
     * Routes by comparing the trimmed label with the two exact strings setRole writes. Any other
     * text, for example before setRole has run, opens nothing.
     */
    private void isChecked() {
        String settingInfo = binding.settingInfo.getText().toString().trim();
        if(settingInfo.equals("编辑企业信息")){
            startActivity(ActCompanyInformationAct.class);
        }else if(settingInfo.equals("在线编辑简历")){
            startActivity(ActOnLineJianLiAct.class);
        }
    }

    private void showProductDialog() {
        // Returns while the previous sheet is still showing, so repeated taps do not stack sheets.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new PublicInformationDialog(mContext);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // Menu choices come back to onItemClick(int).
        dialog.setListener(this);
        // The window is fetched after show. It is pinned to the bottom at full width and content
        // height, and the empty BitmapDrawable replaces the default dialog background.
        Window dialogWindow = dialog.getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onItemClick(int status) {
        // Maps the sheet's choice. 0 and 1 open the two publish screens through
        // startActivityForStatus with 0, 2 opens ActPublicZhiPeiAct plainly, and any other value
        // is ignored.
        switch (status) {
            case 0:
                startActivityForStatus(ActPublicIntentApplyAct.class, 0);
                break;
            case 1:
                startActivityForStatus(ActPublicXuanJiangHuiAct.class, 0);
                break;
            case 2:
                startActivity(ActPublicZhiPeiAct.class);
                break;
        }
    }

    private void setRole() {
        // Role 1 gets the job-seeker layout: the mianShiGuang rows are hidden, the qiuZhiZe rows
        // are shown and the label reads "在线编辑简历". Every other value, including whatever getInt
        // returns for a missing key, gets the company layout.
        int role = SharedUtils.getInt("role");
        if(role == 1){
            binding.mianShiGuang.setVisibility(View.GONE);
            binding.mianShiGuangV1.setVisibility(View.GONE);
            binding.settingInfo.setText("在线编辑简历");
            binding.qiuZhiZe.setVisibility(View.VISIBLE);
            binding.qiuZhiZeV1.setVisibility(View.VISIBLE);
        }else{
            binding.mianShiGuang.setVisibility(View.VISIBLE);
            binding.mianShiGuangV1.setVisibility(View.VISIBLE);
            binding.settingInfo.setText("编辑企业信息");
            binding.qiuZhiZe.setVisibility(View.GONE);
            binding.qiuZhiZeV1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadUserHomeComplete(BaseModel<UserCenterModel> baseModel) {
        // Only a success of 1 updates the views; any other response leaves the last shown values.
        if (baseModel.getSuccess() == 1) {
            UserCenterModel.DataBean data = baseModel.getData().getData();
            // An empty avatar URL skips the load and keeps whatever image the view already has.
            if (!StringUtil.isEmpty(data.getUserface())) {
                Picasso.with(mContext).load(data.getUserface()).into(binding.avatar);
            }

            binding.username.setText(data.getRealname());
            int clockin = data.getClockin();
            // A clockin of 0 shows "未打卡"; any other value shows "已打卡".
            if (clockin == 0) {
                binding.isDaKa.setText("未打卡");
            } else {
                binding.isDaKa.setText("已打卡");
            }

            int yaoqing = data.getYaoqing();
            // Concatenating with an empty string turns the int into text, so setText gets a
            // CharSequence rather than an int, which a TextView would read as a resource id. The
            // same invitation count fills both yaoqing and invite.
            binding.yaoqing.setText("" + yaoqing);
            binding.invite.setText("" + yaoqing);

            int toujianli = data.getToujianli();
            binding.toujianli.setText("" + toujianli);

            int ganxingqu = data.getGanxingqu();
            // ganxingqu fills both integralC and ganxingqu; the integral value below likewise
            // fills both integral and jifen.
            binding.integralC.setText("" + ganxingqu);
            binding.ganxingqu.setText("" + ganxingqu);

            binding.jobStatus.setText(data.getJobstatus());

            binding.authstatus.setText(data.getAuthstatus());

            binding.integral.setText(""+data.getIntegral());
            binding.jifen.setText("" + data.getIntegral());

        }
    }

    /**
     * A failed profile load changes nothing on screen.
     */
    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadDaKaComplete(BaseModel baseModel) {
        // Closes the loading dialog opened by submitKaAction. On success the profile is reloaded
        // so isDaKa switches to "已打卡"; otherwise the server message is shown.
        shapeLoadingDialog.dismiss();
        if (baseModel.getSuccess() == 1) {
            T.showShort(mContext, "打卡成功");
            presenter.loadUserHomeModel();
        } else {
            T.showShort(mContext, baseModel.getMsg());
        }
    }

    @Override
    public void onLoadJobStatus(BaseModel baseModel) {
        // Closes the loading dialog opened by onItemClick(String). Both outcomes toast the server
        // message, and only success reloads the profile so jobStatus shows the new value.
        shapeLoadingDialog.dismiss();
        if (baseModel.getSuccess() == 1) {
            T.showShort(mContext, baseModel.getMsg());
            presenter.loadUserHomeModel();
        } else {
            T.showShort(mContext, baseModel.getMsg());
        }
    }

    private void submitKaAction() {
        // The dialog stays up until onLoadDaKaComplete dismisses it.
        shapeLoadingDialog.show();
        presenter.loadDaKaModel();
    }

    /**
     * Opens ActCompanyHomePageAct with the given value under the "id" extra; the home tab passes
     * 0.
     */
    public void gotoNewAtyId(int id) {
        Intent intent = new Intent(getActivity(), ActCompanyHomePageAct.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * 获取会话列表并显示数量
     */
    private void getMsgList() {
        // The list arrives in a callback. A null list leaves the counts unchanged, and errors are
        // ignored. The number shown is the count of conversations, so three conversations show 3
        // in both msgText and msgTextV1.
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (conversations == null) {
                   return;
                }
                int size = conversations.size();
                binding.msgText.setText("" + size);
                binding.msgTextV1.setText(""+size);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    private void showOptionItemDialog() {
        // Same guard as showProductDialog: a sheet that is still open blocks a second one.
        if (optionStatusDialog != null && optionStatusDialog.isShowing()) {
            return;
        }
        optionStatusDialog = new OptionStatusDialog(mContext);
        optionStatusDialog.setCanceledOnTouchOutside(true);
        optionStatusDialog.setCancelable(true);
        optionStatusDialog.show();
        // Status choices come back to onItemClick(String).
        optionStatusDialog.setListener(this);
        Window dialogWindow = optionStatusDialog.getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onItemClick(String status) {
        // Closes the sheet first, then shows the loading dialog until onLoadJobStatus dismisses
        // it; the chosen string goes to the presenter unchanged.
        optionStatusDialog.dismiss();
        shapeLoadingDialog.show();
        presenter.loadJobStatusModel(status);
    }
}
