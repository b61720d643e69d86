/*
 * Tests the points centre, goods exchange, points history, exchange records, help centre and
 * feedback screens against the backend. signIn stores the latest user's IM account in ry, and
 * every backend check (centre, integral, the doconvert calls) goes through it, so signIn must come
 * first and a later signIn switches whose points are read. Screens are reached through myTab and
 * tap, which click a visible view and follow the activity it starts; row finds list rows by text
 * and listOf finds lists inside fragments by type. Expected balances follow the server's rewards:
 * 50 for company authentication plus 30 for company details gives 80, and a 50-point notebook
 * leaves 30.
 */
package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.nornevel.juduo.act.ActCompanyInformationAct;
import com.nornevel.juduo.act.ActCompanyRealAct;
import com.nornevel.juduo.act.ActExchangeRecordAct;
import com.nornevel.juduo.act.ActExchangeRecordDetailAct;
import com.nornevel.juduo.act.ActHelpCenterAct;
import com.nornevel.juduo.act.ActMyScoreAct;
import com.nornevel.juduo.act.ActOnLineJianLiAct;
import com.nornevel.juduo.act.ActOrderExchangeSuccessAct;
import com.nornevel.juduo.act.ActRealLunZhengAct;
import com.nornevel.juduo.act.ActScoreDetailAct;
import com.nornevel.juduo.act.ActScoreExchangeDetailAct;
import com.nornevel.juduo.act.ActSuggetCommentAct;
import com.nornevel.juduo.act.H5Act;
import com.nornevel.juduo.feature.frag.CompanyItemFrag;
import com.nornevel.juduo.feature.frag.CompanyV2ItemFrag;
import com.nornevel.juduo.widget.commontablayout.CommonTabLayout;
import com.nornevel.juduo.widget.widget.ProgressWebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Points, exchanges, help centre and feedback. */
public class PointsTest extends AppTestBase {

    /**
     * The IM account of the most recent signIn; the backend helpers send their calls as this user.
     */
    private String ry;

    private void signIn(String phone, int role) {
        ry = signedIn(phone, role).getRyaccount();
    }

    /** Launches the app as the signed-in user (location already allowed) and opens the My tab. */
    private Activity myTab() {
        // Location is granted before launch so that starting the app needs no permission step
        // before the tab click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = launchApp();
        // Tab 4 is clicked through the parent of its title view, which is the clickable part of
        // the tab.
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout_bottom);
        ((View) tabs.getTitleView(4).getParent()).performClick();
        idle();
        return main;
    }

    /** Taps the shown view with the id and follows the screen it starts. */
    private Activity tap(Activity from, int id) {
        // shown returns null when no visible view has the id, and the click then throws a
        // NullPointerException.
        shown(from.getWindow().getDecorView(), id).performClick();
        idle();
        return next(from);
    }

    /**
     * A pre-order search that returns the first visible view with the id, or null; findViewById
     * could return a hidden copy instead.
     */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row showing the text. */
    private static View row(ViewGroup list, String text) {
        // Only the list's current child views are searched, not every adapter item; a miss throws
        // an AssertionError listing the texts seen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    private static <T extends Fragment> ListView listOf(Activity activity, Class<T> type) {
        // The first fragment of the type is taken, and its R.id.list_view is returned.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.list_view);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private JsonObject centre() {
        // The points centre's fields sit under data.data; integral is the balance.
        return call(ry, "user/pointcenter").getAsJsonObject("data").getAsJsonObject("data");
    }

    private int integral() {
        return centre().get("integral").getAsInt();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The company's own earlier tasks: company authentication (50) and company details (30). */
    private void earnCompanyTasks() {
        // Company authentication earns 50 and the company details earn 30, so the balance checked
        // below is 80.
        call(ry, "user/eidtcompanyauth", "topic", "星河科技", "license", "static/license.png");
        call(ry, "user/editcompany", "topic", "星河科技");
        assertEquals(80, integral());
    }

    private static void clickText(View root, String text) {
        // The walk does not stop after a match among siblings, so every text view whose text
        // equals the given text exactly gets clicked.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    private static void fill(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** A page as the web view fetches it. */
    private static String get(String url) {
        // Any failure to fetch is rethrown as an AssertionError naming the URL.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(url, e);
        }
    }

    private static String loadedUrl(Activity h5) {
        assertTrue(h5 instanceof H5Act);
        // The URL is the last one loaded into the ProgressWebView's WebView, as Robolectric's
        // shadow records it.
        return shadowOf(((ProgressWebView) h5.findViewById(R.id.progress_weview)).getWebView()).getLastLoadedUrl();
    }

    // The balance and earning tasks come from the server; check-in earns points, the other rows open their jobs.
    @Test
    public void pointsCentreShowsBalanceAndTasksLeadToTheirJobs() {
        signIn("13800000062", 1);
        // my_score_v1 is the seeker's entry to the points centre; the company tests use my_score.
        Activity score = tap(myTab(), R.id.my_score_v1);
        assertTrue(score instanceof ActMyScoreAct);
        // A new seeker starts at 0 points.
        waitUntil(() -> "0".equals(text(score, R.id.integral)));
        ((TabLayout) score.findViewById(R.id.tablayout)).getTabAt(1).view.performClick();
        // The earning tasks are in the CompanyV2ItemFrag list on the second tab, three rows per
        // role.
        ListView tasks = listOf(score, CompanyV2ItemFrag.class);
        waitUntil(() -> tasks.getChildCount() == 3);
        assertTrue(texts(row(tasks, "每日打卡")).contains("5"));
        assertTrue(texts(row(tasks, "完善简历信息")).contains("20"));
        // Seekers get no VIP or interview-pack exchange.
        ListView goods = listOf(score, CompanyItemFrag.class);
        // The goods list's vip entry is GONE for a seeker.
        assertEquals(View.GONE, goods.findViewById(R.id.vip).getVisibility());

        row(tasks, "每日打卡").performClick();
        waitUntil(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        // Check-in earns 5, read back from the server's balance rather than the screen.
        assertEquals(5, integral());
        row(tasks, "个人认证").performClick();
        // getNextStartedActivity removes the start it returns, so each row's assertion sees only
        // that row's screen.
        assertEquals(ActRealLunZhengAct.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
        row(tasks, "完善简历信息").performClick();
        assertEquals(ActOnLineJianLiAct.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());

        // A company's rows lead to the company's own jobs.
        signIn("13800000162", 2);
        // ry now belongs to the company, and the screen opens with no extras.
        Activity company = startScreen(ActMyScoreAct.class, null);
        ListView rows = listOf(company, CompanyV2ItemFrag.class);
        waitUntil(() -> rows.getChildCount() == 3);
        assertTrue(texts(row(rows, "企业认证")).contains("50"));
        assertTrue(texts(row(rows, "完善企业信息")).contains("30"));
        row(rows, "企业认证").performClick();
        assertEquals(ActCompanyRealAct.class.getName(), shadowOf(company).getNextStartedActivity().getComponent().getClassName());
        row(rows, "完善企业信息").performClick();
        assertEquals(ActCompanyInformationAct.class.getName(), shadowOf(company).getNextStartedActivity().getComponent().getClassName());
    }

    // A product is exchanged through the detail screen and the receiver form; the points go down.
    @Test
    public void goodsExchangeTakesThePointsAndLeadsToTheRecords() {
        signIn("13800000063", 2);
        earnCompanyTasks();
        Activity score = tap(myTab(), R.id.my_score);
        ListView goods = listOf(score, CompanyItemFrag.class);
        // The goods list shows four rows.
        waitUntil(() -> goods.getChildCount() == 4);
        row(goods, "笔记本套装").performClick();
        Activity detail = next(score);
        assertTrue(detail instanceof ActScoreExchangeDetailAct);
        // The notebook set's detail screen shows a price of 50.
        waitUntil(() -> "50".equals(text(detail, R.id.score)));
        assertEquals("A5笔记本两本装。", text(detail, R.id.introduce));

        detail.findViewById(R.id.exchange).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        fill(form, R.id.name, "张三");
        fill(form, R.id.phone, "13800000063");
        fill(form, R.id.address, "北京市海淀区1号");
        // Only the dialog's own exchange button submits the filled form to the server.
        form.findViewById(R.id.exchange).performClick();
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity done = next(detail);
        assertTrue(done instanceof ActOrderExchangeSuccessAct);
        // The server's balance drops from 80 to 30.
        assertEquals(30, integral());
        Activity records = tap(done, R.id.look_up);
        assertTrue(records instanceof ActExchangeRecordAct);
        waitUntil(() -> allText(records).contains("笔记本套装"));
    }

    // The form refuses an empty name; the server refuses too few points with its message.
    @Test
    public void exchangeRefusesAnEmptyNameAndTooFewPoints() {
        // A fresh seeker has 0 points, too few for the product opened here by its id 2.
        signIn("13800000163", 1);
        Intent extras = new Intent().putExtra("id", 2).putExtra("title", "蓝牙耳机");
        ActScoreExchangeDetailAct detail = startScreen(ActScoreExchangeDetailAct.class, extras);
        detail.findViewById(R.id.exchange).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // Submitting an empty form is refused on the phone, and the dialog stays open.
        form.findViewById(R.id.exchange).performClick();
        assertEquals("请输入兑换姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        fill(form, R.id.name, "李四");
        fill(form, R.id.phone, "13800000163");
        fill(form, R.id.address, "上海市1号");
        form.findViewById(R.id.exchange).performClick();
        // With the form filled, the server's refusal reaches the user as its own message text.
        waitUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // No success screen is started and the balance stays at 0.
        assertEquals(null, shadowOf(detail).peekNextStartedActivity());
        assertEquals(0, integral());
    }

    // A company exchanges points for an interview-invitation pack and a VIP job slot.
    @Test
    public void companyExchangesPointsForInterviewPackAndVipSlot() {
        signIn("13800000064", 2);
        earnCompanyTasks();
        Activity score = tap(myTab(), R.id.my_score);
        // The two company tasks bring the balance to 80 before anything is bought.
        waitUntil(() -> "80".equals(text(score, R.id.integral)));
        ListView goods = listOf(score, CompanyItemFrag.class);
        // The interview pack costs 50 (80 to 30) and the VIP slot the remaining 30 (30 to 0), each
        // after a "确认" click in its dialog.
        goods.findViewById(R.id.invite).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitUntil(() -> "30".equals(text(score, R.id.integral)));
        goods.findViewById(R.id.vip).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitUntil(() -> "0".equals(text(score, R.id.integral)));
        JsonObject centre = centre();
        // The centre counts one interview pack (msbcount) and one VIP job slot (zwcount).
        assertEquals(1, centre.get("msbcount").getAsInt());
        assertEquals(1, centre.get("zwcount").getAsInt());
    }

    // The lucky wheel opens the page the server hands out in user/pointcenter.
    @Test
    public void luckyWheelOpensTheServersPage() {
        signIn("13800000065", 1);
        Activity score = tap(myTab(), R.id.my_score_v1);
        ListView goods = listOf(score, CompanyItemFrag.class);
        waitUntil(() -> goods.getChildCount() == 4);
        // In the goods list, the view with id root is the lucky-wheel entry.
        goods.findViewById(R.id.root).performClick();
        Activity page = next(score);
        String url = loadedUrl(page);
        assertEquals(centre().get("lotteryweburl").getAsString(), url);
        // The page's content is fetched over HTTP because the shadowed WebView never renders it.
        assertTrue(get(url).contains("积分抽奖"));
    }

    // Points history, income and expense tabs, from what was earned and spent.
    @Test
    public void pointsHistoryShowsIncomeAndExpense() {
        signIn("13800000066", 2);
        earnCompanyTasks();
        // Product 3 is the 50-point notebook set, which makes the single expense row.
        call(ry, "user/doconvert", "id", "3", "name", "张三", "phone", "13800000066", "address", "北京");
        Activity score = tap(myTab(), R.id.my_score);
        Activity history = tap(score, R.id.score_detail);
        assertTrue(history instanceof ActScoreDetailAct);
        // The code reads the income list from fragment 0 and the expense list from fragment 1.
        List<Fragment> tabs = ((FragmentActivity) history).getSupportFragmentManager().getFragments();
        ListView income = tabs.get(0).getView().findViewById(R.id.list_view);
        waitUntil(() -> income.getChildCount() == 2);
        assertTrue(texts(row(income, "企业认证")).contains("+50"));
        assertTrue(texts(row(income, "完善企业信息")).contains("+30"));
        ((TabLayout) history.findViewById(R.id.tablayout)).getTabAt(1).view.performClick();
        // idle() lets the expense tab create its view before its list is looked up.
        idle();
        ListView expense = tabs.get(1).getView().findViewById(R.id.list_view);
        waitUntil(() -> expense.getChildCount() == 1);
        // The expense row names the exchanged notebook set and shows -50.
        assertTrue(texts(row(expense, "兑换笔记本套装")).contains("-50"));
    }

    // A tab with no history shows the empty state.
    @Test
    public void emptyPointsHistoryShowsNoContent() {
        // A fresh seeker has no points history.
        signIn("13800000166", 1);
        Activity history = startScreen(ActScoreDetailAct.class, null);
        waitUntil(() -> allText(history).contains("暂无相关内容"));
    }

    // Exchange records and a record's detail screen.
    @Test
    public void exchangeRecordsListTheOrders() {
        signIn("13800000067", 2);
        earnCompanyTasks();
        call(ry, "user/doconvert", "id", "3", "name", "张三", "phone", "13800000067", "address", "北京");
        // On the My tab, R.id.exchange opens the exchange records.
        Activity records = tap(myTab(), R.id.exchange);
        assertTrue(records instanceof ActExchangeRecordAct);
        ListView list = records.findViewById(R.id.list_view);
        waitUntil(() -> list.getChildCount() == 1);
        View order = row(list, "笔记本套装");
        // The order row shows the 50 points spent as "-50积分".
        assertTrue(texts(order).contains("-50积分"));
        order.performClick();
        idle();
        Activity detail = next(records);
        assertTrue(detail instanceof ActExchangeRecordDetailAct);
    }

    // The help centre lists the server's help entries; an entry opens its page.
    @Test
    public void helpCentreEntryOpensItsPage() {
        signIn("13800000068", 1);
        Activity help = tap(myTab(), R.id.help_center_v1);
        assertTrue(help instanceof ActHelpCenterAct);
        ListView groups = help.findViewById(R.id.list_view);
        // The help centre shows three groups, each row holding its own nested R.id.list_view of
        // entries.
        waitUntil(() -> groups.getChildCount() == 3);
        ListView items = row(groups, "求职问题").findViewById(R.id.list_view);
        // The entry's topic view is the clickable part that opens the entry's page.
        row(items, "如何投递简历？").findViewById(R.id.topic).performClick();
        Activity page = next(help);
        assertTrue(allText(page).contains("如何投递简历？"));
        // The loaded URL must serve the entry's answer text.
        assertTrue(get(loadedUrl(page)).contains("完善在线简历后，在职位详情页点击投递简历。"));
    }

    private Activity feedbackScreen() {
        Activity help = tap(myTab(), R.id.help_center_v1);
        // The feedback screen is reached from the help centre's suggest button.
        Activity suggest = tap(help, R.id.suggest);
        assertTrue(suggest instanceof ActSuggetCommentAct);
        return suggest;
    }

    // Feedback with a picture and a phone is stored by the server.
    @Test
    public void feedbackWithPictureAndPhoneIsStored() throws Exception {
        signIn("13800000069", 1);
        // The picture is put on the phone before the gallery picker is opened.
        pictureOnPhone("shot.png", PICTURE_A);
        Activity suggest = feedbackScreen();
        RecyclerView grid = suggest.findViewById(R.id.recycler_view);
        // Clicking the picture grid's first cell brings up a dialog of picture sources.
        grid.getChildAt(0).performClick();
        idle();
        ListView choices = viewOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The "相册" row is clicked at position 1 of the choice list.
        choices.performItemClick(row(choices, "相册"), 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(suggest).getNextStartedActivityForResult();
        // Robolectric does not run the picker started for a result, so it is started here by hand
        // from the recorded intent.
        Activity picker = start(pick.intent);
        GridView images = viewOf(picker.getWindow().getDecorView(), GridView.class);
        images.performItemClick(images.getChildAt(0), 0, 0);
        // The finish button's text carries the picked count, so it must read exactly "完成(1/8)".
        clickText(picker.getWindow().getDecorView(), "完成(1/8)");
        // The picker's result is handed back to the feedback screen by hand, as the system would
        // on return.
        shadowOf(suggest).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();

        ((EditText) suggest.findViewById(R.id.content)).setText("希望增加夜间模式");
        ((EditText) suggest.findViewById(R.id.phone)).setText("13800000069");
        // R.id.login is this screen's submit button.
        suggest.findViewById(R.id.login).performClick();
        waitUntil(suggest::isFinishing);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.rows("feedback").get(0);
        assertEquals("希望增加夜间模式", stored.get("content").getAsString());
        assertEquals("13800000069", stored.get("phone").getAsString());
        assertEquals(1, stored.getAsJsonArray("pics").size());
        // The stored picture is the server's upload path, not the phone's file.
        assertTrue(stored.getAsJsonArray("pics").get(0).getAsString().startsWith("uploads/"));
    }

    // A second picture picked for feedback before the first one's upload is back: the feedback holds both, once each.
    @Test
    public void feedbackKeepsBothPicturesPickedInQuickSuccession() {
        signIn("13800000269", 1);
        pictureOnPhone("a.png", PICTURE_A);
        pictureOnPhone("b.png", PICTURE_B);
        Activity suggest = feedbackScreen();
        // Both pictures are picked before either result is handed back.
        handBack(suggest, pickLater(suggest, "a.png"), pickLater(suggest, "b.png"));
        idle();
        ((EditText) suggest.findViewById(R.id.content)).setText("希望增加夜间模式");
        suggest.findViewById(R.id.login).performClick();
        waitUntil(suggest::isFinishing);
        assertStoredPictures(server.rows("feedback").get(0).getAsJsonArray("pics"), "a.png", "b.png");
    }

    // An empty text is refused by the screen and nothing is sent.
    @Test
    public void emptyFeedbackIsRefused() {
        signIn("13800000169", 1);
        Activity suggest = feedbackScreen();
        // Submitting with no text is refused on the phone.
        suggest.findViewById(R.id.login).performClick();
        idle();
        assertEquals("请输入意见", ShadowToast.getTextOfLatestToast());
        // Nothing reaches the server's feedback store.
        assertTrue(server.rows("feedback").isEmpty());
    }
}
