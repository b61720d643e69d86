/*
 * Robolectric tests of the launch path, where the launcher intent opens the splash screen and its
 * privacy dialog decides what comes next. Agreeing leads to the role chooser and then to sign-in.
 * Declining finishes the splash, the agreement link opens a web page, and a user who is already
 * signed in lands on Main.
 */
package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.nornevel.juduo.act.ActChooseRoleAct;
import com.nornevel.juduo.act.H5Act;
import com.nornevel.juduo.act.LaunchAct;
import com.nornevel.juduo.act.LoginAct;
import com.nornevel.juduo.widget.dialog.PrivateDialog;
import com.nornevel.juduo.widget.commontablayout.CommonTabLayout;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.nornevel.juduo.widget.widget.ProgressWebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** First launch, privacy consent, role choice; later launches. */
public class LaunchTest extends AppTestBase {

    private Activity splash() {
        // Uses the package's launcher intent, the same entry the home screen uses, rather than
        // naming LaunchAct.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(launch);
    }

    private Dialog privacyDialog() {
        // The newest dialog must be the privacy dialog and must be on screen, since each
        // first-launch test starts from it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivateDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstLaunchAsksConsentThenRoleThenSignIn() {
        Activity splash = splash();
        assertTrue(splash instanceof LaunchAct);
        privacyDialog().findViewById(R.id.agree).performClick();

        Activity[] chooser = new Activity[1];
        // Routing after consent does not start the next screen at once, so the test waits until a
        // start is queued.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        chooser[0] = next(splash);
        assertTrue(chooser[0] instanceof ActChooseRoleAct);
        // The image library must be initialised by the time the chooser opens.
        assertTrue(Fresco.hasBeenInitialized());

        chooser[0].findViewById(R.id.tab_02).performClick();
        // tab_02 saves role 2 before moving on to sign-in.
        assertEquals(2, SharedUtils.getInt("role"));
        assertTrue(next(chooser[0]) instanceof LoginAct);

        // A second launch skips the dialog (it would hold the routing) and, signed out, goes
        // straight to sign-in.
        Activity again = splash();
        waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertTrue(next(again) instanceof LoginAct);
    }

    @Test
    public void decliningClosesTheApp() {
        Activity splash = splash();
        privacyDialog().findViewById(R.id.not).performClick();
        // Without consent nothing is routed and the splash finishes.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreementLinkOpensItsPage() {
        Activity splash = splash();
        TextView topic = privacyDialog().findViewById(R.id.topic);
        Spanned text = (Spanned) topic.getText();
        // The first clickable span in the dialog text is the agreement link.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // A tap selects the tapped link before its span runs, as LinkMovementMethod does.
        android.text.Selection.setSelection((android.text.Spannable) text, text.getSpanStart(links[0]),
                text.getSpanEnd(links[0]));
        // Runs the span's click as a tap would, with the dialog's text view as the clicked view.
        links[0].onClick(topic);
        Activity page = next(splash);
        assertTrue(page instanceof H5Act);
        ProgressWebView web = page.findViewById(R.id.progress_weview);
        String loaded = shadowOf(web.getWebView()).getLastLoadedUrl();
        // The web view loads exactly the address passed in the intent, and that address must use
        // https.
        assertEquals(page.getIntent().getStringExtra("url"), loaded);
        assertTrue(loaded.startsWith("https://"));
    }

    @Test
    public void signedInUserLandsOnTheMainScreen() {
        signedIn("13800000001", 1);
        Activity main = launchApp();
        assertTrue(main instanceof MainRootActivity);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout_bottom);
        // Main has five bottom tabs, and the first is titled 首页.
        assertEquals(5, tabs.getTabCount());
        assertEquals("首页", tabs.getTitleView(0).getText().toString());
    }
}
