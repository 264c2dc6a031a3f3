package com.elrotro.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.elrotro.activity.NotificationListActivity;
import com.elrotro.database.model.Notification;
import com.elrotro.database.table.TableNotification;
import com.elrotro.util.NotificationUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Random;

/*
* Listens to message event done from FCM service.
* RemoteMessage contains message data from FCM
* Parse the data, store it and create notification
* Pass the title and subTitle to buildBigTextNotification, with a
* pending intent that opens the notification list on click.
* In sendNotification, notify(int, Notification) is called
* */

public class NotificationListener extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();

        // The sent time fills the id slot only until insert replaces it with the row id.
        long timeStamp = message.getSentTime();
        // A missing key yields the text "null", because String.valueOf turns null into that word.
        String title = String.valueOf(data.get("title"));
        String subTitle = String.valueOf(data.get("sub_title"));

        // The message is stored before it is shown, so it is listed even when no notification is
        // built.
        addToDatabase(new Notification(timeStamp, title, subTitle));

        sendNotification(title, subTitle);
    }

    private void addToDatabase(Notification notification) {
        TableNotification tableNotification = new TableNotification(getApplicationContext());
        tableNotification.insert(notification);
    }

    private void sendNotification(String title, String subTitle) {

        // For example nextInt() 1234567890 gives 1234567; this value is both request code and
        // notification id, so notifications rarely replace each other.
        int notificationID = new Random().nextInt() / 1000;

        Intent intent = new Intent(this, NotificationListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                notificationID, intent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder buildBigTextNotification = NotificationUtils
                .buildBigTextNotification(this, title, subTitle, pendingIntent);

        if (buildBigTextNotification != null) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            notificationManager.notify(notificationID, buildBigTextNotification
                    .build());
        }
    }

}
