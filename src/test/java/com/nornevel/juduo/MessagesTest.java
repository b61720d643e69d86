/*
 * Drives the app's messaging screens under Robolectric while the other party acts through backend
 * calls. send pushes IM messages through the backend's relay, and relayed reads the relay's
 * history back, so a test can check both what a screen shows and which message types went over the
 * wire. views, shown and tap walk the view tree for visible views only, because several tabs and
 * cards sit in the hierarchy at once. Each test signs in one role, makes the other account act,
 * then polls with waitUntil until the screen reflects it before asserting.
 */
package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nornevel.juduo.act.ActAllZhiJianLiYuLanAct;
import com.nornevel.juduo.act.ActChooseRoleAct;
import com.nornevel.juduo.act.ActCompanyChatWithOtherAct;
import com.nornevel.juduo.act.ActPersonChatWithOtherAct;
import com.nornevel.juduo.act.H5ChatPublicAct;
import com.nornevel.juduo.act.LoginAct;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.im.LookUpSeeJianLiMessage;
import com.nornevel.juduo.widget.im.RefuseMessage;
import com.nornevel.juduo.widget.im.SendPhoneMessage;
import com.nornevel.juduo.widget.im.WxMessage;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.widget.ProgressWebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/** Conversations, the seeker's and the company's chat, interactions. */
public class MessagesTest extends AppTestBase {

    /** Sends a message as another user's app would, through the backend's relay. */
    private void send(String from, String to, MessageContent content) {
        // The relay gets the type as the MessageTag value on the content's class and the body as
        // Base64 of the content's own encode() bytes; the annotation lookup must succeed or
        // .value() throws a NullPointerException.
        call(from, "im/send", "to", to, "type", content.getClass().getAnnotation(MessageTag.class).value(),
                "content", Base64.getEncoder().encodeToString(content.encode()));
    }

    /** Launches the app signed in and opens the Msg tab. */
    private Activity msgTab() {
        // The helper clicks the child at index 3 of the bottom tab bar; idle() lets the click's
        // work run before callers look for the tab's views.
        Activity main = launchApp();
        ((ViewGroup) main.findViewById(R.id.tab_layout_bottom)).getChildAt(3).performClick();
        idle();
        return main;
    }

    /** The shown views of a type under the root, outermost first. */
    private static <T> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        // The walk is pre-order, with each node added before its children, which is why results
        // come outermost first and get(0) picks the outermost match; isShown also checks
        // ancestors, so a hidden subtree contributes nothing.
        if (root.isShown() && type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The first shown view with the id under the activity (a card in the conversation). */
    private static View shown(Activity activity, int id) {
        // Unlike findViewById, which can return a hidden view, this returns the first visible view
        // with the id in pre-order; get() throws NoSuchElementException when none is visible.
        return views(activity.getWindow().getDecorView(), View.class).stream().filter(v -> v.getId() == id)
                .findFirst().get();
    }

    /** The types of the relay's messages to or from the user, oldest first. */
    private String relayed(String ry) {
        StringBuilder out = new StringBuilder();
        // Fetching "after" 0 reads the whole history; each type is followed by a space, so
        // expected strings end with one, for example "RC:TxtMsg ec:phonemessage ".
        for (com.google.gson.JsonElement m : call(ry, "im/fetch", "after", "0").getAsJsonArray("data")) {
            out.append(m.getAsJsonObject().get("type").getAsString()).append(' ');
        }
        return out.toString();
    }

    /** The user's name or picture as the server gives them to the IM screens. */
    private String infoOf(String ry, String field) {
        // The answer nests its list as data.data, and only the first entry's field is read.
        return call(null, "login/getuserinfobytoken", "account", ry).getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get(field).getAsString();
    }

    private String nameOf(String ry) {
        return infoOf(ry, "name");
    }

    private <T extends Activity> T chat(Class<T> type, String targetId) {
        // The extras targetId and ConversationType "private" are what the chat screens read to
        // know their partner.
        return startScreen(type, new Intent().putExtra("targetId", targetId).putExtra("ConversationType", "private"));
    }

    @Test
    public void conversationsShowPartnerNameLastMessageAndUnread() {
        // The company is created with role 2; the seeker signed in below uses role 1.
        JsonObject company = account("13900000002", 2);
        String companyRy = company.get("ryaccount").getAsString();
        UserModel me = signedIn("13800000001", 1);
        send(companyRy, me.getRyaccount(), TextMessage.obtain("你好，欢迎投递"));
        String name = nameOf(companyRy);

        Activity main = msgTab();
        // The partner's name, the last message and an unread count of 1 must appear as adjacent
        // texts in the row.
        waitUntil(() -> allText(main).contains(name + "|你好，欢迎投递|1"));

        ListView rows = views(main.getWindow().getDecorView(), ListView.class).get(0);
        ImageView picture = views(rows.getChildAt(0), ImageView.class).get(0);
        // The row's image carries the server's userface value as its content description, so this
        // ties the picture to the partner's profile.
        assertEquals(infoOf(companyRy, "userface"), picture.getContentDescription().toString());
        // Clicking row 0 must open the seeker's chat screen addressed to the company's IM account.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity chat = next(main);
        assertTrue(chat instanceof ActPersonChatWithOtherAct);
        assertEquals(companyRy, chat.getIntent().getStringExtra("targetId"));
    }

    @Test // The forced sign-out when the account signs in elsewhere
    public void signingInOnAnotherPhoneSignsOutToLogin() {
        String companyRy = account("13900000002", 2).get("ryaccount").getAsString();
        UserModel me = signedIn("13800000001", 1);
        send(companyRy, me.getRyaccount(), TextMessage.obtain("在吗"));
        Activity main = msgTab();
        waitUntil(() -> allText(main).contains("在吗"));

        // Activities started so far are dropped so that the next peek sees only what the sign-out
        // starts.
        shadowOf(main.getApplication()).clearNextStartedActivities(); // the screens' permission requests
        // Calling account again for the same phone and role stands for the sign-in on another
        // phone; the app must answer by starting LoginAct, clearing its login state and showing
        // the toast.
        account("13800000001", 1);
        waitUntil(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginAct.class.getName(),
                shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(LoginUtil.isLogin(context));
        assertEquals("当前帐号已在其它设备登录,此设备被踢下线", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seekerAsksForPhoneAndWeChatAndSeesTheCompanysReplies() {
        String companyRy = account("13900000002", 2).get("ryaccount").getAsString();
        UserModel me = signedIn("13800000001", 1);
        msgTab();
        ActPersonChatWithOtherAct chat = chat(ActPersonChatWithOtherAct.class, companyRy);
        // The partner's name followed by the "换电话" text shows that the screen has loaded the
        // partner's data.
        waitUntil(() -> allText(chat).contains(nameOf(companyRy) + "|换电话"));
        views(chat.getWindow().getDecorView(), EditText.class).get(0).setText("您好，这个岗位还招人吗");
        tap(chat.getWindow().getDecorView(), "发送");

        chat.findViewById(R.id.exchange_phone).performClick();
        waitUntil(() -> allText(chat).matches(".*您好，这个岗位还招人吗.*已请求交换电话.*"));
        // After the typed text and the phone request, the relay holds exactly a text message and a
        // phone message, in that order.
        assertEquals("RC:TxtMsg ec:phonemessage ", relayed(companyRy));

        SendPhoneMessage agreed = new SendPhoneMessage();
        agreed.setSendUserId(companyRy);
        send(companyRy, me.getRyaccount(), agreed);
        waitUntil(() -> allText(chat).contains("对方已同意交换电话"));
        // CALL_PHONE is granted and earlier starts are cleared so that the next started activity
        // is the dial intent.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(chat).clearNextStartedActivities(); // the screen's location permission request
        shown(chat, R.id.call).performClick();
        waitUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent dial = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number dialled is the one the company's account was created with.
        assertEquals("tel:13900000002", dial.getDataString());

        chat.findViewById(R.id.exchange_wx).performClick();
        waitUntil(() -> allText(chat).contains("已请求交换微信"));
        RefuseMessage refused = new RefuseMessage();
        refused.setSendUserId(companyRy);
        send(companyRy, me.getRyaccount(), refused);
        waitUntil(() -> allText(chat).contains("对方拒绝了你的请求"));
        // The message between the phone request and the WeChat request is the company's
        // SendPhoneMessage, so that class travels as ec:phonelookupmessage.
        assertEquals("RC:TxtMsg ec:phonemessage ec:phonelookupmessage ec:wxmessage ec:refusemessage ",
                relayed(companyRy));
    }

    /** Submits the interview form the page shows, as the company's web view would; returns the page. */
    private String submitForm(String url, String form) throws Exception {
        // getInputStream throws on an error status, so a refused form fails the test rather than
        // returning a page.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    @Test
    public void companyViewsResumeCardInvitesToInterviewAndRefusesWeChat() throws Exception {
        String seekerRy = account("13800000001", 1).get("ryaccount").getAsString();
        UserModel me = signedIn("13900000002", 2);
        msgTab();
        ActCompanyChatWithOtherAct chat = chat(ActCompanyChatWithOtherAct.class, seekerRy);
        // The seeker's name with the "换电话" text marks the company's chat screen as loaded.
        waitUntil(() -> allText(chat).contains(nameOf(seekerRy) + "|换电话"));

        // Asks for the résumé; the seeker agrees and her résumé card opens her résumé.
        chat.findViewById(R.id.public_jian_li).performClick();
        waitUntil(() -> allText(chat).contains("已请求查看对方简历"));
        LookUpSeeJianLiMessage resume = new LookUpSeeJianLiMessage();
        resume.setSendUserId(seekerRy);
        // The seeker's LookUpSeeJianLiMessage is her agreement, which turns into a résumé card in
        // the company's chat.
        send(seekerRy, me.getRyaccount(), resume);
        waitUntil(() -> allText(chat).contains("对方向你发送了简历"));
        shadowOf(chat).clearNextStartedActivities();
        // On this screen the card's R.id.call view opens the résumé preview rather than a dialer.
        shown(chat, R.id.call).performClick();
        waitUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent preview = shadowOf(chat).getNextStartedActivity();
        assertEquals(ActAllZhiJianLiYuLanAct.class.getName(), preview.getComponent().getClassName());
        // The expected id is the résumé id the server gives the company for this seeker through
        // talent/resumebyid.
        int resumeId = call(me.getRyaccount(), "talent/resumebyid", "ryaccount", seekerRy)
                .getAsJsonObject("data").getAsJsonObject("data").get("Id").getAsInt();
        // The default of -1 makes a missing id extra fail the comparison.
        assertEquals(resumeId, preview.getIntExtra("id", -1));

        // The interview invitation: the server's form, then the page's bridge call.
        chat.findViewById(R.id.mian_shi_invite).performClick();
        waitUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Activity h5 = next(chat);
        assertTrue(h5 instanceof H5ChatPublicAct);
        WebView web = ((ProgressWebView) h5.findViewById(R.id.rc_webview)).getWebView();
        // The invitation screen must have loaded the server's invite page with its key in the
        // query.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url.startsWith(baseUrl + "page/invite?key="));
        // The form is posted directly because Robolectric's WebView records loads without running
        // the page.
        String page = submitForm(url, "jobid=0&audate=2026-01-05+10%3A00&address=%E5%8C%97%E4%BA%AC&content=");
        // The regex keeps the digits inside the inviteId span; if the span is absent, replaceAll
        // returns the whole page unchanged.
        String inviteId = page.replaceAll("(?s).*<span id=\"inviteId\">(\\d+)</span>.*", "$1");
        ((ProgressWebView.Bridge) shadowOf(web).getJavascriptInterface("juduo")).inviteSent(inviteId);
        // The bridge's inviteSent must both finish the web screen and put the invitation card into
        // the chat.
        waitUntil(() -> h5.isFinishing() && allText(chat).contains("已发送面试邀请"));
        JsonObject invite = call(seekerRy, "user/myaudititem", "id", inviteId).getAsJsonObject("data")
                .getAsJsonObject("data");
        // The seeker sees the submitted time, with the form's "+" and "%3A" decoded into a space
        // and a colon.
        assertEquals("2026-01-05 10:00", invite.get("audate").getAsString());

        // The seeker asks for WeChat; the company refuses.
        WxMessage wx = new WxMessage();
        wx.setSendUserId(seekerRy);
        send(seekerRy, me.getRyaccount(), wx);
        waitUntil(() -> allText(chat).contains("对方请求与你交换微信"));
        shown(chat, R.id.refuse).performClick();
        waitUntil(() -> allText(chat).contains("已拒绝对方的请求"));
        // The company's actions come first in the seeker's history: the résumé request, the
        // seeker's reply, the invitation, then the WeChat request and the refusal.
        assertEquals("ec:jianlimessage ec:lookupseejianli ec:msmessage ec:wxmessage ec:refusemessage ",
                relayed(seekerRy));
    }

    /** A company account with its profile saved; returns its IM account. */
    private String company(String phone, String name) {
        String ry = account(phone, 2).get("ryaccount").getAsString();
        // The name is saved as the company's topic, which is the name the interaction lists show.
        call(ry, "user/editcompany", "topic", name);
        return ry;
    }

    /** Taps the shown tab (or other view) whose text this is. */
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // get() throws NoSuchElementException if no visible view has the text.
        View v = found.stream().filter(View::isShown).findFirst().get();
        // Tab labels can be plain text views inside a clickable container, so the walk climbs to
        // the nearest clickable ancestor.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void interactionsShowWhoIsInterestedWhoViewedMeAndNewJobs() {
        UserModel me = signedIn("13800000001", 1);
        // The seeker gets a named résumé with enabled set to 1 before the companies act on her.
        call(me.getRyaccount(), "User/editresume", "username", "李雷", "enabled", "1");
        String fan = company("13900000002", "聚多科技");
        String viewer = company("13900000003", "远航物流");
        // fan favourites the seeker, viewer opens her talent item, and fan then posts a job, so
        // each one feeds a different interactions page.
        call(fan, "talent/dofav", "id", "" + me.getId());
        call(viewer, "talent/item", "id", "" + me.getId());
        call(fan, "company/seteditquanzhi", "id", "0", "position", "Java工程师");

        Activity main = msgTab();
        View root = main.getWindow().getDecorView();
        tap(root, "互动");
        // Index 1 is the second visible ViewPager in pre-order, the one under the interactions
        // tab.
        ViewPager pages = views(root, ViewPager.class).get(1);
        // 对我感兴趣 (page 0) and 看过我的人 (page 1, made beside it).
        waitUntil(() -> texts(pages.getChildAt(0)).containsAll(List.of("聚多科技", "等1职位"))
                && pages.getChildCount() == 2 && texts(pages.getChildAt(1)).contains("远航物流"));
        // Each company must appear only on its own page.
        assertFalse(texts(pages.getChildAt(0)).contains("远航物流"));
        assertFalse(texts(pages.getChildAt(1)).contains("聚多科技"));

        tap(root, "新职位");
        // The new-jobs page is read as the pager's last child.
        waitUntil(() -> texts(pages.getChildAt(pages.getChildCount() - 1)).contains("Java工程师"));
    }

    @Test
    public void interestedCompaniesLoadTheirNextPageOnPullUp() {
        UserModel me = signedIn("13800000001", 1);
        call(me.getRyaccount(), "User/editresume", "username", "李雷", "enabled", "1");
        // Thirteen companies favourite the seeker, with phones 13900000110 to 13900000122 and
        // names 公司0 to 公司12.
        for (int i = 0; i < 13; i++) {
            call(company("139000001" + (10 + i), "公司" + i), "talent/dofav", "id", "" + me.getId());
        }
        Activity main = msgTab();
        View root = main.getWindow().getDecorView();
        tap(root, "互动");
        ViewPager pages = views(root, ViewPager.class).get(1);
        waitUntil(() -> pages.getChildCount() > 0);
        ListView companies = pages.getChildAt(0).findViewById(R.id.list_view01);
        // The first load stops at 12 rows, so the 13th can only come from the next page that the
        // pull-up requests.
        waitUntil(() -> companies.getAdapter().getCount() == 12);
        pull(companies, -600);
        waitUntil(() -> companies.getAdapter().getCount() == 13);
    }

    @Test
    public void chatsTheImKitOpensGoToTheChosenRolesChatScreen() {
        Activity chooser = startScreen(ActChooseRoleAct.class, new Intent());
        // Choosing tab_01 on the role screen decides which chat screen the IM kit's routing opens
        // next.
        chooser.findViewById(R.id.tab_01).performClick();
        // RongCloud's RouteUtils opens a private conversation the way a notification or the kit
        // itself would; "ry2" is an arbitrary target.
        RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, "ry2");
        assertEquals(ActPersonChatWithOtherAct.class.getName(),
                shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
    }
}
