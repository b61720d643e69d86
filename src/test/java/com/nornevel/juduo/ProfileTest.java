/*
 * Drives the seeker's 我的 screens under Robolectric against the backend reached through call(...).
 * Server data such as résumés, favourites, invitations and IM messages is seeded first, because
 * the screens read their counts and states as they load. The test then taps views and asserts both
 * what the screen shows and what the server stored. Private helpers supply the gestures: myTab
 * opens tab 4, find walks a view tree depth-first, wheel, pickDate, album and pickPicture drive
 * the pickers, and tap climbs to the nearest view with a click listener. The second argument of
 * signedIn picks the role: 1 gives the seeker labels and 2 the company ones.
 */
package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.nornevel.juduo.act.ActAddQiuZhiYiXiangAct;
import com.nornevel.juduo.act.ActAllOptionDetailAct;
import com.nornevel.juduo.act.ActPersonChatWithOtherAct;
import com.nornevel.juduo.act.ActRealLunZhengAct;
import com.nornevel.juduo.act.ActCreateJianLiAct;
import com.nornevel.juduo.act.ActOnLineJianLiAct;
import com.nornevel.juduo.feature.frag.CompanyV2ItemFrag;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.im.MianShiInviteMessage;
import com.nornevel.juduo.widget.commontablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Base64;

/** The seeker's personal centre, check-in, job status, résumé, intention, interviews, verification. */
public class ProfileTest extends AppTestBase {

    /** Launches the app signed in; the location-permission request it makes is answered by the system, not here. */
    private Activity launch() {
        Activity main = launchApp();
        // Clears the intents queued while the app starts, so later checks of started activities
        // see only those the test's own taps cause.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Launches the app (signed in) and opens the 我的 tab. */
    private Activity myTab() {
        Activity main = launch();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout_bottom);
        ((View) tabs.getTitleView(4).getParent()).performClick();
        idle();
        // Confirms that the click actually switched tabs before any test reads the tab's views.
        assertEquals(4, tabs.getCurrentTab());
        return main;
    }

    /** Lets the next frame run, as bindings of freshly laid-out rows attach their click handlers then. */
    private static void frame() {
        // Advances the paused main looper's clock by 50 ms, which runs every task posted for that
        // window, including short delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A company (another phone) invites the seeker through its invitation page; returns the invitation id. */
    private int invite(String companyRy, String seekerRy, String address, int jobId) {
        // weburl is an absolute URL. substring(baseUrl.length()) leaves the path that call
        // expects, which holds only while the link starts with baseUrl.
        String url = call(companyRy, "company/msyqlink", "ryaccount", seekerRy).getAsJsonObject("data")
                .get("weburl").getAsString();
        try {
            // A jobId of 0 is sent as the string "0". Invitations built this way still list and
            // open, as the chat-card test shows.
            call(companyRy, url.substring(baseUrl.length()), "jobid", "" + jobId, "audate", "2030-05-06 10:00",
                    "address", address, "content", "带上简历");
        } catch (AssertionError htmlReply) {
            // The form page answers with HTML, not JSON; the invitation is read back below.
        }
        // Row 0 of the seeker's first page is taken as the invitation just sent. This holds
        // because each test creates only one invitation.
        return call(seekerRy, "user/myinterview", "page", "1", "limit", "10").getAsJsonObject("data")
                .getAsJsonArray("lists").get(0).getAsJsonObject().get("Id").getAsInt();
    }

    @Test
    public void personalCentreShowsWhatTheServerCountedByRole() {
        // The company account must exist before the seeker signs in, because the seeker's screens
        // are what get launched.
        String company = account("13900000002", 2).get("ryaccount").getAsString();
        UserModel me = signedIn("13800000001", 1);
        call(me.getRyaccount(), "User/editresume", "username", "张三", "sex", "男");
        // Favouriting the company's job is what makes ganxingqu read 1 below.
        call(me.getRyaccount(), "jobs/favgangwei", "id", "" + companyWithJob(company));
        // The single invitation is what makes yaoqing read 1 for the seeker and invite read 1 for
        // the company.
        invite(company, me.getRyaccount(), "北京市海淀区1号", 0);
        // The message body is the JSON text literal shown here, Base64-encoded for the im/send
        // endpoint.
        String hello = Base64.getEncoder().encodeToString("{\"content\":\"你好\"}".getBytes());
        call(company, "im/send", "to", me.getRyaccount(), "type", "RC:TxtMsg", "content", hello);

        // The first launch connects IM and fetches the company's message; the next one counts it.
        Activity first = launch();
        ((View) ((CommonTabLayout) first.findViewById(R.id.tab_layout_bottom)).getTitleView(3).getParent()).performClick();
        // Tab 3 lists the conversation, so the waitUntil returns once the message has arrived on
        // this device.
        waitUntil(() -> allText(first).contains("你好"));
        Activity main = myTab();
        // Both conditions are awaited together, because the profile and the unread count may
        // arrive in separate responses.
        waitUntil(() -> text(main, R.id.username).equals("张三") && text(main, R.id.msg_text).equals("1"));
        assertEquals("在线编辑简历", text(main, R.id.setting_info));
        assertEquals("未打卡", text(main, R.id.is_da_ka));
        assertEquals("1", text(main, R.id.yaoqing));
        assertEquals("1", text(main, R.id.ganxingqu));
        // No résumé was sent, so the applied count stays 0 while the other counters are 1.
        assertEquals("0", text(main, R.id.toujianli));
        assertEquals("未认证", text(main, R.id.authstatus));
        // The seeker sees qiu_zhi_ze. The same view is GONE for the company, as checked at the
        // end.
        assertEquals(View.VISIBLE, main.findViewById(R.id.qiu_zhi_ze).getVisibility());

        // Switching the signed-in account and calling myTab again relaunches the app as the
        // company.
        signedIn("13900000002", 2);
        Activity companyMain = myTab();
        waitUntil(() -> text(companyMain, R.id.invite).equals("1"));
        assertEquals("编辑企业信息", text(companyMain, R.id.setting_info));
        assertEquals(View.GONE, companyMain.findViewById(R.id.qiu_zhi_ze).getVisibility());
    }

    @Test
    public void checkingInOnceADayAddsTheTaskPoints() {
        UserModel me = signedIn("13800000001", 1);
        Activity main = myTab();
        waitUntil(() -> text(main, R.id.is_da_ka).equals("未打卡"));
        main.findViewById(R.id.is_da_ka).performClick();
        waitUntil(() -> text(main, R.id.is_da_ka).equals("已打卡"));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        // pointcenter nests its payload twice, first data and then data again.
        JsonObject points = call(me.getRyaccount(), "user/pointcenter").getAsJsonObject("data").getAsJsonObject("data");
        assertTrue(points.get("dkqd").getAsInt() > 0);
        // The shown total is expected to equal the check-in award alone, so any other points on
        // the account would break this assertion.
        assertEquals(points.get("dkqd").getAsString(), text(main, R.id.integral));
    }

    // The points-task row refuses a second check-in the same day
    @Test
    public void secondCheckInTheSameDayIsRefused() {
        UserModel me = signedIn("13800000001", 1);
        // Checks in on the server before launch, so the task row already knows today's check-in
        // when it loads.
        call(me.getRyaccount(), "user/doclockin");
        Activity main = myTab();
        main.findViewById(R.id.my_score_v1).performClick();
        FragmentActivity score = (FragmentActivity) next(main);
        ListView tasks = null;
        // Scans every fragment for CompanyV2ItemFrag. If more than one matched, the last one's
        // list would be used.
        for (Fragment f : score.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompanyV2ItemFrag) {
                tasks = f.getView().findViewById(R.id.list_view);
            }
        }
        // Copied into an effectively-final local so the lambda below can read it.
        ListView rows = tasks;
        // Waits until the three task rows are laid out. Row 0 is the daily check-in.
        waitUntil(() -> rows.getChildCount() == 3);
        assertEquals("每日打卡", ((TextView) rows.getChildAt(0).findViewById(R.id.topic)).getText());
        rows.getChildAt(0).performClick();
        waitUntil(() -> "今天已经打过卡了".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one check-in record (scene 2) exists, the one made on the server. The refused
        // tap added none.
        assertEquals(1, call(me.getRyaccount(), "user/pointnote", "scene", "2", "page", "1", "limit", "10")
                .getAsJsonObject("data").getAsJsonArray("lists").size());
    }

    @Test
    public void jobStatusPickedInTheDialogIsStoredAndShown() {
        UserModel me = signedIn("13800000001", 1);
        Activity main = myTab();
        main.findViewById(R.id.qiu_zhi_status).performClick();
        // The options live in the dialog's own list view, which is not part of the activity's
        // tree.
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Four options in total. Index 2 is the third one, whose text is checked before it is
        // tapped.
        waitUntil(() -> options.getChildCount() == 4);
        assertEquals("在职-考虑机会", ((TextView) options.getChildAt(2).findViewById(R.id.item)).getText());
        options.getChildAt(2).performClick();
        waitUntil(() -> text(main, R.id.job_status).equals("在职-考虑机会"));
        // The pick is read back from getresume to prove it was sent, not just shown.
        assertEquals("在职-考虑机会", call(me.getRyaccount(), "user/getresume", "scene", "0")
                .getAsJsonObject("data").getAsJsonObject("data").get("jobstatus").getAsString());
    }

    /** The first view of the type under root whose text (if given) is exactly text. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // A match needs the type and, when text is given, the exact string. With a non-null text,
        // type must be a TextView kind, or the cast throws.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        // Search is pre-order and depth-first, so the first match in layout order wins. null means
        // nothing matched.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks a row of the open single-wheel picker and confirms. */
    private static void wheel(int row) {
        // The wheel sits in the most recent popup window, not in a dialog.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // setValue takes the picker's value, so row means a position only when the wheel's minimum
        // value is 0.
        find(picker, NumberPicker.class, null).setValue(row);
        find(picker, TextView.class, "确定").performClick();
    }

    /** Picks the 15th of last month in the open date dialog. */
    private static void pickDate() {
        ViewGroup calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarview);
        // The "<" view moves the calendar back one month, and "15" is then picked on that month's
        // grid.
        find(calendar, TextView.class, "<").performClick();
        find(calendar, TextView.class, "15").performClick();
    }

    /** Puts a picture in the phone's pictures folder, picks it in the picker `from` opened and hands it back. */
    private void pickPicture(Activity from, String name) throws Exception {
        // The file must be on the phone before the picker opens, because the grid lists what it
        // finds when it starts.
        pictureOnPhone(name, PICTURE_A);
        // The request is peeked, not taken, so it stays queued for next(from). Its intent is
        // needed to route the result back.
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        Activity grid = next(from);
        GridView cells = find(grid.getWindow().getDecorView(), GridView.class, null);
        // Every cell whose ImageItem name equals name is clicked. Duplicate names would select
        // several.
        for (int i = 0; i < cells.getAdapter().getCount(); i++) {
            if (((ImageItem) cells.getAdapter().getItem(i)).name.equals(name)) {
                cells.performItemClick(null, i, i);
            }
        }
        // The done button's text counts the selection, so "完成(1/limit)" exists only when exactly
        // one picture is selected.
        find(grid.getWindow().getDecorView(), TextView.class, "完成(1/" + ImagePicker.getInstance().getSelectLimit() + ")")
                .performClick();
        // Passes the picker's result code and intent to from under the original request. This is
        // what triggers from's result handling.
        shadowOf(from).receiveResult(request, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // Runs the work that handling posts, such as showing the picked image.
        idle();
    }

    /** Opens the online résumé from the 我的 tab. */
    private Activity onlineResume() {
        Activity main = myTab();
        // Waits for the seeker-side label, because tapping before the profile loads may open a
        // different screen.
        waitUntil(() -> text(main, R.id.setting_info).equals("在线编辑简历"));
        main.findViewById(R.id.editor_information).performClick();
        Activity resume = next(main);
        assertTrue(resume instanceof ActOnLineJianLiAct);
        return resume;
    }

    // Basic info with the avatar and the date dialog
    @Test
    public void resumeBasicInfoWithPickedAvatarIsSavedThenIntentionOpens() throws Exception {
        UserModel me = signedIn("13800000001", 1);
        Activity resume = onlineResume();
        resume.findViewById(R.id.person).performClick();
        ActCreateJianLiAct form = (ActCreateJianLiAct) next(resume);
        // The form prefills the phone from the signed-in account.
        assertEquals("13800000001", text(form, R.id.phone));

        form.findViewById(R.id.avatar_tab).performClick();
        // The avatar tap shows a photo-source dialog first. album picks its second entry.
        album();
        pickPicture(form, "me.png");
        ((EditText) form.findViewById(R.id.editor)).setText("李四");
        form.findViewById(R.id.choose_sex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.woman).performClick();
        form.findViewById(R.id.birthday).performClick();
        pickDate();
        ((EditText) form.findViewById(R.id.email)).setText("li@example.com");
        form.findViewById(R.id.expire).performClick();
        // wheel(3) on the experience wheel is what stores exp "1-3年", as asserted below.
        wheel(3);
        form.findViewById(R.id.jian_li_status).performClick();
        // wheel(1) on the résumé-status wheel is what stores enabled 1.
        wheel(1);
        String birthday = text(form, R.id.birthday_date);
        // pickDate always lands on day 15 of the previous month, so only the day is fixed. The
        // year and month depend on the clock.
        assertTrue(birthday.matches("\\d{4}-\\d{2}-15"));
        form.findViewById(R.id.submit).performClick();
        // The submit is asynchronous. The next screen opens only after the server answers.
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(next(form) instanceof ActAddQiuZhiYiXiangAct);

        JsonObject saved = call(me.getRyaccount(), "user/getresume", "scene", "0").getAsJsonObject("data")
                .getAsJsonObject("data");
        assertEquals("李四", saved.get("username").getAsString());
        assertEquals("女", saved.get("sex").getAsString());
        assertEquals(birthday, saved.get("birthday").getAsString());
        assertEquals("1-3年", saved.get("exp").getAsString());
        assertEquals(1, saved.get("enabled").getAsInt());
        // The picked avatar was uploaded, so the stored face path points into /uploads/.
        assertTrue(saved.get("userface").getAsString().contains("/uploads/"));
    }

    // Personal advantages, work experience with its industry picker, education, refresh, preview
    @Test
    public void resumeSectionsAreSavedAndShowInThePreview() {
        UserModel me = signedIn("13800000001", 1);
        // Gives the account check-in points ahead of the refresh below, whose dialog says it costs
        // 5.
        call(me.getRyaccount(), "user/doclockin");
        Activity main = myTab();
        main.findViewById(R.id.editor_information).performClick();
        Activity resume = next(main);

        resume.findViewById(R.id.ge_ren).performClick();
        Activity youShi = next(resume);
        ((EditText) youShi.findViewById(R.id.content)).setText("三年安卓开发经验");
        youShi.findViewById(R.id.save).performClick();
        // The screen finishes itself once the save succeeds, so finishing stands for success here.
        waitUntil(youShi::isFinishing);

        resume.findViewById(R.id.add_work).performClick();
        Activity work = next(resume);
        ((EditText) work.findViewById(R.id.company_name)).setText("星河科技");
        ((EditText) work.findViewById(R.id.option_name)).setText("安卓工程师");
        ((EditText) work.findViewById(R.id.work_editor)).setText("负责客户端");
        work.findViewById(R.id.suo_rank).performClick();
        Activity rank = next(work);
        ListView industries = rank.findViewById(R.id.list_view);
        waitUntil(() -> industries.getChildCount() > 0);
        // The rows' click handlers attach on the next frame, so tapping right after layout would
        // do nothing.
        frame();
        // The first industry row is "互联网/IT", and its pick is written back into the work form's
        // suo_rank view.
        industries.getChildAt(0).findViewById(R.id.item).performClick();
        assertEquals("互联网/IT", text(work, R.id.suo_rank));
        work.findViewById(R.id.start).performClick();
        pickDate();
        work.findViewById(R.id.end).performClick();
        pickDate();
        work.findViewById(R.id.submit).performClick();
        waitUntil(work::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        resume.findViewById(R.id.jiao_yu).performClick();
        Activity school = next(resume);
        ((EditText) school.findViewById(R.id.school_name)).setText("北方大学");
        ((EditText) school.findViewById(R.id.zhuang_ye)).setText("软件工程");
        school.findViewById(R.id.select_xue_li).performClick();
        // wheel(4) on the education wheel gives "本科". The preview's "本科 · 软件工程" and the "/本科" age
        // suffix depend on it.
        wheel(4);
        school.findViewById(R.id.select_time).performClick();
        pickDate();
        school.findViewById(R.id.end_time).performClick();
        pickDate();
        school.findViewById(R.id.save).performClick();
        waitUntil(school::isFinishing);

        resume.findViewById(R.id.refresh).performClick();
        // The refresh asks for confirmation first. Nothing is refreshed until positiveButton is
        // tapped.
        assertEquals("此操作将消耗5积分", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText());
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        waitUntil(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));

        resume.findViewById(R.id.yulan).performClick();
        Activity preview = next(resume);
        // The preview loads asynchronously. Waiting for the school name means every section has
        // been drawn.
        waitUntil(() -> allText(preview).contains("北方大学"));
        String shown = allText(preview);
        assertEquals("三年安卓开发经验", text(preview, R.id.content));
        assertTrue(shown, shown.contains("星河科技") && shown.contains("安卓工程师") && shown.contains("本科 · 软件工程"));
        assertTrue(text(preview, R.id.age).endsWith("/本科"));
        // The main activity is still on tab 4 after all the sub-screens.
        assertEquals(4, ((CommonTabLayout) main.findViewById(R.id.tab_layout_bottom)).getCurrentTab());
    }

    // The basic-info form asks for the real name before anything is sent
    @Test
    public void resumeFormWithoutNameIsNotSent() {
        UserModel me = signedIn("13800000001", 1);
        // Opens the form directly with no intent extras. It still fills the phone from the
        // signed-in account.
        ActCreateJianLiAct form = startScreen(ActCreateJianLiAct.class, null);
        waitUntil(() -> text(form, R.id.phone).equals("13800000001"));
        form.findViewById(R.id.submit).performClick();
        idle();
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        // No next screen was started, so the check stopped the flow before any request.
        assertEquals(null, shadowOf(form).peekNextStartedActivity());
        // The server's username is still the empty string, proving nothing was sent.
        assertEquals("", call(me.getRyaccount(), "user/getresume", "scene", "0").getAsJsonObject("data")
                .getAsJsonObject("data").get("username").getAsString());
    }

    /** Taps the shown text as a user would: the nearest view that answers a tap gets it. */
    private void tap(View root, String shown) {
        // Waits until the text exists, then lets a frame pass so late-bound click handlers are
        // attached.
        waitUntil(() -> find(root, TextView.class, shown) != null);
        frame();
        View v = find(root, TextView.class, shown);
        // Climbs from the text view to the nearest ancestor with a click listener. The loop relies
        // on one existing.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Runs whatever the click posted, such as closing screens or opening dialogs.
        idle();
    }

    @Test
    public void jobIntentionPickedOnItsScreensIsStoredAndShownInTheResume() {
        UserModel me = signedIn("13800000001", 1);
        Activity resume = onlineResume();
        assertEquals("添加求职意向", text(resume, R.id.add));
        resume.findViewById(R.id.add).performClick();
        Activity form = next(resume);
        assertTrue(form instanceof ActAddQiuZhiYiXiangAct);

        form.findViewById(R.id.qiu_zhi_type).performClick();
        // The all entry of the type dialog sets the type shown as "全职".
        ShadowDialog.getLatestDialog().findViewById(R.id.all).performClick();
        form.findViewById(R.id.select_work).performClick();
        Activity city = next(form);
        // Picking a city closes the city screen, which the finishing check below confirms.
        tap(city.getWindow().getDecorView(), "杭州");
        form.findViewById(R.id.except_option).performClick();
        Activity positions = next(form);
        tap(positions.getWindow().getDecorView(), "技术");
        // Picking the group "技术" opens a dialog of positions, and "Java" is tapped there.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Java");
        form.findViewById(R.id.except_rank).performClick();
        tap(next(form).getWindow().getDecorView(), "金融");
        form.findViewById(R.id.except_salar).performClick();
        View wheels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) ((ViewGroup) find(wheels, NumberPicker.class, null).getParent()).getChildAt(1)).setValue(1);
        find(wheels, TextView.class, "确定").performClick();
        // Both pick screens closed themselves after returning their choice.
        assertTrue(city.isFinishing() && positions.isFinishing());
        assertEquals("全职|杭州|Java|金融|3K--5K", String.join("|", text(form, R.id.qiu_zhi_ze_text),
                text(form, R.id.work_city), text(form, R.id.option_text), text(form, R.id.rank), text(form, R.id.salar)));

        form.findViewById(R.id.finished).performClick();
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        // A successful save returns to MainRootActivity.
        assertTrue(next(form) instanceof MainRootActivity);
        resume.findViewById(R.id.yulan).performClick();
        Activity preview = next(resume);
        waitUntil(() -> text(preview, R.id.qzyx).equals("Java"));
        // The preview formats the same salary differently, with "3K-5K元" against the form's
        // "3K--5K".
        assertEquals("金融|3K-5K元|杭州", String.join("|", text(preview, R.id.qwhy), text(preview, R.id.qwxz),
                text(preview, R.id.waddress)));
    }

    // The intention form asks for the job type first
    @Test
    public void intentionWithoutJobTypeIsNotSent() {
        UserModel me = signedIn("13800000001", 1);
        Activity form = startScreen(ActAddQiuZhiYiXiangAct.class, null);
        // Nothing was chosen, so the type check is the first to fail.
        form.findViewById(R.id.finished).performClick();
        idle();
        assertEquals("请选择求职类型", ShadowToast.getTextOfLatestToast());
        // mode stays 0 on the server, proving no save was sent.
        assertEquals(0, call(me.getRyaccount(), "user/getresume", "scene", "0").getAsJsonObject("data")
                .getAsJsonObject("data").get("mode").getAsInt());
    }

    /** A company with a name and one open job at a place; returns the job id. */
    private int companyWithJob(String ry) {
        // Sets the company's name and region, which the invitation detail and the job rows show.
        call(ry, "user/editcompany", "topic", "星河科技", "province", "4", "city", "401", "region", "4011");
        call(ry, "company/seteditquanzhi", "position", "安卓工程师", "region", "4011", "salaryrange", "8-10K",
                "address", "杭州市西湖区", "lat", "30.27", "lng", "120.15", "enabled", "1");
        // Row 0 of myposition is the job just published, since the company has only this one.
        return call(ry, "company/myposition", "page", "1", "limit", "10").getAsJsonObject("data")
                .getAsJsonArray("lists").get(0).getAsJsonObject().get("Id").getAsInt();
    }

    // The list, the detail with its place, accepting, and the chat and job links
    @Test
    public void invitationReceivedIsAcceptedFromItsDetail() {
        String company = account("13900000002", 2).get("ryaccount").getAsString();
        int job = companyWithJob(company);
        UserModel me = signedIn("13800000001", 1);
        // Ties the invitation to the real job, so look_up can open it below.
        int inviteId = invite(company, me.getRyaccount(), "杭州市西湖区文三路1号", job);
        Activity main = myTab();
        main.findViewById(R.id.mian_shi_v1).performClick();
        Activity list = next(main);
        // The invitation row shows the company name, and tap finds its clickable ancestor.
        tap(list.getWindow().getDecorView(), "星河科技");
        Activity detail = next(list);
        waitUntil(() -> text(detail, R.id.statustxt).equals("待处理"));
        assertEquals("星河科技|安卓工程师|2030-05-06 10:00|杭州市西湖区文三路1号", String.join("|",
                text(detail, R.id.companyname), text(detail, R.id.zhiwei), text(detail, R.id.audate),
                text(detail, R.id.address)));
        detail.findViewById(R.id.dao_hang).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "腾讯地图");
        // The map app is not installed on the test device, so choosing it only shows a toast.
        assertEquals("未安装腾讯地图", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.accept).performClick();
        waitUntil(() -> text(detail, R.id.statustxt).equals("已接受"));
        // Once the invitation is answered, the bottom action bar is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.bottom).getVisibility());
        // The company side reads status 1 after accepting. Refusing gives 2, as the next test
        // checks.
        assertEquals(1, call(company, "company/myaudititem", "id", "" + inviteId).getAsJsonObject("data")
                .getAsJsonObject("data").get("status").getAsInt());

        detail.findViewById(R.id.chat).performClick();
        // The chat intent is taken and inspected without starting the chat screen.
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActPersonChatWithOtherAct.class.getName(), chat.getComponent().getClassName());
        assertEquals(company, chat.getStringExtra("targetId"));
        detail.findViewById(R.id.look_up).performClick();
        Activity jobDetail = next(detail);
        assertTrue(jobDetail instanceof ActAllOptionDetailAct);
        assertEquals(job, jobDetail.getIntent().getIntExtra("id", 0));
    }

    // Reached from the interview card in the chat; refused with a remark
    @Test
    public void invitationCardInChatOpensTheDetailWhereItIsRefusedWithARemark() {
        String company = account("13900000002", 2).get("ryaccount").getAsString();
        UserModel me = signedIn("13800000001", 1);
        int inviteId = invite(company, me.getRyaccount(), "北京市海淀区1号", 0);
        // Builds the interview card carrying the invitation id, which the chat view turns into a
        // link to the detail.
        MianShiInviteMessage card = MianShiInviteMessage.setJianLiMessage("面试邀请", "", company, "" + inviteId);
        // The card's encoded bytes are sent Base64-encoded under the card's message type.
        call(company, "im/send", "to", me.getRyaccount(), "type", "ec:msmessage", "content",
                Base64.getEncoder().encodeToString(card.encode()));
        Activity main = launch();
        ((View) ((CommonTabLayout) main.findViewById(R.id.tab_layout_bottom)).getTitleView(3).getParent()).performClick();
        Activity chat = startScreen(ActPersonChatWithOtherAct.class,
                new Intent().putExtra("targetId", company).putExtra("ConversationType", "private"));
        // Clears whatever the chat screen started on its own, so next(chat) returns the detail the
        // card opens.
        shadowOf(chat).clearNextStartedActivities();
        // The card's receiver view exists only once the message has been drawn, so both existence
        // and visibility are awaited.
        waitUntil(() -> chat.findViewById(R.id.receiver) != null && chat.findViewById(R.id.receiver).isShown());
        chat.findViewById(R.id.receiver).performClick();
        Activity detail = next(chat);
        assertEquals(inviteId, detail.getIntent().getIntExtra("id", 0));
        waitUntil(() -> text(detail, R.id.statustxt).equals("待处理"));

        detail.findViewById(R.id.refause).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editor)).setText("时间不合适");
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        waitUntil(() -> text(detail, R.id.statustxt).equals("已拒绝"));
        JsonObject seen = call(company, "company/myaudititem", "id", "" + inviteId).getAsJsonObject("data")
                .getAsJsonObject("data");
        assertEquals(2, seen.get("status").getAsInt());
        assertEquals("时间不合适", seen.get("remark").getAsString());
    }

    /** Opens the album in the photo-source dialog the screen shows. */
    private static void album() {
        ListView source = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null);
        // Clicks position 1, the second entry of the source list. The row view is passed along as
        // a real tap would pass it.
        source.performItemClick(source.getChildAt(1), 1, 1);
    }

    @Test
    public void realNameVerificationWithBothPicturesIsStoredAndShownAsInReview() throws Exception {
        UserModel me = signedIn("13800000001", 1);
        Activity main = myTab();
        main.findViewById(R.id.real_lun_zheng).performClick();
        Activity form = next(main);
        // A fresh account starts at "未认证", and submit still reads "提交".
        waitUntil(() -> text(form, R.id.tips).equals("未认证"));
        assertEquals("提交", text(form, R.id.submit));
        ((EditText) form.findViewById(R.id.editor_name)).setText("王五");
        ((EditText) form.findViewById(R.id.editor_name_id)).setText("110101199001011234");
        form.findViewById(R.id.zheng_mian).performClick();
        album();
        // The front and back are picked separately, each through its own source dialog and picker.
        pickPicture(form, "front.png");
        form.findViewById(R.id.fan_mian).performClick();
        album();
        pickPicture(form, "back.png");
        form.findViewById(R.id.submit).performClick();
        waitUntil(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JsonObject stored = call(me.getRyaccount(), "user/getuserauth").getAsJsonObject("data").getAsJsonObject("data");
        assertTrue(stored.get("positive").getAsString().endsWith(".png"));
        // Two separate uploads give two different stored paths.
        assertTrue(!stored.get("positive").getAsString().equals(stored.get("negative").getAsString()));
        main.findViewById(R.id.real_lun_zheng).performClick();
        Activity again = next(main);
        // Reopening shows the review state. The name is kept and submit is disabled as "认证中".
        waitUntil(() -> text(again, R.id.tips).equals("审核中"));
        assertEquals("王五", text(again, R.id.editor_name));
        assertEquals("认证中", text(again, R.id.submit));
        assertTrue(!again.findViewById(R.id.submit).isEnabled());
        // myTab relaunches the app, so the profile's auth status is reloaded from the server.
        Activity relaunched = myTab();
        waitUntil(() -> text(relaunched, R.id.authstatus).equals("审核中"));
    }

    // The form asks for the ID card's front before anything is sent
    @Test
    public void verificationWithoutPicturesIsNotSent() {
        UserModel me = signedIn("13800000001", 1);
        Activity form = startScreen(ActRealLunZhengAct.class, null);
        ((EditText) form.findViewById(R.id.editor_name)).setText("王五");
        ((EditText) form.findViewById(R.id.editor_name_id)).setText("110101199001011234");
        form.findViewById(R.id.submit).performClick();
        idle();
        // The check on the front picture comes before any upload or request.
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
        // The server's tips still read "未认证", proving nothing was stored.
        assertEquals("未认证", call(me.getRyaccount(), "user/getuserauth").getAsJsonObject("data")
                .getAsJsonObject("data").get("tips").getAsString());
    }
}
