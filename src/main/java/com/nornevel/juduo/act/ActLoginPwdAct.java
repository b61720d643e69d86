/*
 * Password login screen. It toggles password visibility, opens the service agreement and privacy
 * policy in H5Act, and switches to LoginAct. Login checks the account, the password and the
 * agreement checkbox in that order, then calls the presenter with the role saved under "role". On
 * success it saves the user through LoginUtil, starts the Rong IM connection, and moves to
 * MainRootActivity and finishes without waiting for the connection. When the connection succeeds,
 * the user's name and portrait are registered with Rong's user info manager.
 */
package com.nornevel.juduo.act;

import android.net.Uri;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.nornevel.juduo.MainRootActivity;
import com.nornevel.juduo.R;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.LoginPwdContact;
import com.nornevel.juduo.databinding.ActLoginPwdBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.presenter.LoginPwdPresenter;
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

public class ActLoginPwdAct extends BaseActivity<ActLoginPwdBinding> implements LoginPwdContact.View {
    private ActLoginPwdBinding binding;
    private App app;
    /**
     * false while the password is masked; each tap on the eye icon flips it.
     */
    private boolean isLook = false;
    private int index;
    private UserModel userModel;
    private LoginPwdContact.Presenter presenter;
    private String personPrivate = "protocol/17.html";
    private String serverPrivate = "protocol/4.html";

    @Override
    protected void initEvent(ActLoginPwdBinding binding) {
        this.binding = binding;
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
        setListener();
    }

    private void setListener() {
        app = (App) getApplication();
        binding.setClick(v -> {
            int i = v.getId();
            if (i == R.id.img_lookpass) {
                // The selected state of the icon follows isLook, and its image changes between
                // zhengyan when the password is shown and biyan when it is hidden.
                isLook = !isLook;
                binding.imgLookpass.setSelected(isLook);
                if (isLook) {
                    binding.pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation
                    // changes, so typing continues from the end.
                    binding.pwd.setSelection(binding.pwd.getText().length());
                    binding.imgLookpass.setImageResource(R.mipmap.zhengyan);
                } else {
                    binding.pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.pwd.setSelection(binding.pwd.getText().length());
                    binding.imgLookpass.setImageResource(R.mipmap.biyan);
                }
            } else if (i == R.id.login) {
                isCheck();
            } else if (i == R.id.phone) {
                // Switches to the other login screen, passing 0 as its id.
                gotoNewAtyId(LoginAct.class, 0);
            } else if (i == R.id.server) {
                // Both agreement pages use the same base address with different relative paths,
                // taken from the fields above.
                H5Act.gotoH5(mContext, "服务协议", "https://app.jobsite.example/" + serverPrivate);
            } else if (i == R.id.yinsi) {
                H5Act.gotoH5(mContext, "隐私政策", "https://app.jobsite.example/" + personPrivate);
            }
        });
        index = getIntent().getIntExtra("id", 0);
        presenter = new LoginPwdPresenter(this);
    }


    /**
     * Stops at the first failing check and shows its message; trimmed input that is empty counts
     * as missing.
     */
    private void isCheck() {
        String account = binding.account.getText().toString().trim();
        if (StringUtil.isEmpty(account)) {
            T.showShortCenter(mContext, "请输入手机号");
            return;
        }
        String pwd = binding.pwd.getText().toString().trim();
        if (StringUtil.isEmpty(pwd)) {
            T.showShortCenter(mContext, "请输入密码");
            return;
        }
        if (!binding.check.isChecked()) {
            T.showShortCenter(mContext, "请同意相关协议");
            return;
        }
        shapeLoadingDialog.show();
        // The role is read from shared storage under "role"; the loading dialog is dismissed in
        // onLoadLoginComplete or onLoadFailComplete.
        presenter.loadLoginModel(account, pwd, "", SharedUtils.getInt("role"));
    }


    @Override
    public void onLoadLoginComplete(BaseModel<UserModel> model) {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            // Stored in a field because the Rong connect callback reads it after this method has
            // returned.
            userModel = model.getData();
            LoginUtil.saveInfo(mContext, userModel);

            // Only starts the connection; its result arrives in the callback while the app is
            // already moving to the main screen.
            connectRy(userModel.getRytoken());
            gotoNewAty(MainRootActivity.class);
            // Finishing removes the login screen from the back stack.
            finish();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {
        shapeLoadingDialog.dismiss();
        showErrorTips();
    }

    private void connectRy(String rytoken) {
        RongIM.connect(rytoken, 2000, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }

            @Override
            public void onSuccess(String userId) {
                // The Rong account is the user id, and realname fills both the name and the
                // display name; the portrait comes from the userface URL.
                updateUserInfoCache(userModel.getRyaccount(), userModel.getRealname(), Uri.parse(userModel.getUserface()), userModel.getRealname());
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {

            }
        });

    }

    /**
     * Holds the latest info, which the provider returns and the cache is refreshed with.
     */
    UserInfo userInfo;

    /**
     * Builds the user's UserInfo, registers a provider that answers for this user, and puts the
     * info into Rong's cache straight away.
     */
    public void updateUserInfoCache(final String userId, final String userName, final Uri portraitUri, final String displayName) {


        userInfo = new UserInfo(userId, userName, portraitUri);
        // This provider returns the signed-in user's info only when asked about that user's id.
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String requestedId) {
                if (requestedId == null || !requestedId.equals(userId)) {
                    return null;
                }
                return userInfo;
            }
        }, true);

        // Puts the info into the cache right away instead of waiting for Rong to ask the provider.
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_login_pwd;
    }
}
