/*
 * Turns each push message received through Firebase Cloud Messaging into one high-importance
 * system notification titled with the app name. On Android 8.0 and later it first registers a
 * channel whose id and name are both the app name, then builds the notification on that channel id
 * and posts it through NotificationManager.
 */
package dev.garroren.florisboard.banglakeyboard.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dev.garroren.florisboard.R;

import java.util.Map;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();

        String id = getString(R.string.app_name);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Vibration timings in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
        long[] pattern = {0, 1000, 500, 1000};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("");
            mChannel.enableLights(true);
            mChannel.setVibrationPattern(pattern);
            mChannel.enableVibration(true);
            // Registering an id that already exists does not create a second channel, so repeating
            // this on every message adds no duplicates.
            notificationManager.createNotificationChannel(mChannel);
        }

        // A fixed id means each new message replaces any notification still showing from the
        // previous one.
        int notificationId = 1000;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, id);

        builder.setAutoCancel(true) // allow auto cancel when pressed
                .setContentTitle(getString(R.string.app_name))
                // A data-only push has no notification part; its text is then the data's "body".
                .setContentText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : data.get("body"))
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.appicon)
                .setColor(Color.BLUE);

        notificationManager.notify(notificationId, builder.build());

    }
}
