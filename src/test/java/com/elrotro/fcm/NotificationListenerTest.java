/*
 * Feeds NotificationListener a data message and checks that it both stores a row and posts a
 * system notification whose tap opens NotificationListActivity.
 */
package com.elrotro.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.elrotro.activity.NotificationListActivity;
import com.elrotro.database.table.TableNotification;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationListenerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each message gets a newly set-up service; the helper returns whatever row getAll lists
     * first.
     */
    private com.elrotro.database.model.Notification receive(Bundle data) {
        Robolectric.setupService(NotificationListener.class).onMessageReceived(new RemoteMessage(data));
        return new TableNotification(context).getAll(context).get(0);
    }

    @Test
    public void dataMessageIsStoredAndPostedAsNotificationThatOpensTheList() {
        Bundle data = new Bundle();
        data.putString("title", "Sale");
        data.putString("sub_title", "Half price");
        assertEquals("Sale", receive(data).getTitle());
        assertEquals(1, new TableNotification(context).getAll(context).size());

        // Robolectric's shadow NotificationManager keeps every posted notification, so get(0) is
        // the one this message produced.
        Notification posted = shadowOf((NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Sale", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price", posted.extras.getString(Notification.EXTRA_TEXT));
        // The content intent's saved Intent must name the list screen, not the read screen.
        assertEquals(NotificationListActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        data.remove("sub_title");
        // With no sub_title the stored sub-title is the text "null", and the row from this second
        // message must come first from getAll.
        assertEquals("null", receive(data).getSubTitle());
    }
}
