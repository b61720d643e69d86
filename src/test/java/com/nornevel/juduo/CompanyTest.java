package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nornevel.juduo.act.ActAllZhiJianLiYuLanAct;
import com.nornevel.juduo.act.ActCompanyChatWithOtherAct;
import com.nornevel.juduo.act.H5Act;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.commontablayout.CommonTabLayout;

import org.junit.Test;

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
                list.setSelection(i);
                shadowOf(list).populateItems();
                idle();
                clickInside(list.getChildAt(i - list.getFirstVisiblePosition()));
                idle();
                return;
            }
        }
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
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ActCompanyChatWithOtherAct.class.getName(), chat.getComponent().getClassName());
        assertEquals(ry, chat.getStringExtra("targetId"));
        waitUntil(() -> call(ry, "im/fetch").getAsJsonArray("data").toString().contains("ec:personmessage"));

        page.findViewById(R.id.yulan).performClick();
        Intent h5 = shadowOf(page).getNextStartedActivity();
        assertEquals(H5Act.class.getName(), h5.getComponent().getClassName());
        assertTrue(h5.getStringExtra("url").contains("page/invite?key="));
    }

    private String myRy() {
        return LoginUtil.getInfo(context).getRyaccount();
    }
}
