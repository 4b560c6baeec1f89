/*
 * Robolectric tests deliver a push message as the receive broadcast, then open the notification
 * viewer and check that it shows, copies, speaks and shares what was stored. In the first test the
 * viewer is reached through the splash screen's get-started button, and the intent that button
 * starts builds the viewer; back then leads to the tools home. Opened directly with nothing
 * stored, the viewer shows the not-found text, and back only finishes it. Steps that post work
 * idle the main looper before asserting.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dev.garroren.florisboard.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())

    private fun NotificationActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun NotificationActivity.tap(id: Int) = findViewById<View>(id).performClick().also { looper.idle() }

    @Test
    fun pushReachesTheViewerThroughTheSplashAndIsCopiedSpokenAndLeftForTheToolsHome() {
        // A 40 by 20 PNG goes to the cache folder, and its path travels in the push's image extra;
        // the width checked later proves this file was the one loaded.
        val image = File(app.cacheDir, "push.png")
        image.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.sendBroadcast(
            Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Greetings").putExtra("body", "Eid Mubarak").putExtra("image", image.path)
        )
        // Idling lets the receiver store the title, body and image path before any screen reads
        // them.
        looper.idle()
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        looper.idle()
        splash.findViewById<View>(R.id.getStarted).performClick()
        looper.idle()

        // The viewer is built from the intent the splash started, so whatever marks it as opened
        // for a push travels with it.
        val viewer = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        assertEquals("Greetings", viewer.text(R.id.notificationTitle))
        assertEquals("Eid Mubarak", viewer.text(R.id.notificationText))
        // Glide loads the stored image in the background.
        val shown = viewer.findViewById<ImageView>(R.id.notification_image)
        // At most 50 rounds of 50 ms while the drawable is still null.
        for (i in 1..50) if (shown.drawable == null) { Thread.sleep(50); looper.idle() }
        // An intrinsic width of 40 matches the bitmap written above.
        assertEquals(40, shown.drawable.intrinsicWidth)

        viewer.tap(R.id.copyNotification)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Title and body are joined with no separator, giving GreetingsEid Mubarak.
        assertEquals("GreetingsEid Mubarak", clipboard.primaryClip!!.getItemAt(0).text.toString())
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        viewer.tap(R.id.speakNotification)
        // The speak button sends the same joined text to the engine.
        assertEquals("GreetingsEid Mubarak", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)

        // Opened for a push, back leads to the tools home.
        viewer.tap(R.id.back)
        assertEquals(IndexToolsScreen::class.java.name, shadowOf(viewer).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPushWithoutAnImageIsSharedAsText() {
        // This push has a title and body but no image extra.
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Greetings").putExtra("body", "Eid Mubarak"))
        looper.idle()
        // The viewer is opened with no extras at all, so it can only show what the receiver
        // stored.
        val viewer = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        viewer.tap(R.id.shareNotification)
        // Share starts an intent that wraps the real one in EXTRA_INTENT; only the body goes in
        // EXTRA_TEXT, not the title.
        val share = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Eid Mubarak", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun withNothingStoredTheViewerSaysSoAndBackOnlyCloses() {
        val viewer = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val none = app.getString(R.string.no_notification_found)
        // With no push received, the text view shows the not-found string, and speak shows that
        // same string as a toast.
        assertEquals(none, viewer.text(R.id.notificationText))
        viewer.tap(R.id.speakNotification)
        assertEquals(none, ShadowToast.getTextOfLatestToast())

        viewer.tap(R.id.back)
        // Opened without a push, back starts nothing and only finishes the viewer.
        assertEquals(null, shadowOf(viewer).nextStartedActivity)
        assertEquals(true, viewer.isFinishing)
    }
}
