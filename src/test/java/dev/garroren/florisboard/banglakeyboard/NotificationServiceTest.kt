/*
 * Checks the two push-message services under Robolectric. Each service is created and given a
 * RemoteMessage built from a Bundle. The test then inspects the single notification held by the
 * shadow NotificationManager: its title, its text and, for the first service, the activity its tap
 * opens.
 */
package dev.garroren.florisboard.banglakeyboard

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import dev.garroren.florisboard.banglakeyboard.activities.SplashScreen
import dev.garroren.florisboard.banglakeyboard.fcm.MyFirebaseInstanceIdService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    @Test
    fun pushIsPostedWithItsTitleAndBodyAndOpensTheSplash() {
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        val push = Bundle().apply {
            // Keys with the gcm.n. prefix are what RemoteMessage reads as the notification part of
            // the message. Setting gcm.n.e to 1 marks the message as carrying a notification.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Greetings")
            putString("gcm.n.body", "Eid Mubarak")
        }
        service.onMessageReceived(RemoteMessage(push))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails the test when zero notifications, or more than one, were posted.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Greetings", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Eid Mubarak", posted.extras.getString(Notification.EXTRA_TEXT))
        // Tapping the notification must open SplashScreen; the shadow of the pending intent
        // exposes the intent it wraps.
        assertEquals(SplashScreen::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aDataOnlyPushIsShownWithTheDatasBody() {
        val service = Robolectric.buildService(MyFirebaseInstanceIdService::class.java).create().get()
        // With no gcm.n. keys, the message carries only data, so the posted text can come only
        // from the "body" data key.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("body", "Eid Mubarak") }))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("Eid Mubarak", shadowOf(manager).allNotifications.single().extras.getString(Notification.EXTRA_TEXT))
    }
}
