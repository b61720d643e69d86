/*
 * Clearing of the current session happens here, once a role has been picked. Every click delivered
 * to the bound handler runs the same tail after the role switch: it logs out of RongIM, clears the
 * stored login info, posts EventMessage 17 and closes the screen. That tail runs whether or not a
 * role tab was the one clicked.
 */
package com.nornevel.juduo.act;

import com.nornevel.juduo.R;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActChooseRoleBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RouteUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Role choice: tab_01 stores role 1 and tab_02 stores role 2 under "role", routes chats to that
 * role's chat screen, then opens LoginAct.
 */
public class ActChooseRoleAct extends BaseActivity<ActChooseRoleBinding> {

    ActChooseRoleBinding binding;
    UserModel userModel;
    private int role;
    private App app;

    @Override
    protected int getViewId() {
        return R.layout.act_choose_role;
    }

    @Override
    protected void initEvent(ActChooseRoleBinding binding) {
        this.binding = binding;
        // The status bar style is applied once here rather than in onResume.
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
        setListener();
    }

    private void setListener() {

        app = (App) getApplication();
        userModel = LoginUtil.getInfo(mContext);

        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.tab_01:
                    role = 1;
                    SharedUtils.putInt("role", 1);
                    RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ActPersonChatWithOtherAct.class);
                    // LoginAct is started before the session is cleared and this screen finishes,
                    // so the login screen opens already in the chosen role.
                    gotoNewAtyId(LoginAct.class,1);
                    break;
                case R.id.tab_02:
                    role = 2;
                    SharedUtils.putInt("role", 2);
                    RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ActCompanyChatWithOtherAct.class);
                    gotoNewAtyId(LoginAct.class,1);
                    break;
            }

            // This runs after either branch, so the previous account is always logged out before
            // the login screen is used.
            RongIM.getInstance().logout();

            LoginUtil.clearInfo(mContext);
            // Event 17 is posted for other subscribers to react to the cleared login.
            EventBus.getDefault().post(new EventMessage(17, ""));
            finish();
        });
    }

}
