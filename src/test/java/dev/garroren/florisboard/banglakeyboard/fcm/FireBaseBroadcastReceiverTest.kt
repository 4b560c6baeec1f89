/*
 * Sends push payloads to the app as the broadcast its receiver is registered for, then inspects
 * the preference file the receiver writes. push copies each pair into an extra, broadcasts, and
 * drains the main looper so the receiver has run. stored returns every entry of the preferenceName
 * file. The order of pushes matters, since each one is checked against what the one before it
 * left.
 */
package dev.garroren.florisboard.banglakeyboard.fcm

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FireBaseBroadcastReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The host delivers a push's data as the broadcast the manifest registers the receiver for. */
    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
        data.forEach { intent.putExtra(it.first, it.second) }
        app.sendBroadcast(intent)
        // Without this idle the broadcast would not yet have reached the receiver when stored is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun stored() = app.getSharedPreferences("preferenceName", 0).all

    @Test
    fun pushIsStoredAnEmptyBodyChangesNothingAndAPushWithoutDataClearsTheFlag() {
        push("body" to "First", "title" to "One")
        // A push without an image stores an empty one.
        val first = mapOf("notification" to true, "notificationData" to "First", "notificationTitle" to "One", "notificationImage" to "")
        assertEquals(first, stored())
        push("body" to "", "title" to "Two")
        // A push with an empty body changes nothing, including the title stored earlier.
        assertEquals(first, stored())

        // A push with no extras at all only turns the notification flag off.
        push()
        assertEquals(false, stored()["notification"])
    }
}
