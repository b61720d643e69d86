package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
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
import com.nornevel.juduo.act.ActCreateJianLiAct;
import com.nornevel.juduo.act.ActOnLineJianLiAct;
import com.nornevel.juduo.feature.frag.CompanyV2ItemFrag;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.commontablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

/** The seeker's personal centre, check-in, job status, résumé, intention, interviews, verification. */
public class ProfileTest extends AppTestBase {

    /** Launches the app signed in; the location-permission request it makes is answered by the system, not here. */
    private Activity launch() {
        Activity main = launchApp();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops the permission request
        }
        return main;
    }

    /** Launches the app (signed in) and opens the 我的 tab. */
    private Activity myTab() {
        Activity main = launch();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout_bottom);
        ((View) tabs.getTitleView(4).getParent()).performClick();
        idle();
        assertEquals(4, tabs.getCurrentTab());
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A company (another phone) invites the seeker through its invitation page; returns the invitation id. */
    private int invite(String companyRy, String seekerRy, String address) {
        String url = call(companyRy, "company/msyqlink", "ryaccount", seekerRy).getAsJsonObject("data")
                .get("weburl").getAsString();
        try {
            call(companyRy, url.substring(baseUrl.length()), "audate", "2030-05-06 10:00", "address", address,
                    "content", "带上简历");
        } catch (AssertionError htmlReply) {
            // The form page answers with HTML, not JSON; the invitation is read back below.
        }
        return call(seekerRy, "user/myinterview", "page", "1", "limit", "10").getAsJsonObject("data")
                .getAsJsonArray("lists").get(0).getAsJsonObject().get("Id").getAsInt();
    }

    // J25
    @Test
    public void personalCentreShowsWhatTheServerCountedByRole() {
        String company = account("13900000002", 2).get("ryaccount").getAsString();
        UserModel me = signedIn("13800000001", 1);
        call(me.getRyaccount(), "User/editresume", "username", "张三", "sex", "男");
        call(company, "talent/dofav", "id", "" + me.getId());
        invite(company, me.getRyaccount(), "北京市海淀区1号");
        String hello = Base64.getEncoder().encodeToString("{\"content\":\"你好\"}".getBytes());
        call(company, "im/send", "to", me.getRyaccount(), "type", "RC:TxtMsg", "content", hello);

        // The first launch connects IM and fetches the company's message; the next one counts it.
        Activity first = launch();
        ((View) ((CommonTabLayout) first.findViewById(R.id.tab_layout_bottom)).getTitleView(3).getParent()).performClick();
        waitUntil(() -> allText(first).contains("你好"));
        Activity main = myTab();
        waitUntil(() -> text(main, R.id.username).equals("张三") && text(main, R.id.msg_text).equals("1"));
        assertEquals("在线编辑简历", text(main, R.id.setting_info));
        assertEquals("未打卡", text(main, R.id.is_da_ka));
        assertEquals("1", text(main, R.id.yaoqing));
        assertEquals("1", text(main, R.id.ganxingqu));
        assertEquals("0", text(main, R.id.toujianli));
        assertEquals("未认证", text(main, R.id.authstatus));
        assertEquals(View.VISIBLE, main.findViewById(R.id.qiu_zhi_ze).getVisibility());

        signedIn("13900000002", 2);
        Activity companyMain = myTab();
        waitUntil(() -> text(companyMain, R.id.invite).equals("1"));
        assertEquals("编辑企业信息", text(companyMain, R.id.setting_info));
        assertEquals(View.GONE, companyMain.findViewById(R.id.qiu_zhi_ze).getVisibility());
    }

    // J26
    @Test
    public void checkingInOnceADayAddsTheTaskPoints() {
        UserModel me = signedIn("13800000001", 1);
        Activity main = myTab();
        waitUntil(() -> text(main, R.id.is_da_ka).equals("未打卡"));
        main.findViewById(R.id.is_da_ka).performClick();
        waitUntil(() -> text(main, R.id.is_da_ka).equals("已打卡"));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        JsonObject points = call(me.getRyaccount(), "user/pointcenter").getAsJsonObject("data").getAsJsonObject("data");
        assertTrue(points.get("dkqd").getAsInt() > 0);
        assertEquals(points.get("dkqd").getAsString(), text(main, R.id.integral));
    }

    // J26: the points-task row refuses a second check-in the same day
    @Test
    public void secondCheckInTheSameDayIsRefused() {
        UserModel me = signedIn("13800000001", 1);
        call(me.getRyaccount(), "user/doclockin");
        Activity main = myTab();
        main.findViewById(R.id.my_score_v1).performClick();
        FragmentActivity score = (FragmentActivity) next(main);
        ListView tasks = null;
        for (Fragment f : score.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompanyV2ItemFrag) {
                tasks = f.getView().findViewById(R.id.list_view);
            }
        }
        ListView rows = tasks;
        waitUntil(() -> rows.getChildCount() == 3);
        assertEquals("每日打卡", ((TextView) rows.getChildAt(0).findViewById(R.id.topic)).getText());
        rows.getChildAt(0).performClick();
        waitUntil(() -> "今天已经打过卡了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, call(me.getRyaccount(), "user/pointnote", "scene", "2", "page", "1", "limit", "10")
                .getAsJsonObject("data").getAsJsonArray("lists").size());
    }

    // J27
    @Test
    public void jobStatusPickedInTheDialogIsStoredAndShown() {
        UserModel me = signedIn("13800000001", 1);
        Activity main = myTab();
        main.findViewById(R.id.qiu_zhi_status).performClick();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        waitUntil(() -> options.getChildCount() == 4);
        assertEquals("在职-考虑机会", ((TextView) options.getChildAt(2).findViewById(R.id.item)).getText());
        options.getChildAt(2).performClick();
        waitUntil(() -> text(main, R.id.job_status).equals("在职-考虑机会"));
        assertEquals("在职-考虑机会", call(me.getRyaccount(), "user/getresume", "scene", "0")
                .getAsJsonObject("data").getAsJsonObject("data").get("jobstatus").getAsString());
    }

    /** The first view of the type under root whose text (if given) is exactly text. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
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
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        find(picker, NumberPicker.class, null).setValue(row);
        find(picker, TextView.class, "确定").performClick();
    }

    /** Picks the 15th of last month in the open date dialog. */
    private static void pickDate() {
        ViewGroup calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarview);
        find(calendar, TextView.class, "<").performClick();
        find(calendar, TextView.class, "15").performClick();
    }

    /** Puts a picture in the phone's pictures folder, picks it in the picker `from` opened and hands it back. */
    private void pickPicture(Activity from, String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        Activity grid = next(from);
        GridView cells = find(grid.getWindow().getDecorView(), GridView.class, null);
        for (int i = 0; i < cells.getAdapter().getCount(); i++) {
            if (((ImageItem) cells.getAdapter().getItem(i)).name.equals(name)) {
                cells.performItemClick(null, i, i);
            }
        }
        find(grid.getWindow().getDecorView(), TextView.class, "完成(1/" + ImagePicker.getInstance().getSelectLimit() + ")")
                .performClick();
        shadowOf(from).receiveResult(request, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        idle();
    }

    /** Opens the online résumé from the 我的 tab. */
    private Activity onlineResume() {
        Activity main = myTab();
        waitUntil(() -> text(main, R.id.setting_info).equals("在线编辑简历"));
        main.findViewById(R.id.editor_information).performClick();
        Activity resume = next(main);
        assertTrue(resume instanceof ActOnLineJianLiAct);
        return resume;
    }

    // J28: basic info with the avatar and the date dialog
    @Test
    public void resumeBasicInfoWithPickedAvatarIsSavedThenIntentionOpens() throws Exception {
        UserModel me = signedIn("13800000001", 1);
        Activity resume = onlineResume();
        resume.findViewById(R.id.person).performClick();
        ActCreateJianLiAct form = (ActCreateJianLiAct) next(resume);
        assertEquals("13800000001", text(form, R.id.phone));

        form.findViewById(R.id.avatar_tab).performClick();
        ListView source = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null);
        source.performItemClick(source.getChildAt(1), 1, 1);
        pickPicture(form, "me.png");
        ((EditText) form.findViewById(R.id.editor)).setText("李四");
        form.findViewById(R.id.choose_sex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.woman).performClick();
        form.findViewById(R.id.birthday).performClick();
        pickDate();
        ((EditText) form.findViewById(R.id.email)).setText("li@example.com");
        form.findViewById(R.id.expire).performClick();
        wheel(3);
        form.findViewById(R.id.jian_li_status).performClick();
        wheel(1);
        String birthday = text(form, R.id.birthday_date);
        assertTrue(birthday.matches("\\d{4}-\\d{2}-15"));
        form.findViewById(R.id.submit).performClick();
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
        assertTrue(saved.get("userface").getAsString().contains("/uploads/"));
    }
}
