/*
 * Lets the user change the password. Tapping submit runs isChecked, which validates the three
 * fields locally and only then sends the old and new password through the presenter. The reply
 * lands in onLoadUpdatePwdComplete, which dismisses the loading dialog shown before the request
 * and closes the screen on success.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.UpdatePwdContact;
import com.nornevel.juduo.databinding.ActUpdatePhonePwdBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.presenter.UpdatePwdPresenter;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

public class ActUpdatePhonePwdAct extends BaseActivity<ActUpdatePhonePwdBinding> implements UpdatePwdContact.View {

    ActUpdatePhonePwdBinding binding;
    UpdatePwdContact.Presenter presenter;

    @Override
    protected int getViewId() {
        return R.layout.act_update_phone_pwd;
    }

    @Override
    protected void initEvent(ActUpdatePhonePwdBinding activity) {
        this.binding = activity;

        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.title.setText("修改密码");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(view -> {
            switch (view.getId()) {
                case R.id.ic_back:
                    finish();
                    break;

            }
        });

        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.submit:
                    isChecked();
                    break;
            }
        });

        // Created at the end of setup, which runs when the view is bound, so the presenter exists
        // before isChecked can reach it.
        presenter = new UpdatePwdPresenter(this);
    }

    @Override
    public void onLoadFailComplete() {

    }

    /**
     * A failed change keeps the screen open and shows the server's message so the user can retry.
     */
    @Override
    public void onLoadUpdatePwdComplete(BaseModel baseModel) {
        shapeLoadingDialog.dismiss();
        if (baseModel.getSuccess() == 1) {
            T.showShort(mContext, "修改成功");
            finish();
        } else {
            T.showShort(mContext, baseModel.getMsg());
        }
    }

    /**
     * Checks the old password, the new password, the confirmation and then their equality, in that
     * order, and stops at the first failure with its own message. All values are trimmed, so input
     * of only spaces counts as empty and " abc" matches "abc".
     */
    private void isChecked() {
        String oldPwd = binding.editor.getText().toString().trim();
        if (StringUtil.isEmpty(oldPwd)) {
            T.showShort(mContext, "请输入原密码");
            return;
        }

        String newPwd = binding.pwd.getText().toString().trim();
        if (StringUtil.isEmpty(newPwd)) {
            T.showShort(mContext, "请输入新密码");
            return;
        }

        String newPwdAgain = binding.pwdAgain.getText().toString().trim();
        if (StringUtil.isEmpty(newPwdAgain)) {
            T.showShort(mContext, "请再次输入新密码");
            return;
        }

        if (!newPwd.equals(newPwdAgain)) {
            T.showShort(mContext, "二次密码不一致,请重新输入");
            return;
        }


        shapeLoadingDialog.show();
        presenter.loadUpdatePwdModel(oldPwd, newPwd);
    }

}
