/*
 * Signs a user in with phone number and SMS code. Clicks on the bound layout reach handlers that
 * check the fields, show the shared loading dialog and call the LoginPresenter. The presenter
 * answers through the LoginContact.View callbacks, and each of those dismisses the dialog first. A
 * successful login saves the user, starts the Rong IM connection and then moves to the main
 * screen. A sent code starts a 60-second countdown on the code button, which onDestroy cancels.
 */
package com.nornevel.juduo.act;

import android.net.Uri;
import android.os.CountDownTimer;

import com.nornevel.juduo.MainRootActivity;
import com.nornevel.juduo.R;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.LoginContact;
import com.nornevel.juduo.databinding.ActLoginBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.RongYunModel;
import com.nornevel.juduo.model.SmsModel;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.presenter.LoginPresenter;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class LoginAct extends BaseActivity<ActLoginBinding> implements LoginContact.View  {
    /**
     * Created in setListener, so every click handler and callback relies on initEvent having run
     * setListener.
     */
    LoginContact.Presenter presenter;
    private ActLoginBinding binding;
    private UserModel userModel;
    /**
     * Holds the "id" extra this screen was started with (0 when absent). It is passed on unchanged
     * when switching to password login.
     */
    private int index;
    private App app;
    /**
     * Relative page paths, appended to the site base when opening the privacy policy and the
     * service agreement in H5Act.
     */
    private String personPrivate = "protocol/17.html";
    private String serverPrivate = "protocol/4.html";
    @Override
    protected int getViewId() {
        return R.layout.act_login;
    }

    @Override
    protected void initEvent(ActLoginBinding binding) {
        this.binding=binding;
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6,this);
        setListener();
    }

    private void setListener() {
        app = (App) getApplication();
        binding.setClick(v -> {
            switch (v.getId()){
                case R.id.phone:
                    // Switches to password login and forwards index. The finish call keeps this
                    // screen off the back stack.
                    gotoNewAtyId(ActLoginPwdAct.class,index);
                    finish();
                    break;
                case R.id.yinsi:
                    H5Act.gotoH5(mContext,"隐私政策","https://app.jobsite.example/"+ personPrivate);
                    break;
                case R.id.server:
                    H5Act.gotoH5(mContext,"服务协议","https://app.jobsite.example/"+ serverPrivate);
                    break;
                case R.id.login:
                    isCheck();
                    break;
                case  R.id.sms_code:
                    isSmsCheck();
                    break;
            }
        });
        // Read after the click listener is set, which works because handlers read index only when
        // clicked.
        index=getIntent().getIntExtra("id",0);
        presenter=new LoginPresenter(this);
    }

    /**
     * Checks in order that the phone is filled, the code is filled and the agreement box is
     * ticked. The first failure shows a centered toast and stops, so only a complete form shows
     * the loading dialog and reaches the presenter.
     */
    private void isCheck() {
        String name=binding.account.getText().toString().trim();
        if (StringUtil.isEmpty(name)){
            T.showShortCenter(mContext,"请输入手机号");
            return;
        }
        String pwd=binding.pwd.getText().toString().trim();
        if (StringUtil.isEmpty(pwd)){
            T.showShortCenter(mContext,"请输入验证码");
            return;
        }
        if (!binding.check.isChecked()){
            T.showShortCenter(mContext,"请同意相关协议");
            return;
        }

        shapeLoadingDialog.show();
        // The saved role from SharedUtils goes with the login. The answer arrives in
        // onLoadLoginComplete or onLoadFailComplete.
        presenter.loadLoginModel(name,pwd,"", SharedUtils.getInt("role"));


    }

    private void isSmsCheck() {
        String name=binding.account.getText().toString().trim();
        if (StringUtil.isEmpty(name)){
            T.showShort(mContext,"请输入手机号");
            return;
        }
        shapeLoadingDialog.show();
        // Needs only the phone number, and the answer arrives in onLoadSmsCodeComplete.
        presenter.loadSmsCodeModel(name,1, SharedUtils.getInt("role"));


    }
    @Override
    public void onLoadLoginComplete(BaseModel<UserModel> userModel) {
        shapeLoadingDialog.dismiss();
        // A success flag of 1 means logged in. Any other value shows the server's message and
        // keeps the user on this screen.
        if (userModel.getSuccess()==1){
            // Stored in the field before connectRy, because its success callback reads the account
            // id, name and avatar from this.userModel.
            this.userModel=userModel.getData();
            LoginUtil.saveInfo(mContext,this.userModel);
            connectRy(this.userModel.getRytoken());
            gotoNewAty(MainRootActivity.class);
            finish();
        }else {
            T.showShort(mContext,userModel.getMsg());
        }

    }

    @Override
    public void onLoadSmsCodeComplete(BaseModel<SmsModel> userModel) {
        shapeLoadingDialog.dismiss();
        // Both inner branches return, so the last message line runs only when the success flag is
        // not 1.
        if (userModel.getSuccess()==1){

            // Only isexist of 1 starts the countdown. Otherwise the server message is shown and
            // the button stays usable.
            if (userModel.getData().getIsexist()==1){
                T.showShort(mContext,"验证码已发送");
                startCountDown(60);
                return;
            }else {
                T.showShort(mContext,userModel.getMsg());
                return;
            }

        }
        T.showShort(mContext,userModel.getMsg());

    }

    /**
     * Kept in a field so the provider registered below returns the same instance that is pushed
     * into the cache.
     */
    UserInfo userInfo;
    /**
     * The provider answers only the signed-in user's id, with the user built from the arguments.
     */
    public void updateUserInfoCache(String userId, String name, final Uri portraitUri, String token) {
        userInfo = new UserInfo(userId,name,portraitUri);
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                return userId.equals(s) ? userInfo : null;
            }
        },true);
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);

    }

    @Override
    public void onLoadLoginRyComplete(BaseModel<RongYunModel> userModel) {

    }

    @Override
    public void onLoadFailComplete() {
        shapeLoadingDialog.dismiss();
        showErrorTips();
    }
    private TimeCount timeCount;

    @Override
    public void onDestroy() {
        // Stops a running countdown so its ticks no longer write to this screen's views. timeCount
        // stays null if no code was ever sent.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    private void startCountDown(int second) {
        // Appends three zeros to turn seconds into milliseconds: 60 becomes the string "60000",
        // parsed as 60000.
        Long times = Long.valueOf(second+"000");
        timeCount = new TimeCount(times,1000);
        // Disabled for the whole countdown so no second code can be requested; TimeCount.onFinish
        // enables it again.
        binding.smsCode.setEnabled(false);
        timeCount.start();
    }
    class TimeCount extends CountDownTimer {
        public  TimeCount(long millisInFuture,long countDownInterval){
            super(millisInFuture,countDownInterval);
        }
        @Override
        public void onFinish() {
            binding.smsCode.setEnabled(true);
            binding.smsCode.setText("重发");
            binding.smsCode.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left shows as 59.
            binding.smsCode.setText(millisUntilFinished/1000+"s 重发");
        }
    }
    private void connectRy(String token) {
        // Only success is handled. It registers the logged-in user's Rong account id, real name
        // and avatar with the user info manager.
        RongIM.connect(token, 2000, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                updateUserInfoCache(userModel.getRyaccount(),userModel.getRealname(),
                        Uri.parse(userModel.getUserface()),userModel.getRealname());
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {

            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }
}
