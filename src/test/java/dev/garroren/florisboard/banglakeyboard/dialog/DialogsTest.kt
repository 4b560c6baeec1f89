/*
 * Exercises the app's dialogs on a plain AppCompatActivity host: RateDialog, ExitBottomDialog and
 * PermissionDialog. Each test clicks dialog buttons and then checks what the host started, whether
 * the dialog still shows, or whether the host is finishing. rate builds a RateDialog, sets its
 * star count and returns it, so the submit button is clicked under that rating.
 */
package dev.garroren.florisboard.banglakeyboard.dialog

import android.content.Intent
import android.os.Looper
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.helper.PermissionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own host and finishing
     * it in one test leaves the others unaffected.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun rate(stars: Float): RateDialog {
        val dialog = RateDialog(activity)
        // createRateUsDialog must run before findViewById, which looks views up in the dialog's
        // layout.
        dialog.createRateUsDialog()
        dialog.findViewById<RatingBar>(R.id.RatingBar).rating = stars
        return dialog
    }

    @Test
    fun fullRatingOpensTheStoreAndLowerOnesAskForFeedback() {
        rate(5f).findViewById<TextView>(R.id.submitRating).performClick()
        val store = shadowOf(activity).nextStartedActivity
        // Five stars opens the store page for this package through a market URI.
        assertEquals("market://details?id=${activity.packageName}", store.dataString)

        val low = rate(3f)
        val submit = low.findViewById<TextView>(R.id.submitRating)
        // At three stars the submit label changes to the feedback string as soon as the rating is
        // set.
        assertEquals(activity.getString(R.string.feedback), submit.text)
        submit.performClick()
        // Feedback goes through a chooser that wraps an ACTION_SENDTO email whose subject is the
        // app name. The dialog then closes.
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(activity.getString(R.string.app_name), email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertFalse(low.isShowing)
    }

    @Test
    fun notNowClosesTheAppOnlyWhenAsked() {
        RateDialog(activity).createRateUsDialog()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.notNowButton).performClick()
        // By default Not now only closes the dialog. With closeApp = true it also finishes the
        // host.
        assertFalse(activity.isFinishing)

        RateDialog(activity).createRateUsDialog(closeApp = true)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.notNowButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun exitSheetNoDismissesAndYesFinishes() {
        val sheet = ExitBottomDialog(activity).apply { show() }
        // The bottom sheet's findViewById returns a nullable view, hence the non-null assertion.
        sheet.findViewById<TextView>(R.id.bottomDialogNoBtn)!!.performClick()
        // Idling lets the sheet finish dismissing before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
        assertFalse(activity.isFinishing)

        val again = ExitBottomDialog(activity).apply { show() }
        again.findViewById<TextView>(R.id.bottomDialogYesBtn)!!.performClick()
        // Yes finishes the host activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun permissionDialogReportsTheChoice() {
        val choices = mutableListOf<String>()
        val dialog = PermissionDialog(activity, object : PermissionDialog.OnDialogListner {
            override fun onDialogAlow() { choices += "allow" }
            override fun onDialogDismiss() { choices += "dismiss" }
        })
        dialog.show()
        dialog.findViewById<TextView>(R.id.allowButton).performClick()
        dialog.findViewById<TextView>(R.id.noButton).performClick()
        // Each button calls the listener once, in click order.
        assertEquals(listOf("allow", "dismiss"), choices)
    }
}
