package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.nornevel.juduo.act.ActCompanyInformationAct;
import com.nornevel.juduo.act.ActCompanyRealAct;
import com.nornevel.juduo.act.ActMyScoreAct;
import com.nornevel.juduo.act.ActOnLineJianLiAct;
import com.nornevel.juduo.act.ActRealLunZhengAct;
import com.nornevel.juduo.feature.frag.CompanyItemFrag;
import com.nornevel.juduo.feature.frag.CompanyV2ItemFrag;
import com.nornevel.juduo.widget.commontablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J62–J69: points, exchanges, help centre and feedback. */
public class PointsTest extends AppTestBase {

    private String ry;

    /** Signs in, launches the app and opens the My tab. */
    private Activity myTab(String phone, int role) {
        ry = signedIn(phone, role).getRyaccount();
        Activity main = launchApp();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout_bottom);
        ((View) tabs.getTitleView(4).getParent()).performClick();
        idle();
        return main;
    }

    /** Taps the shown view with the id and follows the screen it starts. */
    private Activity tap(Activity from, int id) {
        shown(from.getWindow().getDecorView(), id).performClick();
        idle();
        return next(from);
    }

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

    /** The list row (or any view) under root showing the text. */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    private static <T extends Fragment> ListView listOf(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.list_view);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private int integral() {
        return call(ry, "user/pointcenter").getAsJsonObject("data").getAsJsonObject("data").get("integral").getAsInt();
    }

    // J62: the balance and earning tasks come from the server; check-in earns points, the other rows open their jobs.
    @Test
    public void pointsCentreShowsBalanceAndTasksLeadToTheirJobs() {
        Activity score = tap(myTab("13800000062", 1), R.id.my_score);
        assertTrue(score instanceof ActMyScoreAct);
        waitUntil(() -> "0".equals(((TextView) score.findViewById(R.id.integral)).getText().toString()));
        ListView tasks = listOf(score, CompanyV2ItemFrag.class);
        waitUntil(() -> tasks.getChildCount() == 3);
        assertTrue(texts(row(tasks, "每日打卡")).contains("5"));
        assertTrue(texts(row(tasks, "完善简历信息")).contains("20"));
        // Seekers get no VIP or interview-pack exchange.
        ListView goods = listOf(score, CompanyItemFrag.class);
        assertEquals(View.GONE, goods.findViewById(R.id.vip).getVisibility());

        row(tasks, "每日打卡").performClick();
        waitUntil(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, integral());
        row(tasks, "个人认证").performClick();
        assertEquals(ActRealLunZhengAct.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
        row(tasks, "完善简历信息").performClick();
        assertEquals(ActOnLineJianLiAct.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
    }
}
