package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nornevel.juduo.act.ActAllZhiJianLiYuLanAct;
import com.nornevel.juduo.act.ActCompanyChatWithOtherAct;
import com.nornevel.juduo.act.ActCompanyHomePageAct;
import com.nornevel.juduo.act.ActCompanyInformationAct;
import com.nornevel.juduo.act.ActCompanyRealAct;
import com.nornevel.juduo.act.ActMyCollectedAct;
import com.nornevel.juduo.act.ActManagerZhiWeiAct;
import com.nornevel.juduo.act.ActPublicAllOptionAct;
import com.nornevel.juduo.act.H5Act;
import com.nornevel.juduo.act.H5MapPublicAct;
import com.nornevel.juduo.widget.widget.RcWebView;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.commontablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/** J38–J49: the company's side (role 2). */
public class CompanyTest extends AppTestBase {

    private static final String COMPANY = "13900000002";

    /** A seeker with a public résumé (name, experience, education), made as that seeker would; returns the ryaccount. */
    private String seeker(String phone, String name, String exp, String xueli) {
        String ry = account(phone, 1).get("ryaccount").getAsString();
        assertEquals(1, call(ry, "User/editresume", "username", name, "sex", "男", "birthday", "1995-05-01",
                "exp", exp, "enabled", "1").get("success").getAsInt());
        call(ry, "user/editeducation", "schoolname", "北京大学", "xueli", xueli, "major", "计算机",
                "sdate", "2013-09", "edate", "2017-07");
        call(ry, "user/editwork", "companyname", "旧公司", "zhiwei", "工程师", "starttime", "2017-07",
                "endtime", "2020-01", "content", "开发");
        return ry;
    }

    /** Signed in as the company, the app launched and the given bottom tab tapped. */
    private Activity companyTab(int tab) {
        signedIn(COMPANY, 2);
        Activity main = launchApp();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout_bottom);
        tabs.getChildAt(tab).performClick();
        idle();
        return main;
    }

    /** The view and all its parents are visible. */
    private static boolean shown(View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** The texts of each row of a list, one string a row. */
    private static java.util.List<String> rows(ListView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(String.join("|", texts(list.getAdapter().getView(i, null, list))));
        }
        return out;
    }

    /** Scrolls the list showing now whose rows hold the label to that row and taps it. */
    private void pickInPopup(Activity a, String label) {
        ListView list = findList(a.getWindow().getDecorView(), label);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(label)) {
                tapRow(list, i);
                return;
            }
        }
    }

    /** Scrolls a list to a row, lets a frame pass (its bindings run) and taps the row. */
    private void tapRow(ListView list, int i) {
        list.setSelection(i);
        shadowOf(list).populateItems();
        frame();
        clickInside(list.getChildAt(i - list.getFirstVisiblePosition()));
        frame();
    }

    /** The next screen the activity started (the system's permission requests skipped). */
    private static Intent started(Activity a) {
        Intent i;
        do {
            i = shadowOf(a).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    private void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void clickInside(View v) {
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                clickInside(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static ListView findList(View v, String label) {
        if (v instanceof ListView && shown(v) && ((ListView) v).getAdapter() != null) {
            ListView l = (ListView) v;
            for (int i = 0; i < l.getAdapter().getCount(); i++) {
                if (texts(l.getAdapter().getView(i, null, l)).contains(label)) {
                    return l;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i), label);
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    // J38
    @Test
    public void talentPoolListsPublicResumesAndFiltersByExperienceAndEducation() {
        seeker("13700000001", "张三", "1-3年", "本科");
        seeker("13700000002", "李四", "3-5年", "硕士");
        seeker("13700000003", "王五", "3-5年", "本科");
        Activity main = companyTab(2);
        ListView list = main.findViewById(R.id.list_view_ji);
        waitUntil(() -> list.getAdapter().getCount() == 3);
        assertTrue(shown(list));
        assertTrue(rows(list).get(0).contains("王五"));

        main.findViewById(R.id.jingyan1).performClick();
        waitUntil(() -> findList(main.getWindow().getDecorView(), "3-5年") != null);
        pickInPopup(main, "3-5年");
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertFalse(rows(list).toString().contains("张三"));

        main.findViewById(R.id.xueli1).performClick();
        waitUntil(() -> findList(main.getWindow().getDecorView(), "硕士") != null);
        pickInPopup(main, "本科");
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertTrue(rows(list).get(0).contains("王五"));
    }

    /** Connects the app's IM as sign-in does (LoginAct connects with the token the backend issued). */
    private void connectIm(UserModel user) {
        boolean[] ok = new boolean[1];
        RongIM.connect(user.getRytoken(), 2000, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                ok[0] = true;
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
        waitUntil(() -> ok[0]);
    }

    private static Intent withId(int id) {
        return new Intent().putExtra("id", id);
    }

    // J39
    @Test
    public void candidateResumeShowsWorkAndEducationFavouritesAndSendsTheCardToChat() {
        String ry = seeker("13700000001", "张三", "1-3年", "本科");
        int resumeId = call(ry, "user/getresume", "scene", "1").getAsJsonObject("data").getAsJsonObject("data")
                .get("Id").getAsInt();
        connectIm(signedIn(COMPANY, 2));
        ActAllZhiJianLiYuLanAct page = startScreen(ActAllZhiJianLiYuLanAct.class, withId(resumeId));
        waitUntil(() -> "张三".equals(((TextView) page.findViewById(R.id.username)).getText().toString()));
        assertTrue(rows(page.findViewById(R.id.list_view01)).get(0).contains("旧公司"));
        assertTrue(rows(page.findViewById(R.id.list_view02)).get(0).contains("北京大学"));

        page.findViewById(R.id.shoucang).performClick();
        waitUntil(() -> call(myRy(), "company/myfavtalent").getAsJsonObject("data")
                .getAsJsonArray("lists").size() == 1);

        page.findViewById(R.id.chat_item).performClick();
        Intent chat = started(page);
        assertEquals(ActCompanyChatWithOtherAct.class.getName(), chat.getComponent().getClassName());
        assertEquals(ry, chat.getStringExtra("targetId"));
        waitUntil(() -> call(ry, "im/fetch").getAsJsonArray("data").toString().contains("ec:personmessage"));

        page.findViewById(R.id.yulan).performClick();
        Intent h5 = started(page);
        assertEquals(H5Act.class.getName(), h5.getComponent().getClassName());
        assertTrue(h5.getStringExtra("url").contains("page/invite?key="));
    }

    private String myRy() {
        return LoginUtil.getInfo(context).getRyaccount();
    }

    /** Signed in as the company: the My tab's entry with the given id tapped, the screen it opens. */
    private Activity myEntry(int id) {
        Activity main = companyTab(4);
        main.findViewById(id).performClick();
        return next(main);
    }

    // J40
    @Test
    public void favouriteCandidatesListOpensTheResume() {
        String ry = seeker("13700000001", "张三", "1-3年", "本科");
        seeker("13700000002", "李四", "3-5年", "硕士");
        String company = account(COMPANY, 2).get("ryaccount").getAsString();
        int resumeId = call(ry, "user/getresume", "scene", "1").getAsJsonObject("data").getAsJsonObject("data")
                .get("Id").getAsInt();
        call(company, "talent/dofav", "id", "" + resumeId);
        Activity favs = myEntry(R.id.intestring);
        assertTrue(favs instanceof ActMyCollectedAct);
        ListView list = favs.findViewById(R.id.list_view);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertTrue(rows(list).get(0).contains("张三"));
        tapRow(list, 0);
        Intent open = started(favs);
        assertEquals(ActAllZhiJianLiYuLanAct.class.getName(), open.getComponent().getClassName());
        assertEquals(resumeId, open.getIntExtra("id", 0));
    }

    /** A picture in the phone's pictures folder, as the picker lists them. */
    private void pictureOnPhone() {
        try {
            java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            java.nio.file.Files.write(new java.io.File(dir, "photo.png").toPath(), java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mN8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg=="));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps "相册" in the open choice dialog, picks the first picture in the picker and returns it to the caller. */
    private void pickFromAlbum(Activity caller) {
        android.app.Dialog choice = ShadowDialog.getLatestDialog();
        ListView options = findList(choice.getWindow().getDecorView(), "相册");
        options.performItemClick(null, 1, 1);
        pickPicture(caller);
    }

    /** In the picker the caller opened: the first picture tapped, "完成", the result handed back. */
    private void pickPicture(Activity caller) {
        Intent open = started(caller);
        Activity picker = start(open);
        android.widget.GridView grid = find(picker.getWindow().getDecorView(), android.widget.GridView.class);
        grid.performItemClick(null, 0, 0);
        findText(picker.getWindow().getDecorView(), "完成(1/").performClick();
        shadowOf(caller).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitUntil(() -> !((com.nornevel.juduo.base.BaseActivity<?>) caller).shapeLoadingDialog.isShowing());
    }

    /** Confirms the wheel popup the view opens (its first entries). */
    private void confirmWheel(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow();
        findText(popup.getContentView(), "确定").performClick();
    }

    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView findText(View v, String start) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(start)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    // J41
    @Test
    public void companyProfileWithPicturesIsSavedAndShownOnItsHomePage() {
        pictureOnPhone();
        Activity info = myEntry(R.id.editor_information);
        assertTrue(info instanceof ActCompanyInformationAct);
        info.findViewById(R.id.logo).performClick();
        pickFromAlbum(info);
        info.findViewById(R.id.background_logo).performClick();
        pickFromAlbum(info);
        androidx.recyclerview.widget.RecyclerView gallery = info.findViewById(R.id.recycler_view);
        frame();
        gallery.getChildAt(0).performClick();
        pickFromAlbum(info);

        type(info, R.id.editor, "聚多科技有限公司");
        type(info, R.id.editor_short, "聚多科技");
        confirmWheel(info, R.id.company_nature);
        confirmWheel(info, R.id.company_rank);
        confirmWheel(info, R.id.scale);
        confirmWheel(info, R.id.city_address);
        info.findViewById(R.id.fuli).performClick();
        android.app.Dialog welfare = ShadowDialog.getLatestDialog();
        clickInside(findText(welfare.getWindow().getDecorView(), "五险一金"));
        welfare.findViewById(R.id.confirm).performClick();
        type(info, R.id.contact_name, "王经理");
        type(info, R.id.phone, "010-12345678");
        type(info, R.id.company_detail, "望京街1号");
        type(info, R.id.introduce, "一家做招聘的公司");
        info.findViewById(R.id.submit).performClick();
        waitUntil(() -> info.isFinishing());

        JsonObject saved = call(myRy(), "user/getcompany").getAsJsonObject("data").getAsJsonObject("data");
        assertEquals("朝阳区", saved.get("rname").getAsString());
        assertEquals("五险一金", saved.get("welfare").getAsString());
        assertTrue(saved.get("pic").getAsString().contains("/uploads/"));
        assertTrue(saved.get("background").getAsString().contains("/uploads/"));
        assertEquals(1, saved.getAsJsonArray("piclist").size());

        Activity home = next(info);
        assertTrue(home instanceof ActCompanyHomePageAct);
        assertEquals(0, home.getIntent().getIntExtra("id", -1));
        waitUntil(() -> allText(home).contains("聚多科技有限公司"));
        assertTrue(allText(home).contains("民营企业 · 20人以下 · 互联网/IT"));
    }

    // J42
    @Test
    public void companyVerificationStoresTheLicenceAndShowsItAgain() {
        pictureOnPhone();
        Activity real = myEntry(R.id.real);
        assertTrue(real instanceof ActCompanyRealAct);
        type(real, R.id.editor, "聚多科技有限公司");
        real.findViewById(R.id.add).performClick();
        pickFromAlbum(real);
        real.findViewById(R.id.submit).performClick();
        waitUntil(() -> "已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainRootActivity.class.getName(), started(real).getComponent().getClassName());

        JsonObject auth = call(myRy(), "user/getcompanyauth").getAsJsonObject("data").getAsJsonObject("data");
        assertEquals("审核中", auth.get("tips").getAsString());
        assertTrue(auth.get("license").getAsString().contains("/uploads/"));
        Activity again = startScreen(ActCompanyRealAct.class, null);
        waitUntil(() -> "聚多科技有限公司".equals(((TextView) again.findViewById(R.id.editor)).getText().toString()));
    }

    // J42: the licence picture is required
    @Test
    public void verificationWithoutLicenceIsNotSent() {
        signedIn(COMPANY, 2);
        Activity real = startScreen(ActCompanyRealAct.class, null);
        type(real, R.id.editor, "聚多科技有限公司");
        real.findViewById(R.id.submit).performClick();
        idle();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        assertEquals("未认证", call(myRy(), "user/getcompanyauth").getAsJsonObject("data").getAsJsonObject("data")
                .get("tips").getAsString());
    }

    /** The company's profile, saved as J41 does; returns the company's ryaccount. */
    private String companyProfile() {
        String ry = account(COMPANY, 2).get("ryaccount").getAsString();
        call(ry, "user/editcompany", "topic", "聚多科技", "pic", "static/logo.png", "qyxz", "1", "industry", "1",
                "scale", "20-99人", "province", "1", "city", "101", "region", "1011", "address", "望京街1号", "intro", "招聘");
        return ry;
    }

    /** In the address picker the publish form opened: the page's callback for a point in 朝阳区. */
    private void pickAddress(Activity form) {
        form.findViewById(R.id.address).performClick();
        H5MapPublicAct picker = (H5MapPublicAct) start(started(form));
        android.webkit.WebView web = ((RcWebView) picker.findViewById(R.id.rc_webview)).getWebView();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://callback?name=望京SOHO&latng=39.9219,116.4431&addr=北京市朝阳区望京街1号");
        assertTrue(picker.isFinishing());
        idle();
    }

    /** A seeker's list of jobs (J11: jobs/quanzhi, J13: jobs/jianzhi) as the server gives it. */
    private String seekerList(String path) {
        return call(null, path, "scene", "2").getAsJsonObject("data").getAsJsonArray("lists").toString();
    }

    // J44
    @Test
    public void fullTimeJobIsPublishedWithItsChoicesAndAddress() {
        companyProfile();
        Activity manager = myEntry(R.id.manager_gang_wei);
        assertTrue(manager instanceof ActManagerZhiWeiAct);
        manager.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.public_all).performClick();
        Activity form = next(manager);
        assertTrue(form instanceof ActPublicAllOptionAct);

        form.findViewById(R.id.select_zhi_wei_lei).performClick();
        idle();
        pickInPopup(form, "技术");
        form.findViewById(R.id.select_zhi_wei_lei_v1_text).performClick();
        pickInPopup(form, "后端开发");
        form.findViewById(R.id.shen_ji).performClick();
        pickInPopup(form, "Java");
        type(form, R.id.option_name, "Java工程师");
        type(form, R.id.zhao_pin_num, "3");
        confirmWheel(form, R.id.xueli_c);
        confirmWheel(form, R.id.expire);
        confirmWheel(form, R.id.salary_text);
        ((View) findText(form.findViewById(R.id.flow), "五险一金").getParent()).performClick();
        pickAddress(form);
        form.findViewById(R.id.submit).performClick();
        waitUntil(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        String listed = seekerList("jobs/quanzhi");
        assertTrue(listed, listed.contains("\"position\":\"Java工程师\""));
        assertTrue(listed.contains("\"region\":\"朝阳区\""));
        assertTrue(listed.contains("\"salaryrange\":\"3K--4K\""));
        assertTrue(listed.contains("五险一金"));
        assertTrue(call(myRy(), "company/qyitem", "id", "0").toString().contains("Java工程师"));
    }
}
