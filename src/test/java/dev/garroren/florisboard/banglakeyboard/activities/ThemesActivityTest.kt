/*
 * Checks that tapping a theme in ThemesActivity stores the choice and moves the selection tick to
 * it. tap clicks a row's image and drains the main looper so the click's effects have run.
 * tickShown reports whether a row's selection marker is visible. Stored values are read back
 * through getMyPreferences, the same preferences the activity writes.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.ads.getMyPreferences
import dev.garroren.florisboard.banglakeyboard.preference.ConstantsSharedPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ThemesActivityTest {

    @Test
    fun tappedThemesAreStoredAndTicked() {
        val activity = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recylerViewTheme)
        val prefs = getMyPreferences(activity)

        fun tap(position: Int) {
            // Holders are looked up by position, so the rows used (0 to 2) must be laid out on
            // screen.
            list.findViewHolderForAdapterPosition(position)!!.itemView
                .findViewById<ImageView>(R.id.imageviewTheme).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun tickShown(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.imgSelected).visibility == View.VISIBLE

        // Nothing stored yet: the first theme carries the tick, and the ad area hides on "no fill".
        assertEquals(true, tickShown(0))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ad_layout).visibility)

        tap(2)
        // A tap stores theme_images as the data type and the tapped position under
        // ConfirmPinPassword. Tapping position 2 stores 2.
        assertEquals(ConstantsSharedPreference.theme_images, prefs.getString(ConstantsSharedPreference.data_type, null))
        assertEquals(2, prefs.getInt("ConfirmPinPassword", -1))
        // Only the tapped row shows the tick.
        assertEquals(listOf(false, false, true), (0..2).map { tickShown(it) })

        // The second tap goes through the interstitial path; with no ad loaded the theme still applies.
        tap(1)
        // The stored position is replaced, not added to: tapping 1 overwrites 2.
        assertEquals(1, prefs.getInt("ConfirmPinPassword", -1))
        assertEquals(listOf(false, true, false), (0..2).map { tickShown(it) })
        // The success toast confirms the theme was applied even though no interstitial was shown.
        assertEquals("Theme Set Successfully", ShadowToast.getTextOfLatestToast())
    }
}
