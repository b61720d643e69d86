/*
 * Robolectric tests that drive the seeker's main screen and the screens reached from it against
 * the test server. Each test first seeds server data through call(), acting as the IM account that
 * company() gets back from account(). It then signs a seeker in, launches the app or starts a
 * screen, and taps and waits by visible text, because lists fill in asynchronously. nextOf()
 * checks the class of each screen a tap starts and hands that screen on, so a test walks one path
 * through the app screen by screen. The only state carried between tests is the juduo.location
 * system property, which clearLocation() removes after each one.
 */
package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nornevel.juduo.act.ActCompanyHomePageAct;
import com.nornevel.juduo.act.ActSearchResultAct;
import com.nornevel.juduo.act.ActSearchResultTypeAct;
import com.nornevel.juduo.act.ActSelectWorkCityAct;
import com.nornevel.juduo.act.H5Act;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.widget.commontablayout.CommonTabLayout;
import com.nornevel.juduo.widget.utils.RegionUtil;
import com.nornevel.juduo.widget.widget.SlideBar;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;

/** Main screen, location, upgrade prompt, home page and discovery screens. */
public class HomeTest extends AppTestBase {

    /**
     * Runs after every test, so a location fix set by one test cannot reach the next test's
     * launch.
     */
    @After
    public void clearLocation() {
        System.clearProperty("juduo.location");
    }

    // ---- helpers ----

    private void tap(Activity a, String text) {
        // Lists and labels fill in after server replies, so the tap first waits until a view with
        // that text exists; tapping earlier would find nothing to press.
        waitUntil(() -> withText(a.getWindow().getDecorView(), text) != null);
        tapText(a.getWindow().getDecorView(), text);
    }

    private void waitForText(Activity a, String text) {
        // Matches anywhere in the screen's combined text, so a substring of a longer label also
        // counts.
        waitUntil(() -> allText(a).contains(text));
    }

    /**
     * Fails at once when a tap opened a different screen, and returns the new screen so the caller
     * can keep walking from it.
     */
    private Activity nextOf(Activity from, Class<?> expected) {
        Activity next = next(from);
        assertEquals(expected, next.getClass());
        return next;
    }

    /** A company account with a saved profile and one open full-time job; returns its IM account. */
    private String company(String phone, String name, String job) {
        // Industry 1 is the default here; only the company-list test needs a second industry.
        return company(phone, name, job, 1);
    }

    private String company(String phone, String name, String job, int industry) {
        // Role 2 creates a company account, the same role the company-page test later signs in
        // with. The ryaccount field is the identity that every later call for this company is made
        // as.
        String ry = account(phone, 2).get("ryaccount").getAsString();
        // The intro is the name plus 的简介, the text the company-page test waits for, and phone is
        // the number the training detail later dials.
        call(ry, "user/editcompany", "topic", name, "province", "4", "city", "401", "region", "4011",
                "industry", "" + industry, "scale", "20-99人", "intro", name + "的简介", "phone", phone);
        // A null job leaves the company with no open position, which Home then shows as 等0职位.
        if (job != null) {
            call(ry, "company/seteditquanzhi", "position", job, "region", "4011", "salaryrange", "8-10K",
                    "xueli", "本科", "explimit", "1-3年", "enabled", "1");
        }
        return ry;
    }

    private int companyId(String name) {
        // Looks the company up by keyword with no signed-in caller and takes the first hit's Id.
        // The name must therefore be unique among the companies a test creates, and a search with
        // no hit makes get(0) throw.
        JsonObject lists = call(null, "company/qylist", "kwd", name).getAsJsonObject("data");
        return lists.getAsJsonArray("lists").get(0).getAsJsonObject().get("Id").getAsInt();
    }

    /**
     * Role 1 signs in a job seeker; the launch must land on MainRootActivity, not on sign-in or
     * the role chooser.
     */
    private Activity mainAsSeeker() {
        signedIn("13900000001", 1);
        Activity main = launchApp();
        assertTrue(main instanceof MainRootActivity);
        return main;
    }

    // The location fix becomes the area filter; a picked city reloads Home and the Jobs tab.
    @Test
    public void locationFillsAreasAndPickedCityReloadsHome() {
        // The location fix is read from this property as comma-separated values: two coordinates,
        // then province, city, district and street. The district, 南山区, is what the area list must
        // start with.
        System.setProperty("juduo.location", "22.5332,113.9305,广东省,深圳市,南山区,科技园");
        // Both location permissions are granted before launch so the first location request is not
        // refused.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = mainAsSeeker();
        // The region info is stored only once the fix has been handled after launch, so the test
        // polls for it.
        waitUntil(() -> RegionUtil.getInfo(context) != null);
        CurrentCityModel region = RegionUtil.getInfo(context);
        assertEquals("南山区", region.getLists().get(0).getName());

        // The company is created after Home has loaded, so seeing it below proves that picking the
        // city reloaded Home rather than showing what was loaded at launch.
        company("13900000002", "湖畔科技", "Java工程师");
        main.findViewById(R.id.city).performClick();
        Activity pick = nextOf(main, ActSelectWorkCityAct.class);
        waitForText(pick, "杭州");
        assertTrue(allText(pick).contains("深圳"));
        ((EditText) pick.findViewById(R.id.editor)).setText("杭");
        // Typing 杭 must narrow the list: 深圳 drops out while 杭州 stays.
        waitUntil(() -> !allText(pick).contains("深圳") && allText(pick).contains("杭州"));
        tap(pick, "杭州");
        // The picker closes itself once a city is chosen.
        assertTrue(pick.isFinishing());

        waitForText(main, "湖畔科技");
        assertEquals("杭州", ((TextView) main.findViewById(R.id.city)).getText().toString());
        ((CommonTabLayout) main.findViewById(R.id.tab_layout_bottom)).setCurrentTab(2);
        // Tab index 2 is the Jobs tab; idle lets the tab switch run before the wait for its list
        // starts.
        idle();
        waitForText(main, "Java工程师");
    }

    // A city keyword that matches nothing shows the empty state.
    @Test
    public void cityKeywordWithoutMatchShowsNoCity() {
        signedIn("13900000001", 1);
        // Opened directly with no extras, without going through Main.
        Activity pick = startScreen(ActSelectWorkCityAct.class, null);
        waitForText(pick, "北京");
        ((EditText) pick.findViewById(R.id.editor)).setText("纽约");
        // 纽约 matches no city, so the list gives way to this empty-state text.
        waitForText(pick, "暂无相关城市");
    }

    // Tapping a letter on the A–Z bar scrolls to its group, the last group included.
    @Test
    public void letterBarScrollsToTheLettersGroup() {
        signedIn("13900000001", 1);
        Activity pick = startScreen(ActSelectWorkCityAct.class, null);
        waitForText(pick, "深圳");
        SlideBar bar = pick.findViewById(R.id.slide_bar);
        ScrollView scroll = pick.findViewById(R.id.scroll_view);
        // The scroll view cannot scroll past its content height minus its own height, so a group
        // near the bottom stops there. For example, with 3000 px of content in an 800 px view, a
        // group whose top is at 2500 ends up at 2200.
        int maxScroll = scroll.getChildAt(0).getHeight() - scroll.getHeight();
        // Two letters are tapped in turn, so the second check also covers a jump made from an
        // already scrolled position.
        for (String letter : new String[] {"S", "B"}) {
            // Aims at the middle of the letter's slot: the slot index plus a half, times the bar's
            // height divided by the letter count. Were the bar 520 px with 26 letters, index 1
            // would give 1.5 × 20 = 30.
            float y = (Arrays.asList(SlideBar.LETTERS).indexOf(letter) + 0.5f) * bar.getHeight() / SlideBar.LETTERS.length;
            // A single ACTION_DOWN at x 5, inside the bar, must be enough to select the letter; no
            // move or up event follows.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
            // The parent of the letter header is the whole group, and its top is where the scroll
            // should land.
            View group = (View) withText(pick.findViewById(R.id.list_view), letter).getParent();
            // The letter is the assertion message, so a failure names the group that was missed.
            assertEquals(letter, Math.min(group.getTop(), maxScroll), scroll.getScrollY());
        }
    }

    // The upgrade check runs on the main screen and App's custom dialog fills its own layout.
    @Test
    public void upgradeCheckRunsWithTheAppsDialog() {
        // Main must stay open with the upgrade check running on it.
        Activity main = mainAsSeeker();
        assertFalse(main.isFinishing());
        // The app replaces the library's dialog with its own layout and allows that dialog only on
        // MainRootActivity.
        assertEquals(R.layout.upgrade_dialog, Beta.upgradeDialogLayoutId);
        assertTrue(Beta.canShowUpgradeActs.contains(MainRootActivity.class));
        View dialog = LayoutInflater.from(main).inflate(Beta.upgradeDialogLayoutId, null);
        // An UpgradeInfo built by hand with only newFeature set is enough for the listener, which
        // fills the views it finds by tag.
        UpgradeInfo info = new UpgradeInfo(null);
        info.newFeature = "修复若干问题";
        // Calls the listener directly, as the library would when its dialog resumes, on a dialog
        // inflated from the app's layout.
        Beta.upgradeDialogLifecycleListener.onResume(main, dialog, info);
        assertEquals("修复若干问题", ((TextView) dialog.findViewWithTag("beta_upgrade_info")).getText().toString());
        assertEquals("立即升级", ((TextView) dialog.findViewWithTag("beta_confirm_button")).getText().toString());
    }

    // The home page shows what index/index computed; 换一换 brings the next batch; a company opens.
    @Test
    public void homeShowsServerListsAndSwapsBatches() {
        // Seven companies with no jobs, on phones 13900000101 up to 13900000107, so the list runs
        // past the first batch.
        for (int i = 1; i <= 7; i++) {
            company("1390000010" + i, "公司" + i, null);
        }
        Activity main = mainAsSeeker();
        // 公司7 appears in the first batch while 公司1 does not. The pipes bound the name in allText's
        // output, so a longer text that merely contains 公司1 does not count.
        waitForText(main, "公司7");
        String text = allText(main);
        // The special recruitment block comes from the same server reply as the company lists.
        assertTrue(text.contains("互联网专场招聘"));
        assertFalse(text.contains("|公司1|"));

        // 换一换 swaps in the next batch, which is where 公司1 shows, with a job count of zero.
        main.findViewById(R.id.exchange).performClick();
        waitForText(main, "|公司1|");
        assertTrue(allText(main).contains("|等0职位|"));

        tap(main, "公司3");
        Activity home = nextOf(main, ActCompanyHomePageAct.class);
        // The opened company page must carry the server's Id for 公司3.
        assertEquals(companyId("公司3"), home.getIntent().getIntExtra("id", -1));

        // Main stays alive beneath each opened screen, so it can be tapped again; the full
        // position list must show 产品与设计.
        tap(main, "展开热门职位");
        waitForText(nextOf(main, com.nornevel.juduo.act.ActAllZhiWeiV2Act.class), "产品与设计");

        View banner = main.findViewById(R.id.banner);
        // Takes the first clickable image in the banner as the page to tap.
        ImageView page = firstImage(banner);
        page.performClick();
        Activity web = nextOf(main, H5Act.class);
        // Banner pages open in the web screen at a page/banner address on the test server.
        assertTrue(web.getIntent().getStringExtra("url").startsWith(baseUrl + "page/banner"));
    }

    // A hot position without colours keeps the layout's grey cell while the others are coloured.
    @Test
    public void hotPositionWithoutColourKeepsPlainBackground() {
        Activity main = mainAsSeeker();
        waitForText(main, "展开热门职位");
        View plain = withText(main.getWindow().getDecorView(), "展开热门职位");
        // The plain cell keeps the layout's own grey, 0xFFDDDDDD, instead of a colour sent by the
        // server.
        assertEquals(0xFFDDDDDD, ((GradientDrawable) plain.getBackground()).getColor().getDefaultColor());
    }

    /**
     * Searches depth-first in child order and returns the first ImageView that has a click
     * listener. It returns null when the tree has none, which makes the click at the caller throw.
     */
    private static ImageView firstImage(View v) {
        if (v instanceof ImageView && v.hasOnClickListeners()) {
            return (ImageView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Hot keywords open the results; each tab searches; typing in the other tabs keeps Main alive.
    @Test
    public void searchTabsFindJobsCompaniesAndContent() {
        company("13900000003", "星河科技", "Java工程师");
        Activity main = mainAsSeeker();
        // The search field on Main acts as a button that opens the hot-keyword screen rather than
        // taking text.
        main.findViewById(R.id.editor).performClick();
        Activity hot = nextOf(main, ActSearchResultAct.class);
        waitForText(hot, "产品经理");
        // Tapping a hot keyword runs a job search for it on the results screen.
        tap(hot, "Java");
        Activity result = nextOf(hot, ActSearchResultTypeAct.class);
        waitForText(result, "Java工程师");

        // Page 1 searches companies and page 2 searches content. Each page must rerun the search
        // when the field's text changes after the switch, and idle lets the switch finish before
        // text is typed.
        ViewPager pager = result.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        idle();
        ((EditText) result.findViewById(R.id.editor)).setText("星河");
        waitForText(result, "星河科技");
        pager.setCurrentItem(2);
        idle();
        ((EditText) result.findViewById(R.id.editor)).setText("面试");
        waitForText(result, "面试经验");
        // Typing on the other tabs must not close Main beneath them.
        assertFalse(main.isFinishing());
    }

    // Newest companies with the industry filter, and the famous-employer list, both open a company.
    @Test
    public void companyListsFilterAndOpenACompany() {
        // Industries 1 and 2, so the industry filter below must keep 恒信金融 and drop 云帆网络.
        company("13900000011", "云帆网络", null, 1);
        company("13900000012", "恒信金融", null, 2);
        Activity main = mainAsSeeker();
        waitForText(main, "恒信金融");
        main.findViewById(R.id.look_up_more).performClick();
        Activity list = nextOf(main, com.nornevel.juduo.act.ActNewCompanyAct.class);
        waitForText(list, "云帆网络");
        // rank opens the industry choices that 金融 is picked from.
        list.findViewById(R.id.rank).performClick();
        tap(list, "金融");
        // Waits on both sides of the filter: the other company must be gone and the match still
        // listed.
        waitUntil(() -> !allText(list).contains("云帆网络") && allText(list).contains("恒信金融"));
        tap(list, "恒信金融");
        assertEquals(companyId("恒信金融"), nextOf(list, ActCompanyHomePageAct.class).getIntent().getIntExtra("id", -1));

        // The famous-employer list is reached from Main again, which is still open.
        main.findViewById(R.id.hot_zhao_company).performClick();
        Activity famous = nextOf(main, com.nornevel.juduo.act.ActHotZhaoPingItemAct.class);
        waitForText(famous, "云帆网络");
        tap(famous, "云帆网络");
        assertEquals(companyId("云帆网络"), nextOf(famous, ActCompanyHomePageAct.class).getIntent().getIntExtra("id", -1));
    }

    // A company's page shows its profile and jobs; id 0 is the signed-in company's own page.
    @Test
    public void companyHomePageShowsProfileAndJobs() {
        company("13900000021", "蓝海数据", "数据分析师");
        signedIn("13900000022", 1);
        // The company's page is opened by its server Id and seen by a different, seeker account.
        Activity page = startScreen(ActCompanyHomePageAct.class,
                new Intent().putExtra("id", companyId("蓝海数据")));
        waitForText(page, "蓝海数据的简介");
        // item_01 switches the page to its job list; idle lets that switch settle before the wait.
        page.findViewById(R.id.item_01).performClick();
        idle();
        waitForText(page, "数据分析师");
        tap(page, "数据分析师");
        assertEquals(com.nornevel.juduo.act.ActAllOptionDetailAct.class, next(page).getClass());

        // Signed in as the company itself with role 2, so id 0 loads that company's own page.
        signedIn("13900000021", 2);
        Activity own = startScreen(ActCompanyHomePageAct.class, new Intent().putExtra("id", 0));
        waitForText(own, "蓝海数据");
    }

    // Special recruitment list and its 换一换, an event's jobs and companies, and its page's links (Main's tab stays).
    @Test
    public void specialRecruitmentOpensEventsJobsAndCompanies() {
        company("13900000031", "极光互娱", "游戏策划");
        Activity main = mainAsSeeker();
        waitForText(main, "互联网专场招聘");
        // look_up_see_more_z opens the full special recruitment list.
        main.findViewById(R.id.look_up_see_more_z).performClick();
        Activity list = nextOf(main, com.nornevel.juduo.act.ActZhuangChangZhaoPinItemAct.class);
        waitForText(list, "应届生专场");
        tap(list, "换一换");
        // 换一换 must reorder the list so that 应届生专场 comes before 互联网专场招聘 in the screen text.
        waitUntil(() -> allText(list).indexOf("应届生专场") < allText(list).indexOf("互联网专场招聘"));
        tap(list, "互联网专场招聘");
        Activity event = nextOf(list, com.nornevel.juduo.act.ActZhuangChangZhaoPinAct.class);
        waitForText(event, "游戏策划");
        // The event screen shows the companies behind its jobs as well as the jobs themselves.
        assertTrue(allText(event).contains("极光互娱"));
        tap(event, "游戏策划");
        assertEquals(com.nornevel.juduo.act.ActAllOptionDetailAct.class, next(event).getClass());


        // Back on the list, which stayed open under the event screens, the other event opens its
        // web page.
        tap(list, "应届生专场");
        Activity web = nextOf(list, com.nornevel.juduo.act.H5ZcAct.class);
        com.nornevel.juduo.widget.widget.ProgressWebView view = web.findViewById(R.id.progress_weview);
        // The web view loads the page for this event's id on the test server.
        assertEquals(baseUrl + "page/zc?id=2", shadowOf(view.getWebView()).getLastLoadedUrl());
        com.nornevel.juduo.widget.widget.ProgressWebView.Bridge bridge =
                (com.nornevel.juduo.widget.widget.ProgressWebView.Bridge) shadowOf(view.getWebView()).getJavascriptInterface("juduo");
        int cid = companyId("极光互娱");
        bridge.openCompany(cid);
        // idle lets whatever the bridge call posts run before the started screen is checked.
        idle();
        assertEquals(cid, nextOf(web, ActCompanyHomePageAct.class).getIntent().getIntExtra("id", -1));
        // A real job id is taken from the company's detail reply, using its first job.
        int jobId = call(null, "company/qyitem", "id", "" + cid).getAsJsonObject("data").getAsJsonArray("jobs")
                .get(0).getAsJsonObject().get("Id").getAsInt();
        bridge.openJob(jobId);
        idle();
        assertEquals(jobId, nextOf(web, com.nornevel.juduo.act.ActAllOptionDetailAct.class).getIntent().getIntExtra("id", -1));
        // Opening all these screens must leave Main on its first tab.
        assertEquals(0, ((CommonTabLayout) main.findViewById(R.id.tab_layout_bottom)).getCurrentTab());
    }

    // Campus online applications from 找校招, filtered by type, open their page.
    @Test
    public void onlineApplicationsListFilterAndOpen() {
        String ry = company("13900000041", "远景银行", null);
        // Type 2 and type 3, each with an open window wide enough to stay current; the 国企网申 filter
        // below must keep only the type 2 entry.
        call(ry, "news/publishnethern", "topic", "远景银行2026校招网申", "inftype", "2", "province", "4", "city", "401",
                "start", "2020-01-01", "end", "2099-12-31", "intro", "管培生");
        call(ry, "news/publishnethern", "topic", "远景实习生网申", "inftype", "3", "province", "4", "city", "401",
                "start", "2020-01-01", "end", "2099-12-31", "intro", "实习");
        Activity main = mainAsSeeker();
        // 找校招 on Main leads to a menu of campus sections.
        tap(main, "找校招");
        Activity school = nextOf(main, com.nornevel.juduo.act.ActFindSchoolZhaoAct.class);
        tap(school, "网申");
        Activity apply = nextOf(school, com.nornevel.juduo.act.ActIntentApplyAct.class);
        waitForText(apply, "远景实习生网申");
        // qu_yu_te opens the type choices; idle lets the menu appear before its item is tapped.
        apply.findViewById(R.id.qu_yu_te).performClick();
        idle();
        tap(apply, "国企网申");
        waitUntil(() -> !allText(apply).contains("远景实习生网申") && allText(apply).contains("远景银行2026校招网申"));
        tap(apply, "远景银行2026校招网申");
        Activity web = nextOf(apply, com.nornevel.juduo.act.H5IntentAct.class);
        // The item opens in the web screen at a page/nethern address.
        assertTrue(web.getIntent().getStringExtra("url").startsWith(baseUrl + "page/nethern"));
    }

    // Presentations (live, by school) and online ones, whose screen plays the live stream.
    @Test
    public void presentationsLiveAndOnline() {
        String ry = company("13900000051", "星河科技", null);
        // A presentation at school 101, with its start and end set far ahead so it is not yet
        // over.
        call(ry, "news/publishlecture", "topic", "星河科技北大宣讲会", "schoolid", "101",
                "start", "2099-03-01", "end", "2099-03-01", "content", "欢迎参加");
        Activity main = mainAsSeeker();
        tap(main, "找校招");
        Activity school = nextOf(main, com.nornevel.juduo.act.ActFindSchoolZhaoAct.class);
        tap(school, "宣讲会");
        Activity lectures = nextOf(school, com.nornevel.juduo.act.ActXiaoZhaoXuanJiangHuiAct.class);
        waitForText(lectures, "星河科技北大宣讲会");
        tap(lectures, "星河科技北大宣讲会");
        // A live presentation opens in the web screen at a page/lecture address.
        assertTrue(nextOf(lectures, H5Act.class).getIntent().getStringExtra("url").startsWith(baseUrl + "page/lecture"));

        ((ViewPager) lectures.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 lists online presentations; nothing here seeds its item, so it comes from the
        // server's own data.
        idle();
        waitForText(lectures, "互联网大厂技术岗宣讲");
        tap(lectures, "互联网大厂技术岗宣讲");
        Activity video = nextOf(lectures, com.nornevel.juduo.act.H5VideoAct.class);
        cn.jzvd.JZVideoPlayerStandard player = video.findViewById(R.id.videoplayer);
        // The player gets its source only after the screen has loaded, so the test waits until
        // data sources are set.
        waitUntil(() -> player.dataSourceObjects != null);
        // String.valueOf turns a missing URL into the text null, so the check fails instead of
        // throwing.
        assertTrue(String.valueOf(player.getCurrentUrl()).endsWith("static/live.mp4"));
    }

    // Job fairs with the category and time filters; an item opens its page.
    @Test
    public void jobFairsFilterAndOpen() {
        // The fairs come from the server's own data; nothing is seeded first.
        Activity main = mainAsSeeker();
        tap(main, "招聘会");
        Activity fairs = nextOf(main, com.nornevel.juduo.act.ActZhaoPinHuIAct.class);
        waitForText(fairs, "上海校园招聘会");
        // The time filter 即将举办 must drop 深圳IT行业专场 and keep 北京春季综合招聘会.
        fairs.findViewById(R.id.time).performClick();
        tap(fairs, "即将举办");
        waitUntil(() -> !allText(fairs).contains("深圳IT行业专场") && allText(fairs).contains("北京春季综合招聘会"));
        // Then the category filter 校园招聘会 must drop the Beijing fair and keep the Shanghai one.
        fairs.findViewById(R.id.cate).performClick();
        tap(fairs, "校园招聘会");
        waitUntil(() -> !allText(fairs).contains("北京春季综合招聘会") && allText(fairs).contains("上海校园招聘会"));
        tap(fairs, "上海校园招聘会");
        // An item opens the web screen at a page/jobfair address.
        assertTrue(nextOf(fairs, H5Act.class).getIntent().getStringExtra("url").startsWith(baseUrl + "page/jobfair"));
    }

    // Exam notices by category; an item opens its page.
    @Test
    public void examNoticesByCategory() {
        Activity main = mainAsSeeker();
        tap(main, "招考公告");
        Activity notices = nextOf(main, com.nornevel.juduo.act.ActZhaoKaoGongGaoAct.class);
        waitForText(notices, "中小学教师招聘公告");
        // A category tab reloads the list: 事业单位 replaces the teacher notice with its own notice.
        tap(notices, "事业单位");
        waitUntil(() -> !allText(notices).contains("中小学教师招聘公告") && allText(notices).contains("事业单位公开招聘公告"));
        tap(notices, "事业单位公开招聘公告");
        assertTrue(nextOf(notices, H5Act.class).getIntent().getStringExtra("url").startsWith(baseUrl + "page/notice"));
    }

    // With the network gone, a category tap still ends its loading view.
    @Test
    public void examNoticesStopLoadingWhenTheNetworkIsGone() {
        Activity main = mainAsSeeker();
        tap(main, "招考公告");
        Activity notices = nextOf(main, com.nornevel.juduo.act.ActZhaoKaoGongGaoAct.class);
        // The first list must load while the server is still up, so that only the category's
        // reload meets the stopped server.
        waitForText(notices, "中小学教师招聘公告");
        server.stop();
        tap(notices, "事业单位");
        // The failed request must still clear the 加载中... text.
        waitUntil(() -> !allText(notices).contains("加载中..."));
    }

    // The training zone, a category's list, a course's detail with its call and chat buttons.
    @Test
    public void trainingZoneToDetailCallAndChat() {
        String ry = company("13900000061", "启航教育", null);
        // Two courses in different top categories; the check below shows that only the ctag 3
        // course belongs under IT培训.
        call(ry, "train/publish", "topic", "Python编程班", "ctag", "3", "stag", "31", "regionid", "4011", "content", "零基础");
        call(ry, "train/publish", "topic", "商务英语班", "ctag", "2", "stag", "21", "regionid", "4011", "content", "口语");
        Activity main = mainAsSeeker();
        tap(main, "职培专区");
        Activity zone = nextOf(main, com.nornevel.juduo.act.ActZhiPinZhuangQuAct.class);
        waitForText(zone, "商务英语班");
        tap(zone, "IT培训");
        Activity cat = nextOf(zone, com.nornevel.juduo.act.ActZhiPeiZhuangQuAct.class);
        // The category list must show only its own course.
        waitUntil(() -> allText(cat).contains("Python编程班") && !allText(cat).contains("商务英语班"));
        tap(cat, "Python编程班");
        Activity detail = nextOf(cat, com.nornevel.juduo.act.ActZhiPinDetailAct.class);
        waitForText(detail, "零基础");
        // CALL_PHONE is granted before the tap so that the tap can start the dial intent.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.phone_call).performClick();
        // getNextStartedActivity consumes the intent, so the next call sees the chat start rather
        // than the dial again.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // The number dialled is the phone saved in the company's profile.
        assertEquals("tel:13900000061", dial.getDataString());
        detail.findViewById(R.id.chat_text).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.nornevel.juduo.act.ActPersonChatWithOtherAct.class.getName(), chat.getComponent().getClassName());
        // The chat targets the company's IM account that company() returned.
        assertEquals(ry, chat.getStringExtra("targetId"));
    }
}
