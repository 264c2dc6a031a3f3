/*
 * Runs the app under Robolectric from its launcher entry and follows at most one onward start.
 */
package com.elrotro;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the host's part. It opens the launcher activity as a device would, lets the
 * splash delay pass, and prints the activity now showing with its texts. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elrotro");
        Activity activity = open(intent);
        // Three seconds covers the two-second splash delay asserted in SplashActivityTest, so any
        // timed start has already been requested.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null means nothing was started, and the launcher activity itself is printed.
        if (next != null) {
            activity = open(next);
        }
        System.out.println("Showing: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static Activity open(Intent intent) throws Exception {
        // Resolves the target by class name; a name that is not an Activity subclass makes
        // asSubclass throw.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup drives create, start, post-create and resume, so the views exist before printing.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // isShown also checks every ancestor, so texts inside hidden containers are skipped;
        // buttons extend TextView and print too.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
