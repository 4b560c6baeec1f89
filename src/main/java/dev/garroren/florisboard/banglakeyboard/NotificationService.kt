/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens the
 * splash screen when tapped. On Android O and later, a high-importance channel is created first,
 * because notifications there must belong to a channel. The builder then posts the message's title
 * and body under that channel's id. New registration tokens are only logged.
 */
package dev.garroren.florisboard.banglakeyboard

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.activities.SplashScreen

class NotificationService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e(TAG, "onNewToken: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26, and older releases ignore the channel id passed to the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager, NOTIFICATION_CHANNEL_ID)
        }
        val intent = Intent(this, SplashScreen::class.java)
        // Together with NEW_TASK, this clears any existing task so the splash screen starts in a
        // fresh one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Above API 29 the intent is immutable, while older releases use FLAG_UPDATE_CURRENT
        // instead.
        val pendingIntent = PendingIntent.getActivity(
            this,
            NOTIFICATION_REQUEST_CODE,
            intent,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        // Data-only messages carry no notification payload, which leaves the title and body null.
        builder.setContentTitle(remoteMessage.notification?.title)
        builder.setContentText(remoteMessage.notification?.body)
        // Sound, vibration and lights all follow system defaults.
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        builder.setWhen(System.currentTimeMillis())
        builder.setSmallIcon(R.drawable.appicon)
        builder.color = Color.BLACK
        // The fixed id 1000 makes each new message replace the previous notification rather than
        // stack beside it.
        notificationManager.notify(1000, builder.build())
    }

    private fun createNotificationChannel(notificationManager: NotificationManager, notificationChannelId: String) {
        val channelDescription = getString(R.string.app_name)
        val channel = NotificationChannel(notificationChannelId, channelDescription, NotificationManager.IMPORTANCE_HIGH)
        channel.description = "";
        channel.enableLights(true);
        // The pattern waits 0 ms, vibrates for 1000 ms, pauses for 500 ms, then vibrates for
        // another 1000 ms.
        channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000);
        channel.enableVibration(true);
        notificationManager.createNotificationChannel(channel);
    }

    companion object {
        private const val TAG = "MyFirebaseInstanceIdService"
        const val NOTIFICATION_CHANNEL_ID = "notification_channel_id"
        const val NOTIFICATION_REQUEST_CODE = 1100
    }
}
