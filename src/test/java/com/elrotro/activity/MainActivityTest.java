/*
 * Checks that choosing the notifications item in the toolbar menu starts NotificationListActivity.
 */
package com.elrotro.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.elrotro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void notificationsMenuItemOpensTheList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-looper work so the options menu has been inflated into the toolbar
        // before it is searched.
        shadowOf(activity.getMainLooper()).idle();
        Toolbar actionBar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);

        // True here needs both the item in the menu and MainActivity.onOptionsItemSelected
        // returning true for it.
        assertTrue(actionBar.getMenu().performIdentifierAction(R.id.action_notifications, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationListActivity.class.getName(), next.getComponent().getClassName());
    }
}
