package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.commontablayout.CommonTabLayout;

import org.junit.Test;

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
}
