/*
 * Drives the app's account screens under Robolectric against each test's own backend, covering
 * sign-in by SMS code and by password, refused attempts, role switching, the settings screen and
 * password changes. signInScreen seeds the first-launch flags and role, then launches the app and
 * expects LoginAct. smsSignIn requests a code, reads it back from the server, and signs in.
 * fromMyTab reaches settings-like screens through the tab bar. Results are checked through
 * screens, toasts, stored login info, the IM client's user id and direct API calls made with call.
 */
package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nornevel.juduo.act.ActChooseRoleAct;
import com.nornevel.juduo.act.ActLoginPwdAct;
import com.nornevel.juduo.act.ActMyAccountAct;
import com.nornevel.juduo.act.ActSettingAct;
import com.nornevel.juduo.act.ActUpdatePhonePwdAct;
import com.nornevel.juduo.act.H5Act;
import com.nornevel.juduo.act.LoginAct;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.utils.GuildRoleUtil;
import com.nornevel.juduo.widget.utils.GuildUtil;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.nornevel.juduo.widget.commontablayout.CommonTabLayout;
import com.nornevel.juduo.widget.widget.ProgressWebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;

/** Sign-in by SMS code and by password, switch role, settings, change password. */
public class AccountTest extends AppTestBase {

    /**
     * The backend store starts empty for every test, so this number is a new account in each test
     * unless the test creates it first.
     */
    private static final String PHONE = "13900000002";

    /** A returning user who chose a role at first launch and is signed out: the app opens LoginAct. */
    private Activity signInScreen(int role) {
        // Both first-launch guides are marked as seen and the role is stored under "role", so the
        // launcher routes straight to LoginAct.
        GuildUtil.setIsNotFirst(context);
        GuildRoleUtil.setIsNotFirst(context);
        SharedUtils.putInt("role", role);
        Activity login = launchApp();
        assertTrue(login instanceof LoginAct);
        return login;
    }

    /**
     * Sets the text directly, without key events, which is enough for screens that read the field
     * on click.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Asks for a code on LoginAct, types the server's code, agrees and signs in; returns the next screen. */
    private Activity smsSignIn(Activity login, String phone) {
        type(login, R.id.account, phone);
        click(login, R.id.sms_code);
        TextView sms = login.findViewById(R.id.sms_code);
        // Waits for a countdown label such as "59s 重发". This shows the code request's reply has
        // reached the screen.
        waitUntil(() -> sms.getText().toString().matches("\\d+s 重发"));
        assertFalse(sms.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The code the backend issued for this phone is typed into the field with id pwd, which
        // LoginAct uses for the code.
        type(login, R.id.pwd, server.lastCode(phone));
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        // getNextStartedActivity removes one entry per call. Looping until null empties the queue,
        // so the peek after the login click can only see the start that sign-in caused.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // drops what was started before (a permission request of the screen before)
        }
        click(login, R.id.login);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(login.isFinishing());
        return next(login);
    }

    /** The signed-in user's role as the server keeps it. */
    private int serverRole(UserModel user) {
        // The role sits two data levels deep in the user/index reply, under type.
        return call(user.getRyaccount(), "user/index").getAsJsonObject("data").getAsJsonObject("data")
                .get("type").getAsInt();
    }

    private void waitForIm(String ryaccount) {
        // Objects.equals also covers a null current user id while the IM client is still
        // unconnected.
        waitUntil(() -> java.util.Objects.equals(ryaccount, RongIMClient.getInstance().getCurrentUserId()));
    }

    private static void openTab(Activity main, int tab) {
        ((CommonTabLayout) main.findViewById(R.id.tab_layout_bottom)).getChildAt(tab).performClick();
    }

    /** Opens the Msg tab (the IM connects there), then the My tab, and taps the view with the given id. */
    private Activity fromMyTab(Activity main, int id) {
        openTab(main, 3);
        // Waiting for the IM connection here means later sign-out checks start from a connected
        // client, so a null user id afterwards proves a disconnect.
        waitForIm(LoginUtil.getInfo(main).getRyaccount());
        openTab(main, 4);
        // Lets the tab switch settle before the tap looks up the view by id.
        idle();
        click(main, id);
        return next(main);
    }

    @Test
    public void smsCodeSignsInANewAccountWithTheChosenRole() {
        // Role 2 was chosen before sign-in, and the server must record that same role for the new
        // account.
        assertTrue(smsSignIn(signInScreen(2), PHONE) instanceof MainRootActivity);
        UserModel user = LoginUtil.getInfo(context);
        assertEquals(2, serverRole(user));
        waitForIm(user.getRyaccount());
    }

    @Test // The screen's own check and the server's refusal
    public void emptyPhoneOrWrongCodeIsRefused() {
        Activity login = signInScreen(1);
        // With no phone typed, the screen refuses locally. lastCode staying null shows no code
        // request reached the server.
        click(login, R.id.sms_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode(PHONE));

        type(login, R.id.account, PHONE);
        click(login, R.id.sms_code);
        waitUntil(() -> server.lastCode(PHONE) != null);
        // A fixed code that the test expects the server to reject.
        type(login, R.id.pwd, "000000");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.login);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Refusal means nothing was started and no login info was saved.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(LoginUtil.getInfo(context));
    }

    @Test
    public void passwordSignsInWithThePasswordSet() {
        // The account is created through the API, and a first password is then set with an empty
        // old password.
        String ry = account(PHONE, 1).get("ryaccount").getAsString();
        call(ry, "user/modpass", "oldpass", "", "newpass", "secret1");
        Activity login = signInScreen(1);
        // On LoginAct, the view with id phone leads to the password sign-in screen.
        click(login, R.id.phone);
        Activity pwdLogin = next(login);
        assertTrue(pwdLogin instanceof ActLoginPwdAct);
        type(pwdLogin, R.id.account, PHONE);
        type(pwdLogin, R.id.pwd, "secret1");
        ((CheckBox) pwdLogin.findViewById(R.id.check)).setChecked(true);
        click(pwdLogin, R.id.login);
        waitUntil(() -> shadowOf(pwdLogin).peekNextStartedActivity() != null);
        assertTrue(next(pwdLogin) instanceof MainRootActivity);
        assertEquals(ry, LoginUtil.getInfo(context).getRyaccount());
        waitForIm(ry);
    }

    @Test // The server's refusal
    public void wrongPasswordIsRefused() {
        String ry = account(PHONE, 1).get("ryaccount").getAsString();
        call(ry, "user/modpass", "oldpass", "", "newpass", "secret1");
        Activity login = signInScreen(1);
        click(login, R.id.phone);
        Activity pwdLogin = next(login);
        type(pwdLogin, R.id.account, PHONE);
        type(pwdLogin, R.id.pwd, "secret2");
        ((CheckBox) pwdLogin.findViewById(R.id.check)).setChecked(true);
        click(pwdLogin, R.id.login);
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(pwdLogin).peekNextStartedActivity());
        assertNull(LoginUtil.getInfo(context));
    }

    @Test
    public void switchingRoleSignsOutAndTheNextSignInUsesTheNewRole() {
        signedIn(PHONE, 1);
        Activity main = launchApp();
        Activity chooser = fromMyTab(main, R.id.qie_huan_role_v1);
        assertTrue(chooser instanceof ActChooseRoleAct);

        // Choosing the second role tab must store role 2, clear the login info, disconnect IM,
        // finish the main screen and open LoginAct.
        click(chooser, R.id.tab_02);
        idle();
        assertEquals(2, SharedUtils.getInt("role"));
        assertNull(LoginUtil.getInfo(context));
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        assertTrue(main.isFinishing());
        Activity login = next(chooser);
        assertTrue(login instanceof LoginAct);

        // The same phone signs in again, and the server's stored role must now follow the new
        // choice.
        assertTrue(smsSignIn(login, PHONE) instanceof MainRootActivity);
        assertEquals(2, serverRole(LoginUtil.getInfo(context)));
    }

    @Test
    public void settingsShowAndClearTheCacheOpenAgreementsAndLogOut() throws Exception {
        // 3072 bytes are written to the cache directory before launch. 3072 / 1024 gives the
        // "3.00KB" shown on the settings screen.
        java.nio.file.Files.write(new java.io.File(context.getCacheDir(), "pic.cache").toPath(), new byte[3072]);
        signedIn(PHONE, 2);
        Activity main = launchApp();
        Activity settings = fromMyTab(main, R.id.ic_setting);
        assertTrue(settings instanceof ActSettingAct);
        TextView cache = settings.findViewById(R.id.cache);
        assertEquals("3.00KB", cache.getText().toString());

        click(settings, R.id.clear);
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), "确认").performClick();
        // After clearing, the label reads "0K" and the directory is empty, while the toast reports
        // the size measured before clearing.
        assertEquals("0K", cache.getText().toString());
        assertEquals(0, context.getCacheDir().list().length);
        assertEquals("已清除3.00KB缓存", ShadowToast.getTextOfLatestToast());

        click(settings, R.id.fuwu);
        Activity page = next(settings);
        assertTrue(page instanceof H5Act);
        ProgressWebView web = page.findViewById(R.id.progress_weview);
        // The terms page is checked by the URL its web view last loaded.
        assertEquals("https://app.example/protocol/4.html", shadowOf(web.getWebView()).getLastLoadedUrl());
        click(settings, R.id.yingsi);
        // The privacy page is checked only through the url extra of the intent that opens it.
        assertEquals("https://app.example/protocol/17.html", next(settings).getIntent().getStringExtra("url"));

        click(settings, R.id.account);
        assertTrue(next(settings) instanceof ActMyAccountAct);

        // Logging out must have the same effects as a role switch, minus the role change.
        click(settings, R.id.logout);
        idle();
        assertNull(LoginUtil.getInfo(context));
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        assertTrue(main.isFinishing());
        assertTrue(next(settings) instanceof LoginAct);
    }

    /** My tab → settings → change password. */
    private Activity changePasswordScreen() {
        // Seeds a signed-in returning user of role 1 through the API. No password is set here.
        signedIn(PHONE, 1);
        Activity settings = fromMyTab(launchApp(), R.id.ic_setting);
        click(settings, R.id.pwd);
        Activity screen = next(settings);
        assertTrue(screen instanceof ActUpdatePhonePwdAct);
        return screen;
    }

    @Test
    public void changedPasswordSignsInByPassword() {
        Activity screen = changePasswordScreen();
        // This account has no password yet, and the test expects any old-password text to be
        // accepted.
        type(screen, R.id.editor, "any");
        type(screen, R.id.pwd, "secret1");
        type(screen, R.id.pwd_again, "secret1");
        click(screen, R.id.submit);
        waitUntil(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Signing in by password through the API with no user, where success 1 means the new
        // password now works.
        JsonObject reply = call(null, "Login/passlogin", "phone", PHONE, "pass", "secret1", "type", "1");
        assertEquals(1, reply.get("success").getAsInt());
    }

    @Test // The server's refusal of a wrong old password
    public void wrongOldPasswordIsRefused() {
        // A password is set first, so the old password typed below does not match it.
        String ry = account(PHONE, 1).get("ryaccount").getAsString();
        call(ry, "user/modpass", "oldpass", "", "newpass", "secret1");
        Activity screen = changePasswordScreen();
        type(screen, R.id.editor, "secret0");
        type(screen, R.id.pwd, "secret2");
        type(screen, R.id.pwd_again, "secret2");
        click(screen, R.id.submit);
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open, and the API confirms the new password was not
        // stored.
        assertFalse(screen.isFinishing());
        assertEquals(0, call(null, "Login/passlogin", "phone", PHONE, "pass", "secret2", "type", "1")
                .get("success").getAsInt());
    }
}
