package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.utils.GuildUtil;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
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

    /** Two pictures with different bytes: 1x1 PNGs of two colours. */
    protected static final byte[] PICTURE_A = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mN8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");
    protected static final byte[] PICTURE_B = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private static File pictures() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir;
    }

    /** A picture with these bytes in the phone's pictures folder, as the picker lists them. */
    protected static void pictureOnPhone(String name, byte[] bytes) {
        try {
            Files.write(new File(pictures(), name).toPath(), bytes);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** What a picker hands back to the screen that opened it. */
    protected static final class PickerAnswer {
        final Intent request;
        final int code;
        final Intent data;

        PickerAnswer(Intent request, int code, Intent data) {
            this.request = request;
            this.code = code;
            this.data = data;
        }
    }

    /**
     * On a form: its picture grid's add cell, 相册 in the choice that shows, and in the picker the
     * named picture ticked and 完成 tapped. The picker's answer is kept back for handBack.
     */
    protected PickerAnswer pickLater(Activity form, String picture) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView grid = form.findViewById(R.id.recycler_view);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        ListView choices = viewOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            if ("相册".equals(choices.getAdapter().getItem(i))) {
                choices.performItemClick(null, i, i);
            }
        }
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), request.getComponent().getClassName());
        Activity picker = start(request);
        GridView cells = viewOf(picker.getWindow().getDecorView(), GridView.class);
        for (int i = 0; i < cells.getAdapter().getCount(); i++) {
            if (picture.equals(((ImageItem) cells.getAdapter().getItem(i)).name)) {
                cells.performItemClick(null, i, i);
            }
        }
        View done = withText(picker.getWindow().getDecorView(),
                "完成(1/" + ImagePicker.getInstance().getSelectLimit() + ")");
        assertNotNull("no picture " + picture, done);
        done.performClick();
        return new PickerAnswer(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Hands the answers to the form one right after the other, as when a user picks again before
     * the replies to the first pick are back: replies wait in the main looper until it is idled.
     */
    protected static void handBack(Activity form, PickerAnswer... answers) {
        for (PickerAnswer answer : answers) {
            shadowOf(form).receiveResult(answer.request, answer.code, answer.data);
        }
    }

    /**
     * The pictures the backend stored (paths or URLs under uploads/) hold exactly the bytes of
     * these pictures on the phone, one stored picture each, in any order.
     */
    protected void assertStoredPictures(JsonArray stored, String... names) {
        try {
            List<String> expected = new ArrayList<>(Arrays.asList(names));
            List<String> found = new ArrayList<>();
            for (JsonElement path : stored) {
                String url = path.getAsString().startsWith("http") ? path.getAsString() : baseUrl + path.getAsString();
                byte[] bytes;
                try (InputStream in = new URL(url).openStream()) {
                    bytes = in.readAllBytes();
                }
                String match = "another picture";
                for (String name : names) {
                    if (Arrays.equals(bytes, Files.readAllBytes(new File(pictures(), name).toPath()))) {
                        match = name;
                    }
                }
                found.add(match);
            }
            Collections.sort(expected);
            Collections.sort(found);
            assertEquals(stored.toString(), expected, found);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The first view of this type under root, or null. */
    protected static <V extends View> V viewOf(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V found = viewOf(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
