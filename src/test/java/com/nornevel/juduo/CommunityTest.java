/*
 * Robolectric tests drive the community screens end to end: each test seeds accounts, posts,
 * questions, likes and follows through call(...), opens a screen, taps views found by id or text,
 * waits for the UI to catch up, and then queries the server again to check what was stored. The
 * private finders (shown, rowWith, tab, findList, findGrid, dialogRow) scope each tap to one row,
 * tab or dialog, so a test acts on the intended post even when several rows share ids. The field
 * me holds the signed-in user's ryaccount. findTab and myPage set it, and some tests set it
 * directly. It must be set before any call(me, ...).
 */
package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nornevel.juduo.act.ActDongTaiDetailAct;
import com.nornevel.juduo.act.ActDynicDetailAct;
import com.nornevel.juduo.act.ActGoCommentAct;
import com.nornevel.juduo.act.ActJiBenInfoAct;
import com.nornevel.juduo.act.ActMyDongTaiAct;
import com.nornevel.juduo.act.ActPublicDongTaiAct;
import com.nornevel.juduo.act.ActQuestionDetailAct;
import com.nornevel.juduo.act.PagerActivity;
import com.nornevel.juduo.widget.commontablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** The community (Find tab). */
public class CommunityTest extends AppTestBase {

    /** The first shown view with this id under root, or null. */
    private static View shown(View root, int id) {
        // Depth-first, parent before children and children in index order, so the first match in
        // layout order wins; isShown also requires every ancestor to be visible, so hidden views
        // carrying the same id are passed over.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shown(((ViewGroup) root).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * The activity window's decor view is the root for searches that should cover the whole
     * screen; dialogs have their own window and are searched through ShadowDialog instead.
     */
    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The list row (a direct child of an adapter view) that holds the given text. */
    private static ViewGroup rowWith(View root, String text) {
        // withText may return a view nested deep in a row; walking up until the parent is an
        // AdapterView yields the item view itself, so later shown(row, id) calls hit only that
        // post's buttons. The assert comes first so a missing text fails with a message rather
        // than a NullPointerException in the loop.
        View v = withText(root, text);
        assertNotNull("no row with " + text, v);
        while (!(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        return (ViewGroup) v;
    }

    private void click(View root, int id) {
        // The failure message uses the resource entry name so it says which id was missing; idle()
        // afterwards lets the work the click posted run before the test goes on.
        View v = shown(root, id);
        assertNotNull("no shown view " + root.getResources().getResourceEntryName(id), v);
        v.performClick();
        idle();
    }

    /**
     * The account's ryaccount string is the identity that call(...) acts as.
     */
    private String ry(JsonObject user) {
        return user.get("ryaccount").getAsString();
    }

    /**
     * Fields are flat key/value pairs: content, a fixed htid of 1, then any extra pairs in order.
     * For example, post(bob, "x", "atlas", "a,b") sends six entries: content, x, htid, 1, atlas,
     * a,b. The returned data.Id is the post id used by later calls.
     */
    private int post(JsonObject user, String content, String... more) {
        String[] f = new String[4 + more.length];
        f[0] = "content";
        f[1] = content;
        f[2] = "htid";
        f[3] = "1";
        System.arraycopy(more, 0, f, 4, more.length);
        return call(ry(user), "discuz/publishforum", f).getAsJsonObject("data").get("Id").getAsInt();
    }

    /**
     * ryaccount of the signed-in user. Each test assigns it before using call(me, ...).
     */
    private String me;

    /** Signs in, launches and opens the Find tab. */
    private Activity findTab(String phone) {
        // The click goes to the title view's parent, the tab cell that takes clicks, and idle()
        // lets the switch to tab 1 finish before the test looks for feed rows.
        me = signedIn(phone, 1).getRyaccount();
        Activity main = launchApp();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout_bottom);
        ((View) tabs.getTitleView(1).getParent()).performClick();
        idle();
        return main;
    }

    // The feed, newest and hot; like a post, follow its author, open its pictures.
    @Test
    public void feedShowsPostsAndLikesAndFollowsTheirAuthors() {
        // The third account's like gives this post one like before the viewer adds another, which
        // is why the count expected later is 2.
        JsonObject bob = account("13900000002", 1);
        int pid = post(bob, "今天面试通过了", "atlas", "static/p1.png,static/p2.png");
        call(ry(account("13900000003", 1)), "discuz/dozan", "id", "" + pid, "scene", "1");
        // Published after the first post, so the default feed puts it first, while the hot tab,
        // ordered by likes, puts the liked post first.
        post(bob, "新来的帖子");
        Activity main = findTab("13800000001");
        waitUntil(() -> withText(decor(main), "今天面试通过了") != null);
        assertTrue(allText(main).indexOf("新来的帖子") < allText(main).indexOf("今天面试通过了"));
        tapText(decor(main), "热帖");
        waitUntil(() -> allText(main).indexOf("今天面试通过了") < allText(main).indexOf("新来的帖子"));
        ViewGroup row = rowWith(decor(main), "今天面试通过了");
        // The post was published with htid 1, and its row shows the matching topic name.
        assertTrue(texts(row).contains("面试经验"));

        // Rows are looked up again after every action because the list may rebind, and a saved row
        // could then hold another post.
        click(row, R.id.zan);
        waitUntil(() -> "2".equals(((TextView) shown(rowWith(decor(main), "今天面试通过了"), R.id.zan_count)).getText().toString()));
        click(rowWith(decor(main), "今天面试通过了"), R.id.no_attach);
        waitUntil(() -> shown(rowWith(decor(main), "今天面试通过了"), R.id.attach) != null);
        // The server confirms both UI changes: one fan from the follow, and likes of 1 seeded plus
        // 1 tapped, which is 2.
        JsonObject page = call(ry(bob), "discuz/homepage").getAsJsonObject("data").getAsJsonObject("data");
        assertEquals(1, page.get("fanscount").getAsInt());
        assertEquals(2, page.get("zancount").getAsInt());

        ViewGroup grid = (ViewGroup) shown(rowWith(decor(main), "今天面试通过了"), R.id.grid_view);
        // The second grid cell (index 1) must open PagerActivity at INDEX 1, and entry 1 of its
        // DATA list must be the second picture path.
        grid.getChildAt(1).performClick();
        Intent pager = shadowOf(main).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("INDEX", -1));
        assertTrue(pager.getStringArrayListExtra("DATA").get(1).endsWith("static/p2.png"));
    }

    // A new post that lands in a row which showed another post's likes shows its own count.
    @Test
    public void newPostInFeedShowsItsOwnZeroLikes() {
        JsonObject bob = account("13900000002", 1);
        // The older post gets one like so that its row shows a non-zero count that a reused row
        // could carry over.
        int pid = post(bob, "今天面试通过了");
        call(ry(account("13900000003", 1)), "discuz/dozan", "id", "" + pid, "scene", "1");
        Activity main = findTab("13800000001");
        waitUntil(() -> withText(decor(main), "今天面试通过了") != null);
        // Published after the feed has loaded. It only shows once the list reloads, which the wait
        // after the like depends on.
        post(bob, "新来的帖子");
        click(rowWith(decor(main), "今天面试通过了"), R.id.zan);
        waitUntil(() -> withText(decor(main), "新来的帖子") != null);
        // The new post's count must read 0, not the 1 shown for the liked post.
        TextView zan = (TextView) shown(rowWith(decor(main), "新来的帖子"), R.id.zan_count);
        assertEquals("0", zan.getText().toString());
    }

    /** The title view at index in a MagicIndicator tab strip (the stand-in's CommonNavigator). */
    private static View tab(View indicator, int index) {
        // The navigator is the indicator's first child, and the title container is taken as the
        // navigator's last child. Index 1 is the second tab.
        ViewGroup navigator = (ViewGroup) ((ViewGroup) indicator).getChildAt(0);
        ViewGroup titles = (ViewGroup) navigator.getChildAt(navigator.getChildCount() - 1);
        return titles.getChildAt(index);
    }

    // A post from the feed: comments hot and new, comment, like the post and a comment, follow the post and author.
    @Test
    public void postDetailShowsCommentsAndTakesCommentsLikesAndFollows() {
        JsonObject bob = account("13900000002", 1);
        JsonObject carol = account("13900000003", 1);
        // Two comments are seeded, and the second one is newer, so the new-first tab lists it
        // before the first.
        int pid = post(bob, "分享一份简历模板");
        call(ry(carol), "discuz/docomment", "id", "" + pid, "content", "很实用");
        call(ry(carol), "discuz/docomment", "id", "" + pid, "content", "收藏了");
        Activity main = findTab("13800000001");
        waitUntil(() -> withText(decor(main), "分享一份简历模板") != null);
        click(rowWith(decor(main), "分享一份简历模板"), R.id.root);
        Activity detail = next(main);
        assertTrue(detail instanceof ActDynicDetailAct);
        waitUntil(() -> withText(decor(detail), "收藏了") != null);
        // allText separates texts with "|", so this checks that the topic name directly follows
        // the post text.
        assertTrue(allText(detail).contains("分享一份简历模板|面试经验"));

        // Like the older comment: the hot tab puts it first, the new tab keeps time order.
        click(rowWith(decor(detail), "很实用"), R.id.dian_zan);
        // Liking the older comment moves it to the top of the hot tab, while tab 1 keeps newest
        // first.
        waitUntil(() -> allText(detail).indexOf("很实用") < allText(detail).indexOf("收藏了"));
        tab(detail.findViewById(R.id.magic_indicator1), 1).performClick();
        waitUntil(() -> allText(detail).indexOf("收藏了") < allText(detail).indexOf("很实用"));

        // Focusing the input comes first, as on a phone. The send view is then clicked by id
        // because it only shows while the keyboard is up.
        click(decor(detail), R.id.comment_input);
        ((EditText) detail.findViewById(R.id.comment_input)).setText("谢谢分享");
        // The send button shows while the keyboard is up; Robolectric raises none.
        detail.findViewById(R.id.come_input_v).performClick();
        waitUntil(() -> withText(decor(detail), "谢谢分享") != null);

        // Tapping this view raises tips_count to 1, and the server later reports zancount 1 for
        // the post.
        click(decor(detail), R.id.shoucang);
        waitUntil(() -> "1".equals(((TextView) detail.findViewById(R.id.tips_count)).getText().toString()));
        click(decor(detail), R.id.care_question);
        waitUntil(() -> "已关注该动态".equals(((TextView) detail.findViewById(R.id.add_dong_tai)).getText().toString()));
        click(decor(detail), R.id.no_attach);
        waitUntil(() -> shown(decor(detail), R.id.attach) != null);

        // commentcount 3 is the two seeded comments plus the one typed here.
        JsonObject seen = call(ry(bob), "discuz/forumitem", "id", "" + pid).getAsJsonObject("data").getAsJsonObject("data");
        assertEquals(3, seen.get("commentcount").getAsInt());
        assertEquals(1, seen.get("zancount").getAsInt());
        assertEquals(1, call(ry(bob), "discuz/homepage").getAsJsonObject("data").getAsJsonObject("data")
                .get("fanscount").getAsInt());
    }

    // An empty comment is refused on the screen and nothing is sent.
    @Test
    public void emptyCommentIsNotSent() {
        JsonObject bob = account("13900000002", 1);
        int pid = post(bob, "分享一份简历模板");
        signedIn("13800000001", 1);
        // The detail screen is opened directly with the post id extra, so the feed is not
        // involved.
        Activity detail = startScreen(ActDongTaiDetailAct.class, new Intent().putExtra("id", pid));
        waitUntil(() -> withText(decor(detail), "分享一份简历模板") != null);
        click(decor(detail), R.id.comment_input);
        ((EditText) detail.findViewById(R.id.comment_input)).setText("   ");
        detail.findViewById(R.id.come_input_v).performClick();
        idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, call(ry(bob), "discuz/forumitem", "id", "" + pid).getAsJsonObject("data")
                .getAsJsonObject("data").get("commentcount").getAsInt());
    }

    /** Taps the picture grid's add cell, picks 相册, ticks the first picture and returns it. */
    private void pickPicture(Activity screen, int gridId) {
        // The add cell is the grid's last child. In the dialog that follows, list item 1 is the
        // album choice.
        androidx.recyclerview.widget.RecyclerView grid = screen.findViewById(gridId);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        idle();
        android.widget.ListView choices = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        // Robolectric records the startActivityForResult intent without running it, so the picker
        // is started by hand. Its result is then handed back with receiveResult, as
        // onActivityResult would deliver it.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity picker = start(pick);
        android.widget.GridView cells = findGrid(decor(picker));
        cells.performItemClick(cells.getChildAt(0), 0, 0);
        // The done button's label carries the selection counter, so it only matches after exactly
        // one picture is ticked.
        withText(decor(picker), "完成(1/8)").performClick();
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /**
     * Depth-first search for the first ListView in child order. The loop condition checks for
     * ViewGroup on every pass, so a leaf view falls through to null.
     */
    private static android.widget.ListView findList(View v) {
        if (v instanceof android.widget.ListView) {
            return (android.widget.ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) {
                return l;
            }
        }
        return null;
    }

    /**
     * Same search as findList, but for the first GridView, which here is the picker's cell grid.
     */
    private static android.widget.GridView findGrid(View v) {
        if (v instanceof android.widget.GridView) {
            return (android.widget.GridView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.GridView l = findGrid(((ViewGroup) v).getChildAt(i));
            if (l != null) {
                return l;
            }
        }
        return null;
    }

    /**
     * Searches the most recent dialog's window and fails with the text as its message if nothing
     * matches.
     */
    private static View dialogRow(String text) {
        View v = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, v);
        return v;
    }

    // Publish a post with a topic and a picture from the Find tab; it shows in the feed, the topic and my page.
    @Test
    public void publishedPostShowsInFeedTopicAndMyPage() {
        // The picture is placed in the phone's store so that pickPicture has a first cell to tick.
        pictureOnPhone("desk.png", PICTURE_B);
        Activity main = findTab("13800000001");
        click(decor(main), R.id.public_info);
        // public_info opens a menu dialog, and public_dong in it starts the publish screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.public_dong).performClick();
        Activity publish = next(main);
        ((EditText) publish.findViewById(R.id.content)).setText("新工位很宽敞");
        click(decor(publish), R.id.htopic);
        ((View) dialogRow("职场吐槽").getParent()).performClick();
        idle();
        assertEquals("职场吐槽", ((TextView) publish.findViewById(R.id.htopic)).getText().toString());
        pickPicture(publish, R.id.recycler_view);
        click(decor(publish), R.id.message);
        // The publish screen finishing is the signal that the post was accepted.
        waitUntil(publish::isFinishing);

        JsonObject bob = account("13900000002", 1);
        // Another account reads the feed so the check sees the post as others do: its text, the
        // anonymous author name and an uploaded picture URL under baseUrl.
        JsonObject seen = call(ry(bob), "discuz/index", "scene", "1").getAsJsonObject("data").getAsJsonArray("lists").get(0).getAsJsonObject();
        assertEquals("新工位很宽敞", seen.get("content").getAsString());
        assertEquals("匿名用户", seen.get("realname").getAsString());
        assertTrue(seen.getAsJsonArray("atlas").get(0).getAsString().startsWith(baseUrl + "uploads/"));
        assertEquals(1, call(ry(bob), "discuz/topiccomment", "id", "2", "scene", "1").getAsJsonObject("data")
                .getAsJsonArray("lists").size());
        // The same post must also be listed among the signed-in user's own posts.
        assertEquals(1, call(me, "discuz/myforums").getAsJsonObject("data").getAsJsonArray("lists").size());
    }

    // A second picture picked for a post before the first one's upload is back: the post holds both, once each.
    @Test
    public void postKeepsBothPicturesPickedInQuickSuccession() {
        pictureOnPhone("a.png", PICTURE_A);
        pictureOnPhone("b.png", PICTURE_B);
        me = signedIn("13800000001", 1).getRyaccount();
        Activity publish = startScreen(ActPublicDongTaiAct.class, null);
        ((EditText) publish.findViewById(R.id.content)).setText("新工位很宽敞");
        click(decor(publish), R.id.htopic);
        ((View) dialogRow("职场吐槽").getParent()).performClick();
        // Both picks are prepared before either is handed back, so the second result arrives while
        // the first upload is still pending.
        handBack(publish, pickLater(publish, "a.png"), pickLater(publish, "b.png"));
        idle();
        click(decor(publish), R.id.message);
        waitUntil(publish::isFinishing);
        // The stored row must hold both pictures, each once.
        assertStoredPictures(server.rows("forum").get(0).getAsJsonArray("atlas"), "a.png", "b.png");
    }

    /**
     * Fields are passed through unchanged, and the new question's data.Id is returned.
     */
    private int ask(JsonObject user, String... fields) {
        return call(ry(user), "discuz/publishask", fields).getAsJsonObject("data").get("Id").getAsInt();
    }

    // Q&A tabs, a question's answers hot and new, vote, like an answer, follow the question and its author.
    @Test
    public void questionsListAndDetailTakeVotesLikesAndFollows() {
        JsonObject bob = account("13900000002", 1);
        JsonObject carol = account("13900000003", 1);
        // scene 3 makes this a vote question with two options. The scene-2 question below carries
        // a jobid and appears under a different Q&A tab.
        int vote = ask(bob, "scene", "3", "topic", "先工作还是读研", "content", "纠结中", "options1", "工作", "options2", "读研");
        ask(bob, "scene", "2", "topic", "Java面试问什么", "jobid", "111");
        call(ry(carol), "discuz/doanswer", "id", "" + vote, "content", "先工作");
        call(ry(carol), "discuz/doanswer", "id", "" + vote, "content", "读研好");
        Activity main = findTab("13800000001");
        tapText(decor(main), "问答");
        waitUntil(() -> withText(decor(main), "先工作还是读研") != null);
        // This tab must hide the vote question and show only the jobid question.
        tapText(decor(main), "同行在问");
        waitUntil(() -> withText(decor(main), "先工作还是读研") == null);
        assertNotNull(withText(decor(main), "Java面试问什么"));
        tapText(decor(main), "等你来答");
        waitUntil(() -> withText(decor(main), "先工作还是读研") != null);
        tapText(decor(main), "先工作还是读研");
        Activity detail = next(main);
        waitUntil(() -> withText(decor(detail), "读研好") != null);
        assertTrue(allText(detail).contains("纠结中"));

        // Before any vote, each option's label starts with 0%. With one vote, the chosen option
        // shows 100%.
        tapText(decor(detail), "0%工作");
        waitUntil(() -> withText(decor(detail), "100%工作") != null);
        click(rowWith(decor(detail), "先工作"), R.id.dian_zan);
        // The trailing "|" matches the answer text on its own, not the question title that begins
        // with the same characters.
        waitUntil(() -> allText(detail).indexOf("先工作|") < allText(detail).indexOf("读研好"));
        tab(detail.findViewById(R.id.magic_indicator1), 1).performClick();
        waitUntil(() -> allText(detail).indexOf("读研好") < allText(detail).indexOf("先工作|"));
        click(decor(detail), R.id.care_question);
        waitUntil(() -> withText(decor(detail), "已关注该动态") != null);
        click(decor(detail), R.id.no_attach);
        waitUntil(() -> shown(decor(detail), R.id.attach) != null);

        // One vote is stored on the first option, and the follows of both the question and its
        // author are listed for me.
        JsonObject seen = call(ry(bob), "discuz/qoraitem", "id", "" + vote).getAsJsonObject("data").getAsJsonObject("data");
        assertEquals(1, seen.getAsJsonArray("options").get(0).getAsJsonObject().get("count").getAsInt());
        assertEquals(1, call(me, "discuz/myattentqora").getAsJsonObject("data").getAsJsonArray("lists").size());
        assertEquals(1, call(me, "discuz/myattentuser").getAsJsonObject("data").getAsJsonArray("lists").size());
    }

    // Ask a vote question from the Find tab's publish menu, in the mode chosen in the ask dialog.
    @Test
    public void askedVoteQuestionIsStoredWithItsOptionsAndTopic() {
        Activity main = findTab("13800000001");
        click(decor(main), R.id.public_info);
        // ask_question opens a second dialog, and its vote choice starts the ask screen with the
        // option fields shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.ask_question).performClick();
        idle();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发起投票");
        Activity ask = next(main);
        assertNotNull(shown(decor(ask), R.id.options_1));
        ((EditText) ask.findViewById(R.id.editor)).setText("要不要跳槽");
        ((EditText) ask.findViewById(R.id.options_1)).setText("跳");
        ((EditText) ask.findViewById(R.id.options_2)).setText("不跳");
        click(decor(ask), R.id.htopic);
        ((View) dialogRow("职场吐槽").getParent()).performClick();
        idle();
        tapText(decor(ask), "发布");
        waitUntil(ask::isFinishing);

        // The newest question in myask must keep the title, the picked topic name and the second
        // option's name.
        JsonObject q = call(me, "discuz/myask").getAsJsonObject("data").getAsJsonArray("lists").get(0).getAsJsonObject();
        assertEquals("要不要跳槽", q.get("topic").getAsString());
        assertEquals("职场吐槽", q.get("htopic").getAsString());
        assertEquals("不跳", q.getAsJsonArray("options").get(1).getAsJsonObject().get("name").getAsString());
    }

    // A question without a title is refused on the screen; 返回 leaves the form.
    @Test
    public void questionWithoutTitleIsNotSent() {
        me = signedIn("13800000001", 1).getRyaccount();
        // status 1 opens the form in a mode that the h640dp test also uses to add pictures.
        Activity ask = startScreen(ActGoCommentAct.class, new Intent().putExtra("status", 1));
        // Publishing with an empty title shows a toast and stores nothing, and ic_back then
        // finishes the screen.
        tapText(decor(ask), "发布");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertEquals(0, call(me, "discuz/myask").getAsJsonObject("data").getAsJsonArray("lists").size());
        click(decor(ask), R.id.ic_back);
        assertTrue(ask.isFinishing());
    }

    // A second picture picked for a question before the first one's upload is back: the question holds both, once each.
    // (A taller screen: the picture grid takes the room left under the fields, and Robolectric's
    // default text measuring, unlike a phone's, leaves it none at 470dp.)
    @Test
    @Config(qualifiers = "h640dp")
    public void questionKeepsBothPicturesPickedInQuickSuccession() {
        pictureOnPhone("a.png", PICTURE_A);
        pictureOnPhone("b.png", PICTURE_B);
        me = signedIn("13800000001", 1).getRyaccount();
        Activity ask = startScreen(ActGoCommentAct.class, new Intent().putExtra("status", 1));
        ((EditText) ask.findViewById(R.id.editor)).setText("简历怎么写");
        // Same two-pick sequence as the post test, but here the result is checked in the qora
        // table.
        handBack(ask, pickLater(ask, "a.png"), pickLater(ask, "b.png"));
        idle();
        tapText(decor(ask), "发布");
        waitUntil(ask::isFinishing);
        assertStoredPictures(server.rows("qora").get(0).getAsJsonArray("atlas"), "a.png", "b.png");
    }

    // Answer a question with a picture from its detail screen; the answer shows on the question.
    @Test
    public void answerWithPictureShowsOnTheQuestion() {
        pictureOnPhone("answer.png", PICTURE_B);
        int qid = ask(account("13900000002", 1), "scene", "1", "topic", "简历怎么写");
        me = signedIn("13800000001", 1).getRyaccount();
        Activity detail = startScreen(ActQuestionDetailAct.class, new Intent().putExtra("id", qid));
        waitUntil(() -> withText(decor(detail), "简历怎么写") != null);
        tapText(decor(detail), "写回答");
        // The answer screen shows the question title it answers.
        Activity answer = next(detail);
        assertTrue(allText(answer).contains("简历怎么写"));
        ((EditText) answer.findViewById(R.id.content)).setText("突出项目经历");
        pickPicture(answer, R.id.recycler_view);
        click(decor(answer), R.id.message);
        waitUntil(answer::isFinishing);
        // After the answer screen closes, the detail screen must reload and show the new answer.
        waitUntil(() -> withText(decor(detail), "突出项目经历") != null);
        // ord 2 is the ordering under which the new answer comes first in the list.
        JsonObject a = call(me, "discuz/qoracomment", "id", "" + qid, "ord", "2").getAsJsonObject("data")
                .getAsJsonArray("lists").get(0).getAsJsonObject();
        assertTrue(a.getAsJsonArray("atlas").get(0).getAsString().startsWith(baseUrl + "uploads/"));
    }

    // A second picture picked before the first one's upload is back: the answer holds both, once each.
    @Test
    public void answerKeepsBothPicturesPickedInQuickSuccession() {
        pictureOnPhone("a.png", PICTURE_A);
        pictureOnPhone("b.png", PICTURE_B);
        int qid = ask(account("13900000002", 1), "scene", "1", "topic", "简历怎么写");
        me = signedIn("13800000001", 1).getRyaccount();
        Activity detail = startScreen(ActQuestionDetailAct.class, new Intent().putExtra("id", qid));
        waitUntil(() -> withText(decor(detail), "简历怎么写") != null);
        tapText(decor(detail), "写回答");
        Activity answer = next(detail);
        ((EditText) answer.findViewById(R.id.content)).setText("突出项目经历");
        handBack(answer, pickLater(answer, "a.png"), pickLater(answer, "b.png"));
        idle();
        click(decor(answer), R.id.message);
        waitUntil(answer::isFinishing);
        assertStoredPictures(server.rows("answer").get(0).getAsJsonArray("atlas"), "a.png", "b.png");
    }

    // A topic from the Find tab: follow it, its posts and questions, like a post, follow its author, open it.
    @Test
    public void topicShowsItsPostsAndQuestionsAndTakesFollowsAndLikes() {
        JsonObject bob = account("13900000002", 1);
        // Both the post (default htid 1) and the question (htid 1) belong to topic 1, so the topic
        // header reads 2 items.
        int pid = post(bob, "群面注意事项");
        ask(bob, "scene", "1", "topic", "面试穿什么", "htid", "1");
        Activity main = findTab("13800000001");
        tapText(decor(main), "话题");
        waitUntil(() -> withText(decor(main), "面试经验") != null);
        click(rowWith(decor(main), "面试经验"), R.id.root);
        Activity topic = next(main);
        waitUntil(() -> withText(decor(topic), "群面注意事项") != null);
        assertTrue(allText(topic).contains("#面试经验|2条内容"));

        // The first no_attach is the topic's own follow button. The one inside the row follows the
        // post's author.
        click(decor(topic), R.id.no_attach);
        waitUntil(() -> shown(decor(topic), R.id.attach) != null);
        click(rowWith(decor(topic), "群面注意事项"), R.id.zan);
        waitUntil(() -> "1".equals(((TextView) shown(rowWith(decor(topic), "群面注意事项"), R.id.zan_count)).getText().toString()));
        click(rowWith(decor(topic), "群面注意事项"), R.id.no_attach);
        waitUntil(() -> shown(rowWith(decor(topic), "群面注意事项"), R.id.attach) != null);
        tapText(decor(topic), "问答");
        waitUntil(() -> withText(decor(topic), "面试穿什么") != null);
        // The test switches back to the posts tab before opening the post row, because the
        // question tab's rows are showing.
        tapText(decor(topic), "动态");
        click(rowWith(decor(topic), "群面注意事项"), R.id.root);
        Activity detail = next(topic);
        waitUntil(() -> withText(decor(detail), "群面注意事项") != null);

        // The server lists one followed topic and one followed user, and the post has one like.
        assertEquals(1, call(me, "discuz/myattenthuati").getAsJsonObject("data").getAsJsonArray("lists").size());
        assertEquals(1, call(me, "discuz/myattentuser").getAsJsonObject("data").getAsJsonArray("lists").size());
        assertEquals(1, call(ry(bob), "discuz/forumitem", "id", "" + pid).getAsJsonObject("data")
                .getAsJsonObject("data").get("zancount").getAsInt());
    }

    // A topic followed after pulling up for more shows as followed.
    @Test
    public void topicFollowedAfterLoadingMoreShowsAsFollowed() {
        Activity main = findTab("13800000001");
        tapText(decor(main), "话题");
        waitUntil(() -> withText(decor(main), "面试经验") != null);
        // Pulling up loads more topics until the toast reports none are left. The follow after
        // that must still switch the row to its followed state.
        pull(rowWith(decor(main), "面试经验"), -400);
        waitUntil(() -> "暂无更多话题".equals(ShadowToast.getTextOfLatestToast()));

        click(rowWith(decor(main), "面试经验"), R.id.no_attach);
        waitUntil(() -> shown(rowWith(decor(main), "面试经验"), R.id.attach) != null);
    }

    // An activity from the Find tab: follow it; its posts and questions tabs open the right post and question.
    @Test
    public void activityShowsItsPostsAndQuestions() {
        JsonObject bob = account("13900000002", 1);
        // The extra htid 4 pair follows the default htid 1, and this post is expected under the
        // activity titled 晒晒我的工位.
        post(bob, "我的工位有绿植", "htid", "4");
        ask(bob, "scene", "1", "topic", "工位怎么布置", "htid", "4");
        Activity main = findTab("13800000001");
        tapText(decor(main), "活动");
        waitUntil(() -> withText(decor(main), "晒晒我的工位") != null);
        tapText(decor(main), "晒晒我的工位");
        Activity sport = next(main);
        waitUntil(() -> withText(decor(sport), "我的工位有绿植") != null);
        click(decor(sport), R.id.no_attach);
        waitUntil(() -> shown(decor(sport), R.id.attach) != null);
        // Following from the activity screen stores it under myattentact with its title.
        assertEquals("晒晒我的工位", call(me, "discuz/myattentact").getAsJsonObject("data").getAsJsonArray("lists")
                .get(0).getAsJsonObject().get("topic").getAsString());

        click(rowWith(decor(sport), "我的工位有绿植"), R.id.root);
        Activity detail = next(sport);
        waitUntil(() -> withText(decor(detail), "我的工位有绿植") != null);
        // The activity screen is still driven after the post detail opens over it, because the
        // next question is opened from its Q&A tab.
        tapText(decor(sport), "问答");
        waitUntil(() -> withText(decor(sport), "工位怎么布置") != null);
        click(rowWith(decor(sport), "工位怎么布置"), R.id.root);
        Activity question = next(sport);
        waitUntil(() -> withText(decor(question), "工位怎么布置") != null);
    }

    // My community page from the Find tab: counts, my posts (like one), my Q&A, my questions.
    @Test
    public void myPageShowsMyPostsAnswersAndQuestions() {
        JsonObject bob = account("13900000002", 1);
        int bobs = ask(bob, "scene", "1", "topic", "实习怎么找");
        JsonObject mine = account("13800000001", 1);
        post(mine, "我的第一条动态");
        ask(mine, "scene", "1", "topic", "我的提问");
        call(ry(mine), "discuz/doanswer", "id", "" + bobs, "content", "多投简历");
        // Another account's follow through scene 4 on my second question is what makes the fan
        // count read 1 below.
        call(ry(bob), "discuz/doattent", "id", "" + ask(mine, "scene", "1", "topic", "第二个提问"), "scene", "4");
        Activity main = findTab("13800000001");
        click(decor(main), R.id.avatar);
        Activity page = next(main);
        waitUntil(() -> withText(decor(page), "我的第一条动态") != null);
        // The counts are 0 followed, 1 fan and 0 likes, and allText joins each number to its label
        // with "|".
        assertTrue(allText(page).contains("0|关注|1|粉丝|0|获赞"));
        click(rowWith(decor(page), "我的第一条动态"), R.id.zan);
        waitUntil(() -> "1".equals(((TextView) shown(rowWith(decor(page), "我的第一条动态"), R.id.zan_count)).getText().toString()));
        click(decor(page), R.id.tab_tab02);
        waitUntil(() -> withText(decor(page), "实习怎么找") != null);
        assertNotNull(withText(decor(page), "我的提问"));
        click(decor(page), R.id.tab_tab03);
        waitUntil(() -> withText(decor(page), "实习怎么找") == null && withText(decor(page), "第二个提问") != null);
        assertNotNull(withText(decor(page), "我的提问"));
    }

    // A like taken back on my page leaves no count on the post.
    @Test
    public void likeTakenBackOnMyPageClearsThePostsCount() {
        post(account("13800000001", 1), "我的第一条动态");
        Activity page = myPage("13800000001");
        waitUntil(() -> withText(decor(page), "我的第一条动态") != null);
        click(rowWith(decor(page), "我的第一条动态"), R.id.zan);
        waitUntil(() -> "1".equals(((TextView) shown(rowWith(decor(page), "我的第一条动态"), R.id.zan_count)).getText().toString()));
        // A second tap withdraws the like, and the count text becomes empty rather than 0.
        click(rowWith(decor(page), "我的第一条动态"), R.id.zan);
        waitUntil(() -> "".equals(((TextView) shown(rowWith(decor(page), "我的第一条动态"), R.id.zan_count)).getText().toString()));
    }

    // A like after loading my second page of posts shows no post twice.
    @Test
    public void likeAfterLoadingMoreOfMyPostsShowsNoPostTwice() {
        JsonObject mine = account("13800000001", 1);
        // Thirteen posts are one more than the first page, so the pull-up loads the last one.
        for (int i = 1; i <= 13; i++) {
            post(mine, "我的动态" + i);
        }
        Activity page = myPage("13800000001");
        waitUntil(() -> withText(decor(page), "我的动态13") != null);
        AdapterView<?> list = (AdapterView<?>) rowWith(decor(page), "我的动态13").getParent();
        pull(list, -600);
        // Once the list holds all 13 posts, a like makes it reload, and the wait for the count to
        // change catches that reload.
        waitUntil(() -> list.getAdapter().getCount() == 13);
        click(rowWith(decor(page), "我的动态5"), R.id.zan);
        waitUntil(() -> list.getAdapter().getCount() != 13);
        // A row's texts joined with "|" serve as its key, and HashSet.add returns false on a
        // repeat. Only rows currently laid out are checked.
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue("shown twice: " + texts(list.getChildAt(i)), rows.add(String.join("|", texts(list.getChildAt(i)))));
        }
    }

    /** Opens my community page as the Find tab's avatar does. */
    private Activity myPage(String phone) {
        // Sets me as well, so tests that open my page can then call the server as me.
        me = signedIn(phone, 1).getRyaccount();
        return startScreen(ActMyDongTaiAct.class, null);
    }

    // Edit my community profile from my page, picking the city in the city picker.
    @Test
    public void editedProfileIsSavedWithThePickedCity() {
        Activity page = myPage("13800000001");
        click(decor(page), R.id.more);
        Activity edit = next(page);
        ((EditText) edit.findViewById(R.id.username)).setText("小李");
        ((EditText) edit.findViewById(R.id.info)).setText("找工作中");
        click(decor(edit), R.id.city);
        Activity cities = next(edit);
        waitUntil(() -> withText(decor(cities), "上海") != null);
        // Picking a city returns to the edit screen, which must show the name before saving.
        tapText(decor(cities), "上海");
        assertEquals("上海", ((TextView) edit.findViewById(R.id.city)).getText().toString());
        click(decor(edit), R.id.save);
        waitUntil(edit::isFinishing);
        JsonObject home = call(me, "discuz/homepage").getAsJsonObject("data").getAsJsonObject("data");
        assertEquals("小李", home.get("realname").getAsString());
        assertEquals("找工作中", home.get("intro").getAsString());
        // The name and intro are stored as typed, and the city is stored as the number 201.
        assertEquals(201, home.get("city").getAsInt());
    }

    // A profile without a nickname is refused on the screen.
    @Test
    public void profileWithoutNicknameIsNotSaved() {
        myPage("13800000001");
        Activity edit = startScreen(ActJiBenInfoAct.class, null);
        ((EditText) edit.findViewById(R.id.info)).setText("找工作中");
        click(decor(edit), R.id.save);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // An intro that is still empty on the server shows the save without a nickname was
        // refused.
        assertTrue(call(me, "discuz/homepage").getAsJsonObject("data").getAsJsonObject("data").get("intro").getAsString().isEmpty());
    }

    // What I follow, in its five tabs from my page; unfollow a user and a post.
    @Test
    public void followedUsersPostsQuestionsTopicsAndActivitiesAndUnfollowing() {
        JsonObject bob = account("13900000002", 1);
        int pid = post(bob, "跳槽季来了");
        int qid = ask(bob, "scene", "1", "topic", "年终奖怎么算");
        Activity page = myPage("13800000001");
        // By the server checks at the end, scene 2 on a post follows its author, 1 follows the
        // post, 3 the question and 5 a topic or activity by its id.
        call(me, "discuz/doattent", "id", "" + pid, "scene", "2");
        call(me, "discuz/doattent", "id", "" + pid, "scene", "1");
        call(me, "discuz/doattent", "id", "" + qid, "scene", "3");
        call(me, "discuz/doattent", "id", "1", "scene", "5");
        call(me, "discuz/doattent", "id", "4", "scene", "5");
        click(decor(page), R.id.care);
        Activity care = next(page);
        // Users appear under their masked phone numbers. Tapping attach in a row unfollows and
        // removes that row.
        waitUntil(() -> withText(decor(care), "139****0002") != null);
        click(rowWith(decor(care), "139****0002"), R.id.attach);
        waitUntil(() -> withText(decor(care), "139****0002") == null);
        tapText(decor(care), "动态");
        waitUntil(() -> withText(decor(care), "跳槽季来了") != null);
        click(rowWith(decor(care), "跳槽季来了"), R.id.attach);
        waitUntil(() -> withText(decor(care), "跳槽季来了") == null);
        tapText(decor(care), "问题");
        waitUntil(() -> withText(decor(care), "年终奖怎么算") != null);
        tapText(decor(care), "话题");
        waitUntil(() -> withText(decor(care), "面试经验") != null);
        tapText(decor(care), "活动");
        waitUntil(() -> withText(decor(care), "晒晒我的工位") != null);
        tapText(decor(care), "晒晒我的工位");
        // Opening a followed activity passes status 4 to the screen it starts.
        assertEquals(4, next(care).getIntent().getIntExtra("status", 0));

        // After both unfollows, the server lists no followed users and no followed posts.
        assertEquals(0, call(me, "discuz/myattentuser").getAsJsonObject("data").getAsJsonArray("lists").size());
        assertEquals(0, call(me, "discuz/myattentforum").getAsJsonObject("data").getAsJsonArray("lists").size());
    }

    // More followed users load when I pull up the list.
    @Test
    public void followedUsersLoadMoreOnPullUp() {
        Activity page = myPage("13800000001");
        // Accounts 13900000010 to 13900000022 make 13 followed users, one more than the first page
        // of 12.
        for (int i = 10; i <= 22; i++) {
            call(me, "discuz/doattent", "id", "" + post(account("139000000" + i, 1), "帖子" + i), "scene", "2");
        }
        click(decor(page), R.id.care);
        Activity care = next(page);
        // The newest follow (0022) shows first, and the oldest (0010) only appears after the
        // pull-up, taking the count from 12 to 13.
        waitUntil(() -> withText(decor(care), "139****0022") != null);
        AdapterView<?> list = (AdapterView<?>) rowWith(decor(care), "139****0022").getParent();
        assertEquals(12, list.getAdapter().getCount());
        pull(list, -600);
        waitUntil(() -> withText(decor(care), "139****0010") != null);
        assertEquals(13, list.getAdapter().getCount());
    }

    // My fans, from my page.
    @Test
    public void fansListShowsWhoFollowsMe() {
        JsonObject mine = account("13800000001", 1);
        int pid = post(mine, "求内推");
        // Following the author of my post through scene 2 makes that account my fan, so the fan
        // list shows its masked number.
        call(ry(account("13900000002", 1)), "discuz/doattent", "id", "" + pid, "scene", "2");
        Activity page = myPage("13800000001");
        waitUntil(() -> allText(page).contains("1|粉丝"));
        click(decor(page), R.id.fans);
        Activity fans = next(page);
        waitUntil(() -> withText(decor(fans), "139****0002") != null);
    }
}
