package com.nornevel.juduo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.GuildUtil;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.utils.SharedUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.rong.imkit.RongIM;
import juduo.server.BackendServer;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * Each test gets its own backend replacement (empty store, free port) with the app's base-URL
 * setting pointed at it. Network calls the presenters make on the io scheduler run at once, and
 * their replies reach the screens when the main looper is idled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;
    protected String baseUrl;
    protected Context context;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        System.setProperty("juduo.baseUrl", baseUrl);
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        RongIM.getInstance().logout();
        RxJavaHooks.reset();
        server.stop();
        // App.getInstance()'s holder of picked filters and city lives as long as the process.
        App.app = null;
        // A test's own location fix (juduo.location) is not handed on to the next test.
        System.clearProperty("juduo.location");
    }

    /** Runs the main looper (and gives background threads time) until the condition holds. */
    protected void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a user in through the backend's API, as another phone would; returns the reply. */
    protected JsonObject account(String phone, int role) {
        call(null, "Login/getcode", "phone", phone, "scene", "1", "type", "" + role);
        JsonObject reply = call(null, "Login/phonelogin", "phone", phone, "code", server.lastCode(phone),
                "type", "" + role);
        return reply.getAsJsonObject("data");
    }

    /** Leaves the app as a returning, signed-in user of the given role would have it. */
    protected UserModel signedIn(String phone, int role) {
        UserModel user = new Gson().fromJson(account(phone, role), UserModel.class);
        GuildUtil.setIsNotFirst(context);
        SharedUtils.putInt("role", role);
        LoginUtil.saveInfo(context, user);
        return user;
    }

    /** Starts the launcher activity as the phone would and follows the app to where it routes. */
    protected Activity launchApp() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash);
    }

    /** Starts the activity an intent names, as the system would. */
    protected Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            Activity activity = controller.setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows the activity the given one started last. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        return start(intent);
    }

    /**
     * Opens a screen with the extras its caller in the app would pass. Fresco is started first,
     * as LaunchAct does on every launch before any screen shows.
     */
    protected <T extends Activity> T startScreen(Class<T> type, Intent extras) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context);
        }
        Intent intent = extras == null ? new Intent() : extras;
        intent.setClass(context, type);
        return type.cast(start(intent));
    }

    /** The first shown text view under root whose text is exactly this, or null. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the text as a user would: the nearest view under it that answers a tap gets it. A frame
     * passes first, as bound click listeners are attached on the next frame.
     */
    protected void tapText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View v = withText(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** Drags the pull-to-refresh frame around a list by dy pixels (negative: up, to load more) and lets go. */
    protected void pull(View list, int dy) {
        View v = list;
        while (!(v instanceof PtrFrameLayout)) {
            v = (View) v.getParent();
        }
        PtrFrameLayout frame = (PtrFrameLayout) v;
        ScrollView content = (ScrollView) frame.getContentView();
        content.scrollTo(0, dy < 0 ? content.getChildAt(0).getHeight() : 0);
        long t = SystemClock.uptimeMillis();
        float x = frame.getWidth() / 2f;
        float y = frame.getHeight() / 2f;
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /** Every visible text under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    protected static String allText(Activity activity) {
        return String.join("|", texts(activity.getWindow().getDecorView()));
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A form post to the backend as the given user (null: nobody signed in). */
    protected JsonObject call(String ryaccount, String path, String... fields) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            if (ryaccount != null) {
                http.setRequestProperty("X-Juduo-User", ryaccount);
            }
            StringBuilder body = new StringBuilder("token=test");
            for (int i = 0; i < fields.length; i += 2) {
                body.append('&').append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = http.getInputStream()) {
                in.transferTo(bytes);
            }
            return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(path, e);
        }
    }
}
