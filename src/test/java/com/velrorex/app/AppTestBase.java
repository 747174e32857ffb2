package com.velrorex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import com.velrorex.app.model.Event.Global_event;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.md_login;
import com.velrorex.app.model.md_own;
import com.velrorex.app.view.Activity.login_activity;

import butterknife.internal.DebouncingOnClickListener;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against one backend stand-in per JVM, started on a free port
 * before the app reads its server address; the helpers the tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;
    /** What this JVM printed: the backend stand-in prints each SMS code it "sends". */
    private static final StringBuffer printed = new StringBuffer();

    static {
        System.setOut(new PrintStream(System.out, true) {
            @Override
            public void println(String line) {
                super.println(line);
                printed.append(line).append('\n');
            }
        });
        try {
            server = BackendServer.start(0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        System.setProperty("velrorex.server", server.baseUrl());
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Each test starts logged out, as a new process does: the app's singletons outlive a test. */
    @Before
    public void startLoggedOut() {
        EventBus.getDefault().post(new Global_event().new ExitToLogin(null));
    }

    @Before
    public void pauseChoreographer() {
        // SpotsDialog animates forever; a paused choreographer keeps setup() from spinning.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * ButterKnife ignores clicks until a runnable it posts after each click has run; a test that
     * ends before that would leave the next test's first click ignored.
     */
    @Before
    public void clicksEnabled() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Presenters stay on the EventBus until their screen is destroyed: a test's screens close after it. */
    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                if (!screens.get(i).get().isDestroyed()) screens.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that cannot be closed in its state is left to the next application
            }
        }
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive from OkHttp threads).
     * The clock moves on a frame each round: a shown window leaves a sync barrier that only the
     * (paused) choreographer's next frame lifts, and posted answers wait behind it.
     */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (!condition.call()) {
                frame();
                if (System.currentTimeMillis() > end) fail("timed out waiting");
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a toast with this text was shown. */
    protected static void waitForToast(final String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets a frame pass: it lifts a new window's sync barrier and re-enables ButterKnife's debounced clicks. */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    /** Starts the screen (a null intent: the default one); it is closed after the test. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        screens.add(c);
        c.setup();
        frame();
        return c.get();
    }

    /** Starts the screen the given one started last, from its own Intent. */
    protected <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return start(cls, i);
    }

    /** The activity the given one started last, as a class name, or null; taken off its list. */
    protected static String nextActivity(Activity activity) {
        Intent i = shadowOf(activity).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Lays the screen out at 480 x 4000 px, so lists show their rows. */
    protected static <T extends Activity> T layout(T a) {
        frame();
        View d = a.findViewById(android.R.id.content);
        d.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 480, 4000);
        return a;
    }

    /** A tap, with a frame before and after it (ButterKnife takes a second click only after a frame). */
    protected static void click(Activity a, int id) {
        frame();
        a.findViewById(id).performClick();
        frame();
    }

    /** Taps the view under root that shows this label. */
    protected static void clickText(View root, String label) {
        View v = withText(root, label);
        assertNotNull(label, v);
        v.performClick();
        frame();
    }

    protected static void fill(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every view of this type under root, in layout order. */
    protected static <T> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /** The view under root that shows this text, or null. */
    protected static View withText(View root, String text) {
        for (TextView t : views(root, TextView.class)) if (text.equals(t.getText().toString())) return t;
        return null;
    }

    /** Row i of an XRecyclerView (after its header), scrolled into view. */
    protected static View row(RecyclerView list, int i) {
        list.scrollToPosition(i + 1);
        waitFor(() -> list.findViewHolderForAdapterPosition(i + 1) != null);
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    /** The fragment of this class, searched through the fragments and their children, or null. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(FragmentManager fm, Class<F> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return (F) f;
            F in = fragment(f.getChildFragmentManager(), c);
            if (in != null) return in;
        }
        return null;
    }

    /** Logs in on a fresh login screen and waits until it closes into the main screen. */
    protected login_activity logIn(String phone, String pwd) {
        login_activity login = start(login_activity.class, null);
        fill(login, R.id.login_userName, phone);
        fill(login, R.id.login_pwd, pwd);
        click(login, R.id.login_loginButton);
        waitFor(login::isFinishing);
        return login;
    }

    /** Logs in through md_login and loads the own data, as the main screen does. */
    protected static void loginAndLoad(final String phone) {
        md_login.setLoginInfro(null);
        new md_login().Login(phone, "123456");
        waitFor(() -> md_login.getLoginInfor() != null);
        new md_own().getOwnData();
        waitFor(() -> UUID.getInstance().isOwnDataready() && UUID.getInstance().getownInfor() != null
                && phone.equals(UUID.getInstance().getownInfor().getuserName()));
    }

    /** The body the server answers this URL with. */
    protected static String fetch(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    /** Until closed, the server answers requests under this path through this handler instead. */
    protected static AutoCloseable serving(String path, HttpHandler handler) throws Exception {
        Field f = BackendServer.class.getDeclaredField("http");
        f.setAccessible(true);
        HttpServer http = (HttpServer) f.get(server);
        HttpContext c = http.createContext(path, handler);
        return () -> http.removeContext(c);
    }

    /**
     * Until closed, the server answers requests under this path with this HTTP status, or with
     * status 0 drops the connection unanswered, as a failing server or network does.
     */
    protected static AutoCloseable failing(String path, int status) throws Exception {
        return serving(path, ex -> {
            if (status > 0) ex.sendResponseHeaders(status, -1);
            ex.close();
        });
    }

    /** Until closed, the server answers this path with this answer, as a server that sent it would. */
    protected static AutoCloseable answering(String path, Object answer) throws Exception {
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        return serving(path, ex -> {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
    }

    protected static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Pulls the list down from its top past the header's height and lets go; the header shows it refreshing. */
    protected static void pull(RecyclerView rv) {
        rv.scrollToPosition(0);
        frame();
        float x = 100, y = rv.getChildAt(0).getTop() + 10;
        touch(rv, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) touch(rv, MotionEvent.ACTION_MOVE, x, y + 30 * i);
        touch(rv, MotionEvent.ACTION_UP, x, y + 300);
        assertEquals("正在刷新...", headerText(rv));
    }

    /** The text of an XRecyclerView's pull-refresh header. */
    protected static String headerText(RecyclerView rv) {
        return ((TextView) ((ViewGroup) rv.getChildAt(0)).getChildAt(2)).getText().toString();
    }

    /** The SMS code the backend stand-in printed last for this phone, read as a user reads the SMS. */
    protected static String smsCode(String phone) {
        Matcher m = Pattern.compile("\\[SMS\\] " + phone + "\\D*(\\d+)").matcher(printed);
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }
}
