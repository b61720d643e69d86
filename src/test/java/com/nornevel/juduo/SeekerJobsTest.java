/*
 * Exercises job search as a seeker. Company accounts and jobs are first created on the server
 * through call. A seeker is then signed in and the jobs tab, the job details, the part-time list,
 * the nearby-place picker, the report form and the My-tab lists are driven by taps. Both the shown
 * rows and what the server stored are asserted. Helpers build requests (fullTime merges default
 * fields with overrides), read lists (row scrolls a row into view, rowsText joins every row's
 * texts) and find targets (popup, tapRow, tap). App's job filters are reset before and after each
 * test, because they are shared through its singleton.
 */
package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.nornevel.juduo.act.ActAllOptionDetailAct;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.act.ActAlreadyTouJianLiAct;
import com.nornevel.juduo.act.ActCollectedCompanyAct;
import com.nornevel.juduo.act.ActCompanyChatWithOtherAct;
import com.nornevel.juduo.act.ActFindJianZhiAct;
import com.nornevel.juduo.act.ActJianZhiDetailAct;
import com.nornevel.juduo.act.ActNearyByWorkAct;
import com.nornevel.juduo.act.ActReportAct;
import com.nornevel.juduo.act.H5MapAct;
import com.nornevel.juduo.widget.widget.ProgressWebView;
import com.nornevel.juduo.widget.dialog.ConfirmDialog;
import com.nornevel.juduo.act.ActPersonChatWithOtherAct;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.commontablayout.CommonTabLayout;
import com.nornevel.juduo.widget.custom.OptionPop;
import com.nornevel.juduo.widget.custom.OptionSalaryPop;
import com.nornevel.juduo.widget.custom.SalarPop;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/** Finding work as a seeker. */
public class SeekerJobsTest extends AppTestBase {

    /** The app-wide job filters (App's singleton outlives a test here, as a process would) start and end empty. */
    @Before
    @After
    public void clearJobFilters() {
        // Clears the position-group filter the Home and jobs screens set.
        App.getInstance().setOptionBeans(null);
        App.getInstance().setJingyan(null);
        App.getInstance().setZhiweiId(null);
    }

    /** A company account with a saved profile; returns its ryaccount. */
    private String company(String phone, String name) {
        // Role 2 makes a company account.
        String ry = account(phone, 2).get("ryaccount").getAsString();
        // A failed profile save stops the test here, since every later step shows the company's
        // name.
        assertEquals(1, call(ry, "user/editcompany", "topic", name, "scale", "20-99人", "industry", "1", "qyxz", "1",
                "province", "1", "city", "101", "region", "1011").get("success").getAsInt());
        return ry;
    }

    /** A full-time job the company publishes (defaults overridden by name/value pairs); returns its id. */
    private int fullTime(String ry, String position, String... more) {
        // LinkedHashMap keeps the insertion order, and put on an existing key replaces the value
        // in place. Overrides therefore change a default without moving it. For example,
        // "ctag","4" turns the default "1" into "4".
        java.util.Map<String, String> f = new java.util.LinkedHashMap<>();
        String[] d = {"position", position, "ctag", "1", "mtag", "11", "stag", "111", "region", "1011",
                "salaryrange", "8K-10K", "explimit", "1-3年", "xueli", "本科", "neednum", "3", "enabled", "1",
                "address", "朝阳区建国路1号", "lat", "39.92", "lng", "116.44", "welfare", "五险一金,双休",
                "posdescribe", "负责后端开发"};
        for (int i = 0; i < d.length; i += 2) {
            f.put(d[i], d[i + 1]);
        }
        // more must hold name/value pairs. An odd length throws on more[i + 1].
        for (int i = 0; i < more.length; i += 2) {
            f.put(more[i], more[i + 1]);
        }
        java.util.List<String> kv = new java.util.ArrayList<>();
        // Flattens the map back into alternating names and values, the form call takes.
        f.forEach((k, v) -> {
            kv.add(k);
            kv.add(v);
        });
        JsonObject r = call(ry, "company/seteditquanzhi", kv.toArray(new String[0]));
        // The server's full reply is the assertion message, so a refusal shows why.
        assertEquals(r.toString(), 1, r.get("success").getAsInt());
        return r.getAsJsonObject("data").get("Id").getAsInt();
    }

    /** Row i of a list as the list shows it (scrolled to it first, as a user would). */
    private View row(AdapterView<?> list, int i) {
        idle();
        // An AdapterView holds children only for visible rows. Child index is i minus the first
        // visible position, so with row 5 first, row 7 is child 2.
        if (list.getChildAt(i - list.getFirstVisiblePosition()) == null) {
            list.setSelection(i);
            // After setSelection, an explicit layout rebuilds the children at once, so the index
            // is recomputed afterwards.
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            idle();
        }
        View row = list.getChildAt(i - list.getFirstVisiblePosition());
        assertNotNull("row " + i + " not shown", row);
        return row;
    }

    private String rowsText(AdapterView<?> list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // One line per adapter row, with its texts joined by "|". A check like "|会计|" matches
            // a row where the text sits between two others.
            b.append(String.join("|", texts(row(list, i)))).append('\n');
        }
        return b.toString();
    }

    private Activity jobsTab(String phone) {
        signedIn(phone, 1);
        Activity main = launchApp();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout_bottom);
        ((View) tabs.getTitleView(2).getParent()).performClick();
        idle();
        return main;
    }

    /** The popup the XPopup stand-in shows over the activity. */
    private static <T extends View> T popup(Activity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Scans the content view's children from the last one, so the most recently added popup is
        // found first.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        // Throws when no child of that type is shown, rather than returning null.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Taps the row of a list that shows the given text. */
    private void tapRow(AdapterView<?> list, String text) {
        // Rows are scanned in adapter order, and the first row containing the text is tapped.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(text)) {
                assertTrue("row has no tap target", tap(row));
                return;
            }
        }
        // On failure the message lists every row's text, produced by rowsText.
        throw new AssertionError(text + " not in " + rowsText(list));
    }

    /** Clicks the first view under v (v included) that listens for clicks. */
    private static boolean tap(View v) {
        // performClick returns true when a listener ran, so the recursion stops at the first
        // listening view in depth-first order.
        if (v.hasOnClickListeners()) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        // false when no view under v listens, which tapRow turns into a failure.
        return false;
    }

    @Test
    public void fullTimeListPagesAndFiltersByPosition() {
        String ry = company("13900000001", "星河科技");
        // 12 Java jobs plus one accounting job make 13, one more than the first page shows.
        for (int i = 1; i <= 12; i++) {
            fullTime(ry, "Java工程师" + i);
        }
        fullTime(ry, "会计", "ctag", "4", "mtag", "42", "stag", "421", "salaryrange", "5K-6K", "xueli", "大专");
        Activity main = jobsTab("13800000011");
        AdapterView<?> list = main.findViewById(R.id.list_view_zw);
        waitUntil(() -> list.getAdapter().getCount() == 12);
        String shown = rowsText(list);
        // The accounting job, published last, is on page 1, while "Java工程师1|" is not. The trailing
        // bar keeps Java工程师10 to 12 from matching.
        assertTrue(shown, shown.contains("|会计|") && shown.contains("星河科技") && !shown.contains("Java工程师1|"));

        // Pulling up by 400 loads page 2, which adds the 13th row.
        pull(list, -400);
        waitUntil(() -> list.getAdapter().getCount() == 13);
        assertTrue(rowsText(list).contains("Java工程师1|"));

        main.findViewById(R.id.zhi_wei).performClick();
        idle();
        OptionPop pop = popup(main, OptionPop.class);
        // Picking the group "职能" and then "财务" matches only the accounting job's tags (4, 42,
        // 421).
        tapRow(pop.findViewById(R.id.list_view), "职能");
        tapRow(pop.findViewById(R.id.list_view_01), "财务");
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertTrue(rowsText(list).contains("|会计|"));
    }

    /** Connects the app's IM as sign-in does (LoginAct connects with the token the backend issued). */
    private void connectIm(UserModel user) {
        // A one-element array lets the callback set a flag the waitUntil lambda reads.
        boolean[] ok = new boolean[1];
        RongIM.connect(user.getRytoken(), 2000, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                // Errors are ignored, so a failed connect shows up as waitUntil failing.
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

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent withId(int id) {
        return new Intent().putExtra("id", id);
    }

    private String me() {
        // The ryaccount of whoever is signed in, read from the app's stored login info.
        return LoginUtil.getInfo(context).getRyaccount();
    }

    // The path in from Home's positions.
    @Test
    public void positionPickedFromHomeFiltersTheJobsTab() {
        String ry = company("13900000009", "星河科技");
        fullTime(ry, "Java工程师");
        fullTime(ry, "会计", "ctag", "4", "mtag", "42", "stag", "421");
        signedIn("13800000019", 1);
        Activity main = launchApp();
        main.findViewById(R.id.all_option).performClick();
        Activity groups = next(main);
        // The group list loads asynchronously, so the test waits for "职能" before tapping it.
        waitUntil(() -> withText(groups.getWindow().getDecorView(), "职能") != null);
        tapText(groups.getWindow().getDecorView(), "职能");
        Activity positions = next(groups);
        tapText(positions.getWindow().getDecorView(), "会计");
        idle();
        AdapterView<?> list = main.findViewById(R.id.list_view_zw);
        // The pick returns to the main screen, which switches to the jobs list filtered to the one
        // accounting job.
        waitUntil(() -> list.isShown() && list.getAdapter().getCount() == 1);
        assertTrue(rowsText(list).contains("|会计|"));
    }

    // The path in from the campus screen's intern tile.
    @Test
    public void internTileFiltersTheJobsTabByExperience() {
        String ry = company("13900000010", "星河科技");
        fullTime(ry, "Java工程师");
        // The explimit override is what the intern tile filters on.
        fullTime(ry, "Java实习", "explimit", "实习生");
        signedIn("13800000020", 1);
        Activity main = launchApp();
        tapText(main.getWindow().getDecorView(), "找校招");
        Activity school = next(main);
        tapText(school.getWindow().getDecorView(), "实习生");
        // The campus screen finishes after the tap and hands control back to the main screen.
        assertTrue(school.isFinishing());
        AdapterView<?> list = main.findViewById(R.id.list_view_zw);
        waitUntil(() -> list.isShown() && list.getAdapter().getCount() == 1);
        assertTrue(rowsText(list).contains("|Java实习|"));
    }

    @Test
    public void fullTimeDetailAppliesFavouritesAndSendsTheJobCard() {
        String ry = company("13900000002", "星河科技");
        // A second job from the same company, which the detail's list of other jobs shows.
        fullTime(ry, "前端工程师");
        int id = fullTime(ry, "Java工程师");
        connectIm(signedIn("13800000012", 1));
        ActAllOptionDetailAct page = startScreen(ActAllOptionDetailAct.class, withId(id));
        waitUntil(() -> "Java工程师".equals(text(page, R.id.position)));
        assertEquals("星河科技", text(page, R.id.topic));
        String shown = allText(page);
        assertTrue(shown, shown.contains("五险一金") && shown.contains("前端工程师") && shown.contains("负责后端开发"));

        // No résumé yet: the server refuses and the screen says why.
        page.findViewById(R.id.put_resume).performClick();
        waitUntil(() -> "请先完善简历".equals(ShadowToast.getTextOfLatestToast()));
        // Gives the seeker a résumé on the server. The same tap then succeeds.
        call(me(), "User/editresume", "username", "李雷", "enabled", "1");
        page.findViewById(R.id.put_resume).performClick();
        waitUntil(() -> "投递成功".equals(ShadowToast.getTextOfLatestToast()));
        // isput on the job's detail confirms the application was stored.
        assertEquals(1, call(me(), "jobs/qzzwitem", "id", "" + id).getAsJsonObject("data").getAsJsonObject("data")
                .get("isput").getAsInt());

        page.findViewById(R.id.shoucang).performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Full-time favourites are listed under scene 2. Part-time ones are under scene 1, as the
        // part-time test checks.
        assertEquals(1, call(me(), "user/myfavjobs", "scene", "2").getAsJsonObject("data").getAsJsonArray("lists").size());

        page.findViewById(R.id.chat_item).performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ActPersonChatWithOtherAct.class.getName(), chat.getComponent().getClassName());
        assertEquals(ry, chat.getStringExtra("targetId"));
        // The chat tap also sends a job card, which appears as an "ec:optionmessage" row in the
        // server's IM store.
        waitUntil(() -> server.rows("im").toString().contains("ec:optionmessage"));
    }

    /** A part-time job the company publishes; returns its id. */
    private int partTime(String ry, String position, String ctag, String settle) {
        // salaryunit takes the first pay way from index/jzparams scene 2, fetched without an
        // account. The list then shows it as "20元/小时".
        JsonObject r = call(ry, "company/seteditjianzhi", "position", position, "ctag", ctag, "settleway", settle,
                "salary", "20", "salaryunit", call(null, "index/jzparams", "scene", "2").getAsJsonObject("data")
                        .getAsJsonArray("payway").get(0).getAsString(), "neednum", "1", "region", "1012", "enabled", "1",
                "startdate", "2030-05-01", "enddate", "2030-05-02", "starttime", "09:00", "endtime", "17:00",
                "address", "海淀区中关村大街1号", "lat", "39.96", "lng", "116.30", "posdescribe", "商场促销");
        assertEquals(r.toString(), 1, r.get("success").getAsInt());
        return r.getAsJsonObject("data").get("Id").getAsInt();
    }

    @Test
    public void partTimeListFiltersByType() {
        String ry = company("13900000003", "星河科技");
        // ctag 1 and 2 are the two part-time types the filter below separates.
        partTime(ry, "周末促销", "1", "日结");
        partTime(ry, "家教老师", "2", "月结");
        signedIn("13800000013", 1);
        ActFindJianZhiAct page = startScreen(ActFindJianZhiAct.class, null);
        AdapterView<?> list = page.findViewById(R.id.list_view);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertTrue(rowsText(list).contains("周末促销"));
        assertTrue(rowsText(list).contains("20元/小时"));

        page.findViewById(R.id.option).performClick();
        idle();
        // Tapping the "家教" row of the type popup keeps only the ctag 2 job.
        tapRow(popup(page, OptionSalaryPop.class).findViewById(R.id.list_view), "家教");
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertTrue(rowsText(list).contains("家教老师"));
    }

    // A keyword typed after loading a second page lists its matches from the first page.
    @Test
    public void partTimeKeywordAfterLoadingMoreListsFromTheFirstPage() {
        String ry = company("13900000005", "星河科技");
        for (int i = 1; i <= 12; i++) {
            partTime(ry, "周末促销" + i, "1", "日结");
        }
        partTime(ry, "家教老师", "2", "月结");
        signedIn("13800000015", 1);
        ActFindJianZhiAct page = startScreen(ActFindJianZhiAct.class, null);
        AdapterView<?> list = page.findViewById(R.id.list_view);
        // 12 rows are shown first. Pulling adds the 13th, which is the one the keyword matches.
        waitUntil(() -> list.getAdapter().getCount() == 12);
        pull(list, -400);
        waitUntil(() -> list.getAdapter().getCount() == 13);

        ((android.widget.EditText) page.findViewById(R.id.editor)).setText("家教");
        // The keyword search starts again from page 1, so the list shrinks to the single match.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertTrue(rowsText(list).contains("家教老师"));
    }

    // Chat and company on a job whose detail did not load do nothing.
    @Test
    public void chatAndCompanyOnAJobThatDidNotLoadDoNothing() {
        signedIn("13800000016", 1);
        // No job has id 999, so the detail never loads, and both taps must then start nothing.
        ActAllOptionDetailAct page = startScreen(ActAllOptionDetailAct.class, withId(999));
        page.findViewById(R.id.chat_item).performClick();
        page.findViewById(R.id.company).performClick();
        idle();
        assertTrue(shadowOf(page).peekNextStartedActivity() == null);
    }

    // The salary filter closes with its 确定 button.
    @Test
    public void salaryFilterClosesWithItsConfirmButton() {
        Activity main = jobsTab("13800000031");
        main.findViewById(R.id.xin_zi_l).performClick();
        idle();
        SalarPop pop = popup(main, SalarPop.class);
        pop.findViewById(R.id.confirm).performClick();
        idle();
        // Once the popup closes, it is detached from the content view.
        assertNull(pop.getParent());
    }

    @Test
    public void partTimeDetailFavouritesAndSignsUpAfterConfirming() {
        String ry = company("13900000004", "星河科技");
        partTime(ry, "家教老师", "2", "月结");
        int id = partTime(ry, "周末促销", "1", "日结");
        signedIn("13800000014", 1);
        ActJianZhiDetailAct page = startScreen(ActJianZhiDetailAct.class, withId(id));
        waitUntil(() -> "周末促销".equals(text(page, R.id.position)));
        assertEquals("星河科技", text(page, R.id.company_name));
        // The other part-time job appears in the detail's list of more jobs, with its pay as
        // "20元/小时".
        assertTrue(rowsText(page.findViewById(R.id.list_view)).contains("家教老师"));
        assertEquals("20元/小时", text(page, R.id.salaryunit));
        assertTrue(rowsText(page.findViewById(R.id.list_view)).contains("20元/小时"));

        page.findViewById(R.id.shoucang).performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, call(me(), "user/myfavjobs", "scene", "1").getAsJsonObject("data").getAsJsonArray("lists").size());

        page.findViewById(R.id.chat_item).performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        // The part-time chat opens ActCompanyChatWithOtherAct, unlike the full-time detail.
        assertEquals(ActCompanyChatWithOtherAct.class.getName(), chat.getComponent().getClassName());
        assertEquals(ry, chat.getStringExtra("targetId"));

        page.findViewById(R.id.baoming).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog && confirm.isShowing());
        // Signing up goes through a confirmation dialog, and nothing is sent before
        // positiveButton.
        confirm.findViewById(R.id.positiveButton).performClick();
        waitUntil(page::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // The sign-up is listed among the seeker's part-time applications (scene 1).
        assertEquals(1, call(me(), "user/myputresume", "scene", "1").getAsJsonObject("data").getAsJsonArray("lists").size());
    }

    @Test
    public void pickedPlaceListsNearbyJobsNearestFirst() {
        String ry = company("13900000005", "星河科技");
        // The two jobs are far apart, and the place picked below is close to the second one.
        fullTime(ry, "上海销售", "lat", "31.23", "lng", "121.47");
        int near = fullTime(ry, "朝阳Java", "lat", "39.92", "lng", "116.44");
        signedIn("13800000015", 1);
        Activity main = launchApp();
        tapText(main.getWindow().getDecorView(), "附近工作");
        Activity picker = next(main);
        assertTrue(picker instanceof H5MapAct);
        ProgressWebView web = picker.findViewById(R.id.progress_weview);
        // The map screen loads a web place picker, recognised by "locpicker" in its URL.
        assertTrue(shadowOf(web.getWebView()).getLastLoadedUrl().contains("locpicker"));

        // The picker page ends by opening its backurl with the place the user chose.
        WebView view = web.getWebView();
        // Calls the web client directly with the callback URL that the page would load. That is
        // how the picked name, coordinates and address reach the app.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                "http://callback/?name=%E5%9B%BD%E8%B4%B8&latng=39.91,116.45&addr=%E6%9C%9D%E9%98%B3%E5%8C%BA");
        Activity nearby = next(picker);
        assertTrue(nearby instanceof ActNearyByWorkAct);
        AdapterView<?> list = nearby.findViewById(R.id.list_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        String rows = rowsText(list);
        // Nearest first: the nearby job's row comes before the distant one's.
        assertTrue(rows, rows.indexOf("朝阳Java") < rows.indexOf("上海销售"));

        tapRow(list, "朝阳Java");
        Intent detail = shadowOf(nearby).getNextStartedActivity();
        assertEquals(ActAllOptionDetailAct.class.getName(), detail.getComponent().getClassName());
        // The row's tap opens the full-time detail with that job's id.
        assertEquals(near, detail.getIntExtra("id", 0));
    }

    @Test
    public void reportWithTypeTextAndPictureIsStored() throws Exception {
        // The picture is put on the phone first, so the picker's grid lists it.
        pictureOnPhone("proof.png", PICTURE_A);
        int id = fullTime(company("13900000006", "星河科技"), "Java工程师");
        signedIn("13800000016", 1);
        ActReportAct page = startScreen(ActReportAct.class, withId(id));
        waitUntil(() -> withText(page.getWindow().getDecorView(), "虚假招聘") != null);

        // Nothing chosen yet: the screen asks for a report type and sends nothing.
        page.findViewById(R.id.login).performClick();
        assertEquals("请选择举报事项", ShadowToast.getTextOfLatestToast());

        tapText(page.getWindow().getDecorView(), "虚假招聘");
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        // The first grid cell opens the photo-source dialog. Entry 1 is the album.
        grid.getChildAt(0).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        ListView ways = viewOf(choose.getWindow().getDecorView(), ListView.class);
        ways.performItemClick(ways.getChildAt(1), 1, 1);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        // The picker intent is taken and started by hand, so its result can be routed back with
        // receiveResult.
        Activity picker = start(pick);
        ((AdapterView<?>) viewOf(picker.getWindow().getDecorView(), GridView.class)).performItemClick(null, 0, 0);
        // The "完成(1/8)" text means one picture is selected out of a limit of 8.
        tapText(picker.getWindow().getDecorView(), "完成(1/8)");
        shadowOf(page).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();

        ((TextView) page.findViewById(R.id.report_introduce)).setText("要求先交培训费");
        page.findViewById(R.id.login).performClick();
        waitUntil(page::isFinishing);
        String stored = server.rows("report").toString();
        // The stored row holds the text, the job as targetid, type 1 for "虚假招聘" and an uploaded
        // picture path.
        assertTrue(stored, stored.contains("要求先交培训费") && stored.contains("\"targetid\":" + id)
                && stored.contains("\"type\":1") && stored.contains("uploads/"));
    }

    // A second picture picked for a report before the first one's upload is back: the report holds both, once each.
    @Test
    public void reportKeepsBothPicturesPickedInQuickSuccession() {
        pictureOnPhone("a.png", PICTURE_A);
        pictureOnPhone("b.png", PICTURE_B);
        int id = fullTime(company("13900000006", "星河科技"), "Java工程师");
        signedIn("13800000016", 1);
        ActReportAct page = startScreen(ActReportAct.class, withId(id));
        waitUntil(() -> withText(page.getWindow().getDecorView(), "虚假招聘") != null);
        tapText(page.getWindow().getDecorView(), "虚假招聘");
        // Both picks are made before either result is handed back, so the second upload starts
        // before the first has answered.
        handBack(page, pickLater(page, "a.png"), pickLater(page, "b.png"));
        idle();
        ((TextView) page.findViewById(R.id.report_introduce)).setText("要求先交培训费");
        page.findViewById(R.id.login).performClick();
        waitUntil(page::isFinishing);
        // Each picture must appear exactly once in the stored pics.
        assertStoredPictures(server.rows("report").get(0).getAsJsonArray("pics"), "a.png", "b.png");
    }

    /** Signs in, launches, opens the My tab and taps the entry with the given id; returns the screen it opens. */
    private Activity fromMyTab(String phone, int id) {
        Activity main = launchApp();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout_bottom);
        ((View) tabs.getTitleView(4).getParent()).performClick();
        idle();
        main.findViewById(id).performClick();
        return next(main);
    }

    /** The list on the view pager's current page. */
    private static AdapterView<?> shownList(Activity a) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        // Takes the adapter's fragment for the current page and reads its list view.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView().findViewById(R.id.list_view);
    }

    private String seekerWithResume(String phone) {
        String ry = signedIn(phone, 1).getRyaccount();
        // enabled 1 with a name is enough résumé for the server to accept applications.
        call(ry, "User/editresume", "username", "李雷", "enabled", "1");
        return ry;
    }

    @Test
    public void appliedJobsListFullTimeAndPartTime() {
        String ry = company("13900000007", "星河科技");
        int job = fullTime(ry, "Java工程师");
        int part = partTime(ry, "周末促销", "1", "日结");
        String me = seekerWithResume("13800000017");
        // A full-time application and a part-time sign-up, which land on tabs 0 and 1.
        call(me, "jobs/putresume", "id", "" + job);
        call(me, "jobs/signup", "id", "" + part);
        Activity page = fromMyTab("13800000017", R.id.already_tou);
        assertTrue(page instanceof ActAlreadyTouJianLiAct);
        // Tab 0 lists only the full-time application.
        waitUntil(() -> shownList(page).getAdapter().getCount() == 1);
        assertTrue(rowsText(shownList(page)).contains("Java工程师"));

        ((TabLayout) page.findViewById(R.id.tablayout)).getTabAt(1).view.performClick();
        waitUntil(() -> shownList(page).getAdapter().getCount() == 1);
        tapRow(shownList(page), "周末促销");
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ActJianZhiDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(part, detail.getIntExtra("id", 0));
    }

    @Test
    public void favouriteJobIsListedOpensAndIsRemoved() {
        String ry = company("13900000008", "星河科技");
        int job = fullTime(ry, "Java工程师");
        int part = partTime(ry, "周末促销", "1", "日结");
        String me = signedIn("13800000018", 1).getRyaccount();
        // The part-time favourite's row comes first and carries the full-time favourite's row id as its job id.
        call(me, "jobs/favgangwei", "id", "" + part);
        call(me, "jobs/favgangwei", "id", "" + job);
        Activity page = fromMyTab("13800000018", R.id.intestring_v1);
        assertTrue(page instanceof ActCollectedCompanyAct);
        // Only one row is shown, even though two jobs were favourited.
        waitUntil(() -> shownList(page).getAdapter().getCount() == 1);
        View row = row(shownList(page), 0);
        assertTrue(texts(row).contains("Java工程师"));
        row.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ActAllOptionDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(job, detail.getIntExtra("id", 0));

        // A long press asks for confirmation. "确认" deletes the favourite.
        row.performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        tapText(ask.getWindow().getDecorView(), "确认");
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, call(me, "user/myfavjobs", "scene", "2").getAsJsonObject("data").getAsJsonArray("lists").size());
        // Deleting the row removed the full-time favourite (scene 2) and left the part-time one
        // (scene 1).
        assertEquals(1, call(me, "user/myfavjobs", "scene", "1").getAsJsonObject("data").getAsJsonArray("lists").size());
        // With no rows left, the page shows its empty-list text.
        waitUntil(() -> withText(page.getWindow().getDecorView(), "暂无相关职位") != null);
    }
}
