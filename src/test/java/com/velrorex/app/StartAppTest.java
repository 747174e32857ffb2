/*
 * Builds and resumes the launcher activity under Robolectric, then advances the main looper's
 * clock in two steps to check that nextActivity reports the login activity only after the splash
 * delay, and that the splash then finishes.
 */
package com.velrorex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velrorex.app.view.Activity.login_activity;
import com.velrorex.app.view.Activity.startActivity;
import com.velrorex.app.view.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartAppTest extends AppTestBase {
    /** The launcher shows the splash, and after 2 s the login screen. */
    @Test
    public void splashOpensLoginAfterTwoSeconds() {
        MyApplication app = MyApplication.getInstance();
        assertNotNull(app.getMainPresenter());
        ActivityController<startActivity> c = Robolectric.buildActivity(startActivity.class).setup();
        startActivity splash = c.get();
        // Advancing 1500 ms and then 600 ms brackets the 2000 ms delay: nothing has started at
        // 1500 ms, and the login screen has started by 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(nextActivity(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(login_activity.class.getName(), nextActivity(splash));
        assertTrue(splash.isFinishing());
    }
}
