package com.velrorex.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.BackendServer;

import com.velrorex.app.model.Event.Global_event;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against one backend stand-in per JVM, started on a free port
 * before the app reads its server address.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    static {
        try {
            server = BackendServer.start(0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        System.setProperty("velrorex.server", server.baseUrl());
    }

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

    /**
     * Runs the main looper until the condition holds (network answers arrive from OkHttp threads).
     * The clock moves on a frame each round: a shown window leaves a sync barrier that only the
     * (paused) choreographer's next frame lifts, and posted answers wait behind it.
     */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (!condition.call()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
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

    /** The activity the given one started last, as a class name, or null. */
    protected static String nextActivity(Activity activity) {
        android.content.Intent i = shadowOf(activity).peekNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }
}
