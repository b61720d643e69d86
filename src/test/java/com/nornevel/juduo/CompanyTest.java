/*
 * Robolectric tests that drive the app's company-role screens (role 2) and check both what the
 * screens show and what the backend stores, reading the backend through call(...) with an
 * account's ryaccount. Each test seeds data straight through the backend (seekers, the company
 * profile, jobs, invitations), signs in as the company, and opens a screen from the main tabs or
 * directly. It then taps views found by id or by their text, waits for asynchronous work, and
 * asserts on list rows, toasts, started intents and backend replies. The helpers search the view
 * tree by text, scroll list rows into existence before tapping them, and skip started intents that
 * name no component. The field main is set by companyTab, and the publishing tests use it again to
 * reach the manager entries after a form closes.
 */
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
import com.nornevel.juduo.act.ActMianShiDetailAct;
import com.nornevel.juduo.act.ActPublicAllOptionAct;
import com.nornevel.juduo.act.ActPublicIntentApplyAct;
import com.nornevel.juduo.act.ActPublicJianZhiAct;
import com.nornevel.juduo.act.ActPublicXuanJiangHuiAct;
import com.nornevel.juduo.act.ActPublicZhiPeiAct;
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

/** The company's side (role 2). */
public class CompanyTest extends AppTestBase {

    /**
     * Phone of the company account, always used with role 2 in account(...) and signedIn(...).
     */
    private static final String COMPANY = "13900000002";
    /** The main screen the last companyTab launched. */
    private Activity main;

    /** A seeker with a public résumé (name, experience, education), made as that seeker would; returns the ryaccount. */
    private String seeker(String phone, String name, String exp, String xueli) {
        // Role 1 makes a seeker account, and its ryaccount is what every later call for this
        // seeker passes.
        String ry = account(phone, 1).get("ryaccount").getAsString();
        // Only this step's success is asserted, because the talent-pool counts depend on each
        // seeker's résumé being saved with "enabled" set to "1".
        assertEquals(1, call(ry, "User/editresume", "username", name, "sex", "男", "birthday", "1995-05-01",
                "exp", exp, "enabled", "1").get("success").getAsInt());
        // The education and work replies go unchecked, but the résumé preview test reads "北京大学"
        // and "旧公司" back from these two entries.
        call(ry, "user/editeducation", "schoolname", "北京大学", "xueli", xueli, "major", "计算机",
                "sdate", "2013-09", "edate", "2017-07");
        call(ry, "user/editwork", "companyname", "旧公司", "zhiwei", "工程师", "starttime", "2017-07",
                "endtime", "2020-01", "content", "开发");
        return ry;
    }

    /** Signed in as the company, the app launched and the given bottom tab tapped. */
    private Activity companyTab(int tab) {
        // Signing in comes before launchApp so that the main screen starts in the company role.
        signedIn(COMPANY, 2);
        // Kept in the field so that tests can return to the same main screen after a publish form
        // has finished.
        main = launchApp();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout_bottom);
        // The tab is chosen by child position in the bottom bar, so the index depends on the order
        // of the tabs, and the tests use 2 for the talent pool and 4 for My.
        tabs.getChildAt(tab).performClick();
        // Lets the work the tab switch queued run before the caller looks up the tab's views.
        idle();
        return main;
    }

    /** The view and all its parents are visible. */
    private static boolean shown(View v) {
        // Climbs the parent chain until the parent is no longer a View (the window root or null),
        // so a VISIBLE row inside a GONE container returns false.
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** The texts of each row of a list, one string a row. */
    private static java.util.List<String> rows(ListView list) {
        // Row strings are built from fresh views made with getView(i, null, list), so every
        // adapter row is read whether or not it is on screen.
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Joining with "|" lets an assertion such as contains("|开放|") match one whole text in
            // the middle of a row rather than part of a longer text.
            out.add(String.join("|", texts(list.getAdapter().getView(i, null, list))));
        }
        return out;
    }

    /** Scrolls the list showing now whose rows hold the label to that row and taps it. */
    private void pickInPopup(Activity a, String label) {
        // Searches the whole window of the activity, so the popup's list is found only if it hangs
        // inside that decor view.
        pickIn(a.getWindow().getDecorView(), label);
    }

    /**
     * Taps the first row of the first shown list that holds the label as one of its texts,
     * compared for equality and not as a substring.
     */
    private void pickIn(View root, String label) {
        // findList already requires a row holding the label, so the loop below always finds a row
        // for any list it returns.
        ListView list = findList(root, label);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(label)) {
                tapRow(list, i);
                return;
            }
        }
    }

    /** Scrolls a list to a row, lets a frame pass (its bindings run) and taps the row. */
    private void tapRow(ListView list, int i) {
        // setSelection alone creates no child views in Robolectric, so populateItems lays out the
        // rows and the row can then be fetched as a child.
        list.setSelection(i);
        shadowOf(list).populateItems();
        // One frame before the tap lets the row's bindings settle, and one frame after lets the
        // work the click posted run.
        frame();
        // Child indexes count from the first visible row, so with position 5 and first visible
        // position 3 the row is child 2.
        clickInside(list.getChildAt(i - list.getFirstVisiblePosition()));
        frame();
    }

    /** The next screen the activity started (the system's permission requests skipped). */
    private static Intent started(Activity a) {
        // Each call removes intents from the shadow's queue, so a second started(a) returns a
        // later intent, and the loop returns null once the queue is empty.
        Intent i;
        do {
            i = shadowOf(a).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    private void frame() {
        // Advances the main looper clock by 50 ms, which runs the tasks posted with delays up to
        // that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps the view, or the nearest parent that takes taps. */
    private static void tap(View v) {
        // Climbs from a label to the row or chip that carries the click listener, for example the
        // welfare tag around the text "五险一金".
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static void clickInside(View v) {
        // A view with a click listener is clicked and its children are left alone, while any other
        // group has each of its children searched, so several clickable branches inside one row
        // are all clicked.
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                clickInside(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /**
     * Depth-first search, returning the first shown ListView with an adapter that has a row
     * holding the label, or null so that waitUntil can poll until a popup has loaded.
     */
    private static ListView findList(View v, String label) {
        if (v instanceof ListView && shown(v) && ((ListView) v).getAdapter() != null) {
            ListView l = (ListView) v;
            for (int i = 0; i < l.getAdapter().getCount(); i++) {
                if (texts(l.getAdapter().getView(i, null, l)).contains(label)) {
                    return l;
                }
            }
        }
        // A ListView that does not match is still a ViewGroup, so its children are searched as
        // well.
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

    /**
     * Three seekers are made, and only those with the 3-5年 filter and then the 本科 filter should
     * remain.
     */
    @Test
    public void talentPoolListsPublicResumesAndFiltersByExperienceAndEducation() {
        seeker("13700000001", "张三", "1-3年", "本科");
        seeker("13700000002", "李四", "3-5年", "硕士");
        seeker("13700000003", "王五", "3-5年", "本科");
        Activity main = companyTab(2);
        ListView list = main.findViewById(R.id.list_view_ji);
        waitUntil(() -> list.getAdapter().getCount() == 3);
        assertTrue(shown(list));
        // The seeker made last, 王五, is expected in the first row.
        assertTrue(rows(list).get(0).contains("王五"));

        main.findViewById(R.id.jingyan1).performClick();
        // Waits until the experience popup's list has loaded and shows "3-5年" before picking from
        // it.
        waitUntil(() -> findList(main.getWindow().getDecorView(), "3-5年") != null);
        pickInPopup(main, "3-5年");
        // Only 李四 and 王五 have 3-5年, which leaves 2 rows.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertFalse(rows(list).toString().contains("张三"));

        main.findViewById(R.id.xueli1).performClick();
        // Waits for "硕士" as the sign that the education list has loaded, and then picks "本科".
        waitUntil(() -> findList(main.getWindow().getDecorView(), "硕士") != null);
        pickInPopup(main, "本科");
        // The filters combine: 3-5年 and 本科 leave only 王五.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertTrue(rows(list).get(0).contains("王五"));
    }

    /** Connects the app's IM as sign-in does (LoginAct connects with the token the backend issued). */
    private void connectIm(UserModel user) {
        // A one-element array lets the anonymous callback set a flag that the waitUntil lambda can
        // read.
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

    /**
     * The screens opened this way read the record to show from the int extra "id".
     */
    private static Intent withId(int id) {
        return new Intent().putExtra("id", id);
    }

    @Test
    public void candidateResumeShowsWorkAndEducationFavouritesAndSendsTheCardToChat() {
        String ry = seeker("13700000001", "张三", "1-3年", "本科");
        // The résumé Id comes from the seeker's own view of its résumé (scene 1) and is the id the
        // company's preview screen expects.
        int resumeId = call(ry, "user/getresume", "scene", "1").getAsJsonObject("data").getAsJsonObject("data")
                .get("Id").getAsInt();
        // signedIn returns the company's UserModel, whose token connects IM before the preview
        // opens, because the chat step sends an IM message.
        connectIm(signedIn(COMPANY, 2));
        ActAllZhiJianLiYuLanAct page = startScreen(ActAllZhiJianLiYuLanAct.class, withId(resumeId));
        // The name appears only once the screen's load is done, so the list assertions after it
        // read data that has been bound.
        waitUntil(() -> "张三".equals(((TextView) page.findViewById(R.id.username)).getText().toString()));
        assertTrue(rows(page.findViewById(R.id.list_view01)).get(0).contains("旧公司"));
        assertTrue(rows(page.findViewById(R.id.list_view02)).get(0).contains("北京大学"));

        page.findViewById(R.id.shoucang).performClick();
        // The favourite is checked through the backend's list for the signed-in company, not
        // through the screen.
        waitUntil(() -> call(myRy(), "company/myfavtalent").getAsJsonObject("data")
                .getAsJsonArray("lists").size() == 1);

        page.findViewById(R.id.chat_item).performClick();
        Intent chat = started(page);
        assertEquals(ActCompanyChatWithOtherAct.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with the seeker's ryaccount as its target.
        assertEquals(ry, chat.getStringExtra("targetId"));
        // The seeker's fetched messages must contain an "ec:personmessage" entry, the résumé card
        // the chat tap sends.
        waitUntil(() -> call(ry, "im/fetch").getAsJsonArray("data").toString().contains("ec:personmessage"));

        page.findViewById(R.id.yulan).performClick();
        Intent h5 = started(page);
        assertEquals(H5Act.class.getName(), h5.getComponent().getClassName());
        // The preview opens an H5Act whose "url" extra contains "page/invite?key=".
        assertTrue(h5.getStringExtra("url").contains("page/invite?key="));
    }

    private String myRy() {
        // The ryaccount of whoever is signed in now, read from the login info stored in context.
        return LoginUtil.getInfo(context).getRyaccount();
    }

    /** Signed in as the company: the My tab's entry with the given id tapped, the screen it opens. */
    private Activity myEntry(int id) {
        // Tab 4 is the My tab, and next(main) gives the screen that the entry's tap started.
        Activity main = companyTab(4);
        main.findViewById(id).performClick();
        return next(main);
    }

    @Test
    public void favouriteCandidatesListOpensTheResume() {
        // Two seekers exist but only the first is made a favourite, so the list must show exactly
        // one row.
        String ry = seeker("13700000001", "张三", "1-3年", "本科");
        seeker("13700000002", "李四", "3-5年", "硕士");
        String company = account(COMPANY, 2).get("ryaccount").getAsString();
        int resumeId = call(ry, "user/getresume", "scene", "1").getAsJsonObject("data").getAsJsonObject("data")
                .get("Id").getAsInt();
        // The favourite is added through the backend as the company, with the résumé Id sent as a
        // string.
        call(company, "talent/dofav", "id", "" + resumeId);
        Activity favs = myEntry(R.id.intestring);
        assertTrue(favs instanceof ActMyCollectedAct);
        ListView list = favs.findViewById(R.id.list_view);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertTrue(rows(list).get(0).contains("张三"));
        tapRow(list, 0);
        Intent open = started(favs);
        assertEquals(ActAllZhiJianLiYuLanAct.class.getName(), open.getComponent().getClassName());
        // The preview must open with the same résumé Id as its "id" extra.
        assertEquals(resumeId, open.getIntExtra("id", 0));
    }

    /** Taps "相册" in the open choice dialog, picks the first picture in the picker and returns it to the caller. */
    private void pickFromAlbum(Activity caller) {
        // Uses the latest dialog, so callers must have just tapped the view that opens the
        // photo-source choice.
        android.app.Dialog choice = ShadowDialog.getLatestDialog();
        ListView options = findList(choice.getWindow().getDecorView(), "相册");
        // Taps position 1, so "相册" is taken to be the second option, while findList only checks
        // that the list holds it somewhere.
        options.performItemClick(null, 1, 1);
        pickPicture(caller);
    }

    /** In the picker the caller opened: the first picture tapped, "完成", the result handed back. */
    private void pickPicture(Activity caller) {
        // The picker intent the caller started is started as a real activity so that its grid and
        // buttons can be used.
        Intent open = started(caller);
        Activity picker = start(open);
        android.widget.GridView grid = viewOf(picker.getWindow().getDecorView(), android.widget.GridView.class);
        grid.performItemClick(null, 0, 0);
        // The button's text starts with "完成(1/" once one picture is chosen, so findText finds it
        // by prefix because no text equals that string.
        findText(picker.getWindow().getDecorView(), "完成(1/").performClick();
        // The result goes back with the same intent that opened the picker, so the caller's
        // onActivityResult gets the request it expects.
        shadowOf(caller).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The caller's loading dialog stays up while the picture uploads, so waiting for it to
        // close means the upload reply has been handled.
        waitUntil(() -> !((com.nornevel.juduo.base.BaseActivity<?>) caller).shapeLoadingDialog.isShowing());
    }

    /** Confirms the wheel popup the view opens (its first entries). */
    private void confirmWheel(Activity a, int id) {
        a.findViewById(id).performClick();
        // Lets the popup appear before the latest popup window is read from the application's
        // shadow.
        idle();
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow();
        // "确定" is tapped without turning any wheel, so each wheel's first entries are taken.
        findText(popup.getContentView(), "确定").performClick();
    }

    /** The text view showing exactly this text, else the first whose text starts with it. */
    private static TextView findText(View v, String text) {
        // Two full passes make an exact match anywhere win over a prefix match found earlier in
        // the tree.
        TextView exact = findText(v, text, true);
        return exact != null ? exact : findText(v, text, false);
    }

    /**
     * Depth-first, returning the first TextView, buttons included, that matches exactly or by
     * prefix, or null.
     */
    private static TextView findText(View v, String text, boolean exact) {
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            if (exact ? t.equals(text) : t.startsWith(text)) {
                return (TextView) v;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * setText fills the field directly with no keyboard, and any text watchers on it still run.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void companyProfileWithPicturesIsSavedAndShownOnItsHomePage() {
        pictureOnPhone("photo.png", PICTURE_A);
        Activity info = myEntry(R.id.editor_information);
        assertTrue(info instanceof ActCompanyInformationAct);
        // The logo, the background and the first gallery cell each open the photo-source choice,
        // and one picture is picked for each.
        info.findViewById(R.id.logo).performClick();
        pickFromAlbum(info);
        info.findViewById(R.id.background_logo).performClick();
        pickFromAlbum(info);
        androidx.recyclerview.widget.RecyclerView gallery = info.findViewById(R.id.recycler_view);
        // The RecyclerView has no children until a frame has passed, so getChildAt(0) would return
        // null without it.
        frame();
        gallery.getChildAt(0).performClick();
        pickFromAlbum(info);

        type(info, R.id.editor, "聚多科技有限公司");
        type(info, R.id.editor_short, "聚多科技");
        // Each wheel is confirmed on its first entries, and the assertions below rely on what
        // those give, such as "朝阳区", "民营企业" and "20人以下".
        confirmWheel(info, R.id.company_nature);
        confirmWheel(info, R.id.company_rank);
        confirmWheel(info, R.id.scale);
        confirmWheel(info, R.id.city_address);
        info.findViewById(R.id.fuli).performClick();
        android.app.Dialog welfare = ShadowDialog.getLatestDialog();
        // The welfare dialog is searched for the text "五险一金", and clickInside taps it only if the
        // text view itself takes clicks.
        clickInside(findText(welfare.getWindow().getDecorView(), "五险一金"));
        welfare.findViewById(R.id.confirm).performClick();
        type(info, R.id.contact_name, "王经理");
        type(info, R.id.phone, "010-12345678");
        type(info, R.id.company_detail, "望京街1号");
        type(info, R.id.introduce, "一家做招聘的公司");
        info.findViewById(R.id.submit).performClick();
        // The screen finishes only after the save succeeds, so the backend is read after that.
        waitUntil(() -> info.isFinishing());

        JsonObject saved = call(myRy(), "user/getcompany").getAsJsonObject("data").getAsJsonObject("data");
        assertEquals("朝阳区", saved.get("rname").getAsString());
        assertEquals("五险一金", saved.get("welfare").getAsString());
        assertTrue(saved.get("pic").getAsString().contains("/uploads/"));
        assertTrue(saved.get("background").getAsString().contains("/uploads/"));
        // Only the one gallery picture was picked, so piclist must have one entry.
        assertEquals(1, saved.getAsJsonArray("piclist").size());

        Activity home = next(info);
        assertTrue(home instanceof ActCompanyHomePageAct);
        // The home page opens with "id" 0, which stands for the signed-in company's own page.
        assertEquals(0, home.getIntent().getIntExtra("id", -1));
        waitUntil(() -> allText(home).contains("聚多科技有限公司"));
        assertTrue(allText(home).contains("民营企业 · 20人以下 · 互联网/IT"));
        // The update date must be today in yyyy-MM-dd form, so the save must set it on the
        // backend.
        assertTrue(allText(home).contains("更新于:" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    // A second gallery picture picked before the first one's upload is back: the profile holds both, once each.
    @Test
    public void companyGalleryKeepsBothPicturesPickedInQuickSuccession() {
        pictureOnPhone("a.png", PICTURE_A);
        pictureOnPhone("b.png", PICTURE_B);
        // The profile is saved through the backend first, so the form only needs the short name,
        // contact and phone typed before it submits.
        companyProfile();
        Activity info = myEntry(R.id.editor_information);
        // Both pickers' results are handed back together, so the second picture arrives while the
        // first one's upload is still pending.
        handBack(info, pickLater(info, "a.png"), pickLater(info, "b.png"));
        idle();
        type(info, R.id.editor_short, "聚多科技");
        type(info, R.id.contact_name, "王经理");
        type(info, R.id.phone, "010-12345678");
        info.findViewById(R.id.submit).performClick();
        waitUntil(() -> info.isFinishing());
        // Each of the two files must be stored exactly once in piclist.
        assertStoredPictures(call(myRy(), "user/getcompany").getAsJsonObject("data").getAsJsonObject("data")
                .getAsJsonArray("piclist"), "a.png", "b.png");
    }

    @Test
    public void companyVerificationStoresTheLicenceAndShowsItAgain() {
        pictureOnPhone("photo.png", PICTURE_A);
        Activity real = myEntry(R.id.real);
        assertTrue(real instanceof ActCompanyRealAct);
        type(real, R.id.editor, "聚多科技有限公司");
        // "add" opens the photo-source choice for the licence picture.
        real.findViewById(R.id.add).performClick();
        pickFromAlbum(real);
        real.findViewById(R.id.submit).performClick();
        waitUntil(() -> "已提交".equals(ShadowToast.getTextOfLatestToast()));
        // After submitting, the next started screen is MainRootActivity.
        assertEquals(MainRootActivity.class.getName(), started(real).getComponent().getClassName());

        JsonObject auth = call(myRy(), "user/getcompanyauth").getAsJsonObject("data").getAsJsonObject("data");
        // A submitted verification is "审核中" on the backend, together with an uploaded licence
        // path.
        assertEquals("审核中", auth.get("tips").getAsString());
        assertTrue(auth.get("license").getAsString().contains("/uploads/"));
        // Opened again with no extras, the screen must load the saved company name from the
        // backend.
        Activity again = startScreen(ActCompanyRealAct.class, null);
        waitUntil(() -> "聚多科技有限公司".equals(((TextView) again.findViewById(R.id.editor)).getText().toString()));
    }

    // The licence picture is required
    @Test
    public void verificationWithoutLicenceIsNotSent() {
        // Signed in but with no licence picked, only the name is typed before submitting.
        signedIn(COMPANY, 2);
        Activity real = startScreen(ActCompanyRealAct.class, null);
        type(real, R.id.editor, "聚多科技有限公司");
        real.findViewById(R.id.submit).performClick();
        idle();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        // The backend status stays "未认证", which shows nothing was sent.
        assertEquals("未认证", call(myRy(), "user/getcompanyauth").getAsJsonObject("data").getAsJsonObject("data")
                .get("tips").getAsString());
    }

    /** The company's profile, saved as the profile screen does; returns the company's ryaccount. */
    private String companyProfile() {
        String ry = account(COMPANY, 2).get("ryaccount").getAsString();
        // Sends the fields the publish forms and managers rely on, including the address "望京街1号"
        // that the training manager's row shows later.
        call(ry, "user/editcompany", "topic", "聚多科技", "pic", "static/logo.png", "qyxz", "1", "industry", "1",
                "scale", "20-99人", "province", "1", "city", "101", "region", "1011", "address", "望京街1号", "intro", "招聘");
        return ry;
    }

    /** In the address picker the publish form opened: the page's callback for a point in 朝阳区. */
    private void pickAddress(Activity form) {
        // Tapping the address starts H5MapPublicAct, and start(started(form)) runs it.
        form.findViewById(R.id.address).performClick();
        H5MapPublicAct picker = (H5MapPublicAct) start(started(form));
        android.webkit.WebView web = ((RcWebView) picker.findViewById(R.id.rc_webview)).getWebView();
        // Calls the page's WebViewClient with a callback URL carrying name, latng and addr, as the
        // map page would when a point is chosen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://callback?name=望京SOHO&latng=39.9219,116.4431&addr=北京市朝阳区望京街1号");
        // The picker must finish once it handles the callback, and idle then lets the form take
        // its result.
        assertTrue(picker.isFinishing());
        idle();
    }

    /** A seeker's list of jobs (jobs/quanzhi or jobs/jianzhi) as the server gives it. */
    private String seekerList(String path) {
        // No account is passed, and scene "2" is sent, so the list is read as the public sees it.
        return call(null, path, "scene", "2").getAsJsonObject("data").getAsJsonArray("lists").toString();
    }

    @Test
    public void fullTimeJobIsPublishedWithItsChoicesAndAddress() {
        companyProfile();
        Activity manager = myEntry(R.id.manager_gang_wei);
        assertTrue(manager instanceof ActManagerZhiWeiAct);
        // The submit button opens a sheet whose "public_all" entry leads to the full-time form.
        manager.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.public_all).performClick();
        Activity form = next(manager);
        assertTrue(form instanceof ActPublicAllOptionAct);

        // The three job-type levels are picked in order, and each popup is filled only after the
        // level above it is chosen.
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
        // The welfare tag is found by its text inside the flow layout, and tap climbs to its
        // clickable parent.
        tap(findText(form.findViewById(R.id.flow), "五险一金"));
        pickAddress(form);
        form.findViewById(R.id.submit).performClick();
        waitUntil(form::isFinishing);
        // "发布成功" must show once the form has finished.
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        String listed = seekerList("jobs/quanzhi");
        assertTrue(listed, listed.contains("\"position\":\"Java工程师\""));
        assertTrue(listed.contains("\"region\":\"朝阳区\""));
        // "3K--4K" is what the salary wheel's first entries give.
        assertTrue(listed.contains("\"salaryrange\":\"3K--4K\""));
        assertTrue(listed.contains("五险一金"));
        // company/qyitem with "id" "0" returns the company's own page data, which must list the
        // new job.
        assertTrue(call(myRy(), "company/qyitem", "id", "0").toString().contains("Java工程师"));
    }

    /** A full-time and then a part-time job the company published. */
    private void twoJobs(String company) {
        // With "id" "0" a new job is made, first the full-time one and then the part-time one, so
        // the manager lists the part-time job in row 0.
        call(company, "company/seteditquanzhi", "id", "0", "position", "Java工程师", "ctag", "1", "mtag", "11",
                "stag", "111", "neednum", "3", "region", "1011", "enabled", "1", "xueli", "本科", "explimit", "1-3年");
        call(company, "company/seteditjianzhi", "id", "0", "position", "传单派发员", "ctag", "3", "region", "1011",
                "enabled", "1", "salary", "100", "salaryunit", "天", "settleway", "日结");
    }

    @Test
    public void editedFullTimeJobOffersTheSubtypesOfItsSavedTypes() {
        twoJobs(companyProfile());
        Activity manager = myEntry(R.id.manager_gang_wei);
        ListView list = manager.findViewById(R.id.list_view);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        // Row 1 is the full-time job, and its edit button opens the full-time form.
        tapInRow(list, 1, R.id.editor);
        Activity form = start(started(manager));
        TextView second = form.findViewById(R.id.select_zhi_wei_lei_v1);
        // The second type level shows "后端开发" once the saved types have loaded.
        waitUntil(() -> second.getText().toString().equals("后端开发"));

        form.findViewById(R.id.shen_ji).performClick();
        waitUntil(() -> findList(form.getWindow().getDecorView(), "Python") != null);
        // "Python" must be offered, which means the third level lists the subtypes of the saved
        // second level rather than being empty.
        pickInPopup(form, "Python");
        assertEquals("Python", ((TextView) form.findViewById(R.id.shen_ji_v)).getText().toString());
        form.findViewById(R.id.select_zhi_wei_lei_v1_text).performClick();
        waitUntil(() -> findList(form.getWindow().getDecorView(), "移动与前端") != null);
        // "移动与前端" must be offered at the second level, which is a sibling of the saved "后端开发".
        pickInPopup(form, "移动与前端");
        assertEquals("移动与前端", second.getText().toString());
    }

    /** Taps a button inside a row of a list. */
    private void tapInRow(ListView list, int row, int id) {
        // Scrolls and lays out the row as tapRow does, then taps the view with the given id inside
        // that row and lets the main looper run.
        list.setSelection(row);
        shadowOf(list).populateItems();
        frame();
        // Child indexes count from the first visible row, so the row's position less that index
        // picks the child.
        list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(id).performClick();
        idle();
    }

    @Test
    public void postedJobsAreClosedFilteredRefreshedEditedAndDeleted() {
        String company = companyProfile();
        twoJobs(company);
        Activity manager = myEntry(R.id.manager_gang_wei);
        ListView list = manager.findViewById(R.id.list_view);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertTrue(rows(list).get(0).contains("传单派发员"));

        // The share button of the full-time row takes the job off the seekers' full-time list.
        tapInRow(list, 1, R.id.share);
        waitUntil(() -> seekerList("jobs/quanzhi").equals("[]"));
        // The status tabs are found by their text in the recycle_view, and "已关闭" leaves only the
        // closed full-time job.
        tap(findText(manager.findViewById(R.id.recycle_view), "已关闭"));
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertTrue(rows(list).get(0).contains("Java工程师"));
        // The closed row shows "开放" as one whole text segment.
        assertTrue(rows(list).get(0).contains("|开放|"));
        tapInRow(list, 0, R.id.editor);
        Intent edit = started(manager);
        assertEquals(ActPublicAllOptionAct.class.getName(), edit.getComponent().getClassName());

        tap(findText(manager.findViewById(R.id.recycle_view), "全部"));
        waitUntil(() -> list.getAdapter().getCount() == 2);
        tapInRow(list, 0, R.id.editor);
        // Row 0 under "全部" is the part-time job, and its edit opens the part-time form.
        assertEquals(ActPublicJianZhiAct.class.getName(), started(manager).getComponent().getClassName());
        tapInRow(list, 1, R.id.shuaixin);
        waitUntil(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the refresh the full-time job moves to row 0.
        waitUntil(() -> rows(list).get(0).contains("Java工程师"));

        // Row 1 is now the part-time job, and the confirm dialog's "删除" deletes it.
        tapInRow(list, 1, R.id.delete);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[]", seekerList("jobs/jianzhi"));
        waitUntil(() -> list.getAdapter().getCount() == 1);
    }

    @Test
    public void partTimeJobIsPublishedWithItsSettlementAndAddress() {
        companyProfile();
        Activity manager = myEntry(R.id.manager_gang_wei);
        manager.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.public_jian_zhi).performClick();
        Activity form = next(manager);
        assertTrue(form instanceof ActPublicJianZhiAct);

        form.findViewById(R.id.jingyan).performClick();
        idle();
        // The part-time type popup is loaded before picking, after the idle.
        pickInPopup(form, "传单派发");
        type(form, R.id.option_name, "周末传单派发");
        confirmWheel(form, R.id.jie_suan_way);
        type(form, R.id.zhao_pin_num, "5");
        type(form, R.id.input_salary, "150");
        confirmWheel(form, R.id.salary_way);
        // Each date opens a calendar dialog, and the cell with text "20" is tapped for both the
        // start and the end date.
        for (int id : new int[]{R.id.start_date, R.id.end_date}) {
            form.findViewById(id).performClick();
            tap(findText(ShadowDialog.getLatestDialog().findViewById(R.id.calendarview), "20"));
        }
        pickAddress(form);
        type(form, R.id.posdescribe, "在商场门口派发传单");
        form.findViewById(R.id.bao_ming_time).performClick();
        // The sign-up time dialog is confirmed on its defaults.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        form.findViewById(R.id.submit).performClick();
        waitUntil(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Filtering by "日结" finds the job, so the settlement way's first entry was saved.
        String listed = call(null, "jobs/jianzhi", "jiesuan", "日结").getAsJsonObject("data").getAsJsonArray("lists").toString();
        assertTrue(listed, listed.contains("\"position\":\"周末传单派发\""));
        // "小时" is the salary unit the first entry of the salary-way wheel gives.
        assertTrue(listed.contains("\"salaryunit\":\"小时\""));
        assertTrue(listed.contains("\"region\":\"朝阳区\""));
    }

    // A publish form says what is missing and sends nothing
    @Test
    public void publishFormWithoutTypeIsNotSent() {
        companyProfile();
        // Signed in after the profile is saved through the backend, so the form opens for the
        // company.
        signedIn(COMPANY, 2);
        Activity form = startScreen(ActPublicJianZhiAct.class, withId(0));
        type(form, R.id.option_name, "周末传单派发");
        form.findViewById(R.id.submit).performClick();
        // The toast is checked right away with no idle, so the check that the type is missing runs
        // inside the click.
        assertEquals("请选择兼职类型", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", seekerList("jobs/jianzhi"));
    }

    /** An interview the company sends through its invitation page ("面试邀约"); returns the page's reply. */
    private String invite(String company, String seeker) {
        // msyqlink returns the invitation page's URL for this seeker, and the page is then opened
        // directly, as submitting its form would.
        String url = call(company, "company/msyqlink", "ryaccount", seeker).getAsJsonObject("data").get("weburl").getAsString();
        // The submit flag, the interview time and the URL-encoded address are appended as query
        // parameters.
        try (java.io.InputStream in = new java.net.URL(url + "&submit=1&audate=2030-01-10%2010:00&address="
                + java.net.URLEncoder.encode("望京街1号", "UTF-8")).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject seekersInterview(String seeker, int id) {
        // The seeker's own view of one interview, read by its id.
        return call(seeker, "user/myaudititem", "id", "" + id).getAsJsonObject("data").getAsJsonObject("data");
    }

    @Test
    public void interviewInvitationsAreCancelledWithARemarkOrMarkedDone() {
        String seeker = seeker("13700000001", "张三", "1-3年", "本科");
        String company = companyProfile();
        // The first invite is checked for the page's "面试邀请已发送" reply, and the second invite is
        // sent without a check.
        assertTrue(invite(company, seeker).contains("面试邀请已发送"));
        invite(company, seeker);
        // The seeker answers invite id 2 with scene "1", which puts that interview in the accepted
        // state.
        call(seeker, "user/myauditcog", "id", "2", "scene", "1");

        Activity list = myEntry(R.id.mian_shi);
        ListView rows = list.findViewById(R.id.list_view);
        waitUntil(() -> rows.getAdapter().getCount() == 2);
        // Row 1 is the first invite, id 1, which is the one cancelled below.
        assertTrue(rows(rows).get(1).contains("张三"));
        tapRow(rows, 1);
        Activity detail = next(list);
        assertTrue(detail instanceof ActMianShiDetailAct);
        waitUntil(() -> allText(detail).contains("待处理"));
        detail.findViewById(R.id.cancel).performClick();
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(R.id.editor)).setText("岗位已招满");
        reason.findViewById(R.id.accept).performClick();
        waitUntil(() -> allText(detail).contains("已取消"));
        // The cancel reason typed in the dialog is stored as the remark on the seeker's side.
        assertEquals("岗位已招满", seekersInterview(seeker, 1).get("remark").getAsString());

        Activity accepted = startScreen(ActMianShiDetailAct.class, withId(2));
        // For the accepted interview the cancel button reads "已完成", and tapping it marks the
        // interview done.
        waitUntil(() -> "已完成".equals(((TextView) accepted.findViewById(R.id.cancel)).getText().toString()));
        accepted.findViewById(R.id.cancel).performClick();
        waitUntil(() -> "面试已完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已完成", seekersInterview(seeker, 2).get("statustxt").getAsString());
    }

    /** Signed in as the company: My tab, "发布信息", and the sheet's entry with the given id; the form it opens. */
    private Activity publishEntry(int id) {
        Activity main = companyTab(4);
        // "发布信息" opens a sheet, and the entry with the given id starts the form.
        main.findViewById(R.id.public_information).performClick();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        return next(main);
    }

    /** Confirms the date-and-time dialog the view opens (now). */
    private void confirmDate(Activity a, int id) {
        a.findViewById(id).performClick();
        // Confirms the dialog without changing it, so the current date and time are taken.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void onlineApplicationPostIsPublishedListedEditedAndDeleted() {
        pictureOnPhone("photo.png", PICTURE_A);
        companyProfile();
        Activity form = publishEntry(R.id.wang_shen);
        assertTrue(form instanceof ActPublicIntentApplyAct);
        type(form, R.id.editor_title, "春季网申");
        form.findViewById(R.id.photo_add).performClick();
        pickFromAlbum(form);
        // shen_ji is the province wheel (its value shows in shen_ji_v), and the three wheels are
        // confirmed on their first entries.
        confirmWheel(form, R.id.shen_ji);
        confirmWheel(form, R.id.xueli1);
        confirmWheel(form, R.id.lei_xing);
        type(form, R.id.desc, "面向应届生");
        type(form, R.id.content, "在线投递简历");
        confirmDate(form, R.id.start);
        confirmDate(form, R.id.end);
        // The button with id "login" submits this form.
        form.findViewById(R.id.login).performClick();
        waitUntil(form::isFinishing);
        String listed = call(null, "news/nethern").getAsJsonObject("data").getAsJsonArray("lists").toString();
        assertTrue(listed, listed.contains("春季网申"));
        assertTrue(listed.contains("/uploads/"));

        // Uses the main screen kept by companyTab, still alive under the finished form, to open
        // the online-application manager.
        main.findViewById(R.id.intent_apply_manager).performClick();
        Activity list = next(main);
        ListView rows = list.findViewById(R.id.list_view);
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        tapInRow(rows, 0, R.id.editor);
        Activity edit = next(list);
        assertTrue(edit instanceof ActPublicIntentApplyAct);
        waitUntil(() -> "春季网申".equals(((TextView) edit.findViewById(R.id.editor_title)).getText().toString()));
        // The list activity still exists beneath the edit screen, so its row can still be tapped
        // to delete.
        tapInRow(rows, 0, R.id.delete);
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[]", call(null, "news/nethern").getAsJsonObject("data").getAsJsonArray("lists").toString());
    }

    private String lectures() {
        // Public lecture list, read with no account.
        return call(null, "news/lecture").getAsJsonObject("data").getAsJsonArray("lists").toString();
    }

    @Test
    public void presentationIsPublishedThenClosedEditedAndDeleted() {
        pictureOnPhone("photo.png", PICTURE_A);
        companyProfile();
        Activity form = publishEntry(R.id.xuan_jiang_hui);
        assertTrue(form instanceof ActPublicXuanJiangHuiAct);
        type(form, R.id.editor_title, "校园宣讲会");
        form.findViewById(R.id.login).performClick();
        // Submitting with only a title fails first on the missing province.
        assertEquals("请选择省级", ShadowToast.getTextOfLatestToast());
        confirmWheel(form, R.id.shen_ji);
        confirmWheel(form, R.id.xueli1);
        form.findViewById(R.id.photo_add).performClick();
        pickFromAlbum(form);
        type(form, R.id.desc, "欢迎同学参加");
        confirmDate(form, R.id.start);
        confirmDate(form, R.id.end);
        form.findViewById(R.id.login).performClick();
        waitUntil(form::isFinishing);
        // The schoolname must be the one the first wheel entries give.
        assertTrue(lectures(), lectures().contains("\"schoolname\":\"北京大学\""));

        main.findViewById(R.id.xuan_jiang_hui_manager).performClick();
        Activity manager = next(main);
        ListView rows = manager.findViewById(R.id.list_view);
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        tapInRow(rows, 0, R.id.close);
        // Closing keeps the row but marks it "已关闭", and the public list becomes empty.
        waitUntil(() -> rows(rows).get(0).contains("已关闭"));
        assertEquals("[]", lectures());
        tapInRow(rows, 0, R.id.editor);
        Activity edit = next(manager);
        waitUntil(() -> "校园宣讲会".equals(((TextView) edit.findViewById(R.id.editor_title)).getText().toString()));
        tapInRow(rows, 0, R.id.delete);
        // The company's own lecture list becomes empty once the delete is done.
        waitUntil(() -> call(myRy(), "news/mylecture").getAsJsonObject("data").getAsJsonArray("lists").size() == 0);
    }

    private String trainings() {
        return call(null, "train/index").getAsJsonObject("data").getAsJsonArray("lists").toString();
    }

    /** Taps the view and picks the label in the list of the dialog it opens. */
    private void pickInDialog(Activity a, int id, String label) {
        // Taps the view and then searches the latest dialog's window for the list holding the
        // label.
        a.findViewById(id).performClick();
        pickIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
    }

    // A city of the province picked before is not sent with another province.
    @Test
    public void onlineApplicationAsksForTheCityAgainAfterTheProvinceChanges() {
        companyProfile();
        Activity form = publishEntry(R.id.wang_shen);
        type(form, R.id.editor_title, "春季网申");
        // Province and city are first confirmed on their first entries.
        confirmWheel(form, R.id.shen_ji);
        confirmWheel(form, R.id.xueli1);
        form.findViewById(R.id.shen_ji).performClick();
        idle();
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow();
        // The first NumberPicker in the popup is set to index 1, which must show "上海市" as the
        // province.
        viewOf(popup.getContentView(), android.widget.NumberPicker.class).setValue(1);
        findText(popup.getContentView(), "确定").performClick();
        assertEquals("上海市", ((TextView) form.findViewById(R.id.shen_ji_v)).getText().toString());
        confirmWheel(form, R.id.lei_xing);
        type(form, R.id.desc, "面向应届生");
        type(form, R.id.content, "在线投递简历");
        confirmDate(form, R.id.start);
        confirmDate(form, R.id.end);
        form.findViewById(R.id.login).performClick();
        idle();
        // The city picked for the earlier province is cleared, so the submit asks for the city
        // again and the form stays open.
        assertEquals("请选择市级", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    // The training form's 返回 closes it.
    @Test
    public void trainingFormClosesOnBack() {
        companyProfile();
        Activity form = publishEntry(R.id.public_zhi_pei);
        // Finds the "返回" text in the window and taps it.
        tapText(form.getWindow().getDecorView(), "返回");
        assertTrue(form.isFinishing());
    }

    @Test
    public void trainingCourseIsPublishedThenClosedAndDeleted() {
        pictureOnPhone("photo.png", PICTURE_A);
        companyProfile();
        Activity form = publishEntry(R.id.public_zhi_pei);
        assertTrue(form instanceof ActPublicZhiPeiAct);
        type(form, R.id.editor_title, "Java编程速成班");
        type(form, R.id.content, "三个月入门");
        // The gallery's first cell, shown after a frame, opens the photo-source choice.
        androidx.recyclerview.widget.RecyclerView gallery = form.findViewById(R.id.recycler_view);
        frame();
        gallery.getChildAt(0).performClick();
        pickFromAlbum(form);
        pickInDialog(form, R.id.area, "海淀区");
        pickInDialog(form, R.id.lei_mu, "IT培训");
        pickInDialog(form, R.id.shu_xing, "编程开发");
        // "public_right" submits the training form.
        form.findViewById(R.id.public_right).performClick();
        waitUntil(form::isFinishing);
        assertTrue(trainings(), trainings().contains("\"region\":\"海淀区\""));
        assertTrue(trainings().contains("Java编程速成班"));

        main.findViewById(R.id.zhi_pei_manager).performClick();
        Activity manager = next(main);
        ListView rows = manager.findViewById(R.id.list_view);
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        // The manager row shows the company profile's address, "望京街1号".
        assertTrue(rows(rows).get(0).contains("地址:望京街1号"));
        tapInRow(rows, 0, R.id.close);
        // Closing takes the course off the public training list.
        waitUntil(() -> trainings().equals("[]"));
        tapInRow(rows, 0, R.id.delete);
        // The company's own training list becomes empty once the delete is done.
        waitUntil(() -> call(myRy(), "train/mytrain").getAsJsonObject("data").getAsJsonArray("lists").size() == 0);
    }

    // A second picture picked before the first one's upload is back: the course holds both, once each.
    @Test
    public void trainingCourseKeepsBothPicturesPickedInQuickSuccession() {
        pictureOnPhone("a.png", PICTURE_A);
        pictureOnPhone("b.png", PICTURE_B);
        companyProfile();
        Activity form = publishEntry(R.id.public_zhi_pei);
        type(form, R.id.editor_title, "Java编程速成班");
        type(form, R.id.content, "三个月入门");
        // Both pickers' results are handed back together, the second before the first upload's
        // reply.
        handBack(form, pickLater(form, "a.png"), pickLater(form, "b.png"));
        idle();
        pickInDialog(form, R.id.area, "海淀区");
        pickInDialog(form, R.id.lei_mu, "IT培训");
        pickInDialog(form, R.id.shu_xing, "编程开发");
        form.findViewById(R.id.public_right).performClick();
        waitUntil(form::isFinishing);
        // The stored course's atlas is read straight from the server's "train" rows and must hold
        // each of the two files once.
        assertStoredPictures(server.rows("train").get(0).getAsJsonArray("atlas"), "a.png", "b.png");
    }
}
