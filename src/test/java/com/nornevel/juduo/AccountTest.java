package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nornevel.juduo.act.LoginAct;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.utils.GuildRoleUtil;
import com.nornevel.juduo.widget.utils.GuildUtil;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.utils.SharedUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;

/** J02–J06: sign-in by SMS code and by password, switch role, settings, change password. */
public class AccountTest extends AppTestBase {

    private static final String PHONE = "13900000002";

    /** A returning user who chose a role at first launch and is signed out: the app opens LoginAct. */
    private Activity signInScreen(int role) {
        GuildUtil.setIsNotFirst(context);
        GuildRoleUtil.setIsNotFirst(context);
        SharedUtils.putInt("role", role);
        Activity login = launchApp();
        assertTrue(login instanceof LoginAct);
        return login;
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    @Test // J02
    public void smsCodeSignsInANewAccountWithTheChosenRole() {
        Activity login = signInScreen(2);
        type(login, R.id.account, PHONE);
        click(login, R.id.sms_code);
        TextView sms = login.findViewById(R.id.sms_code);
        waitUntil(() -> sms.getText().toString().matches("\\d+s 重发"));
        assertFalse(sms.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        type(login, R.id.pwd, server.lastCode(PHONE));
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.login);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(next(login) instanceof MainRootActivity);
        assertTrue(login.isFinishing());

        UserModel user = LoginUtil.getInfo(context);
        JsonObject center = call(user.getRyaccount(), "user/index").getAsJsonObject("data")
                .getAsJsonObject("data");
        assertEquals(2, center.get("type").getAsInt());
        waitUntil(() -> user.getRyaccount().equals(RongIMClient.getInstance().getCurrentUserId()));
    }

    @Test // J02: the screen's own check and the server's refusal
    public void emptyPhoneOrWrongCodeIsRefused() {
        Activity login = signInScreen(1);
        click(login, R.id.sms_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode(PHONE));

        type(login, R.id.account, PHONE);
        click(login, R.id.sms_code);
        waitUntil(() -> server.lastCode(PHONE) != null);
        type(login, R.id.pwd, "000000");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.login);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(LoginUtil.getInfo(context));
    }
}
