/*
 * Checks that the launcher entry is SplashActivity, that it hands over to MainActivity after a
 * two-second delay, and that leaving early starts nothing.
 */
package com.elrotro.activity;

import android.content.Intent;

import com.elrotro.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherOpensMainActivityAfterTwoSecondsAndFinishes() {
        // The same instance means Robolectric built the manifest's application class, and
        // getInstance returns that object.
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elrotro");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advancing the looper clock by exactly two seconds runs the delayed start; a longer delay
        // would leave next null.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must also finish itself once MainActivity has been requested.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringSplashOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().onBackPressed();
        // The activity is destroyed before the clock runs, so a pending start must not survive
        // back followed by destroy.
        controller.pause().stop().destroy();
        shadowOf(controller.get().getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
