/*
 * Prepares a notification builder with the app icon, the title and the sub-title; tapping the
 * notification fires the given PendingIntent.
 */
package com.elrotro.util;

import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.elrotro.R;

public class NotificationUtils {

    /**
     * A notification that shows the whole sub-title when expanded and goes away when tapped.
     */
    public static NotificationCompat.Builder buildBigTextNotification(Context context, String title,
            String subTitle, PendingIntent pendingIntent) {
        // The builder is returned unbuilt, so callers can add options, but they must call build()
        // before posting it.
        return new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(subTitle)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(subTitle))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }
}
