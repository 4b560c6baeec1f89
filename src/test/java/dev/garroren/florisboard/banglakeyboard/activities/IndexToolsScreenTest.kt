/*
 * Robolectric tests drive the tools home screen through its real views and check where each tap
 * leads. The shadow activity's queue of started intents names the screen that opened, and the
 * shadow dialog registry tells which dialog appeared. Each test builds a fresh activity with
 * setup() and taps views with performClick. Where an action posts work, the test advances the main
 * looper before asserting. The language test switches the process-wide locale preference to
 * Bangla, and the After hook puts it back.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import com.google.android.material.navigation.NavigationView
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.dialog.ExitBottomDialog
import dev.garroren.florisboard.banglakeyboard.dialog.RateDialog
import dev.garroren.florisboard.banglakeyboard.speakandtranslate.SpeakAndTranslateActivity
import dev.garroren.florisboard.banglakeyboard.utils.LocalPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IndexToolsScreenTest {
    /**
     * The test's application; the locale preference is read and written through it, both here and
     * in the language test.
     */
    private val app = RuntimeEnvironment.getApplication()

    // The chosen language is kept in a process-wide preference: leave it English for other tests.
    @After
    fun backToEnglish() {
        LocalPreferences.initPrefs(app).locale = "en"
    }

    @Test
    fun eachCardOpensItsToolAndTheSpellCheckerStaysHidden() {
        // setup() takes the activity through create, start and resume, so its click listeners
        // exist before the taps.
        val home = Robolectric.buildActivity(IndexToolsScreen::class.java).setup().get()
        // Maps each card's view id to the activity class it must start. Each tap's intent is read
        // right after the tap, so a card that started two screens would leave an extra intent that
        // shifts every later comparison.
        val cards = mapOf(
            R.id.keyboard to MainActivity::class.java, R.id.themes to ThemesActivity::class.java,
            R.id.text_status to TextStatusActivity::class.java, R.id.speech_to_text to SpeechToTextScreen::class.java,
            R.id.voice_translator to SpeakAndTranslateActivity::class.java, R.id.voice_dictionary to DictionaryActivity::class.java,
            R.id.meme_creator to MemeCreatorScreen::class.java, R.id.notification to NotificationActivity::class.java
        )
        for ((card, screen) in cards) {
            home.findViewById<View>(card).performClick()
            // nextStartedActivity removes the intent from the recorded queue, so each pass sees
            // only what its own tap started.
            val opened = shadowOf(home).nextStartedActivity
            assertEquals(screen.name, opened.component!!.className)
            // Only the keyboard card must carry the fromIndex flag; getBooleanExtra defaults to
            // false, so a missing extra fails the check.
            if (card == R.id.keyboard) assertTrue(opened.getBooleanExtra("fromIndex", false))
        }
        // The spell-checker card is in the layout but must still be GONE after all the taps.
        assertEquals(View.GONE, home.findViewById<View>(R.id.spell_checker).visibility)
    }

    @Test
    fun drawerOpensKeyboardSettingsAndTheRatingDialog() {
        val home = Robolectric.buildActivity(IndexToolsScreen::class.java).setup().get()
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout_id)
        home.findViewById<View>(R.id.iv_drawer).performClick()
        // The drawer slides as the screen is drawn; here the test plays the frames.
        repeat(20) {
            // Twenty steps of 50 ms give the slide one second of looper time; computeScroll is the
            // call a drawn frame would make to move the drawer on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            drawer.computeScroll()
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        // The items are invoked through the NavigationView's menu by id, which runs the screen's
        // item handler without tapping rows.
        val menu = home.findViewById<NavigationView>(R.id.navigationview_id).menu
        menu.performIdentifierAction(R.id.nav_keyboard_settings, 0)
        assertEquals(MainActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        menu.performIdentifierAction(R.id.nav_rate_us, 0)
        // Both the type and isShowing are checked, so a rating dialog that was created but already
        // dismissed would fail.
        assertTrue(ShadowDialog.getLatestDialog() is RateDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun languageToggleShowsBanglaAndBackAsksBeforeLeaving() {
        // The controller is kept so the screen can be fetched from it again after the toggle,
        // rather than reusing the first reference.
        val controller = Robolectric.buildActivity(IndexToolsScreen::class.java).setup()
        controller.get().findViewById<View>(R.id.language_toggle).performClick()
        // Idling runs the work the toggle posted to the main thread before the stored locale is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("bn", LocalPreferences.initPrefs(app).locale)
        val home = controller.get()
        // Once the locale is bn, the voice dictionary label must show the Bangla text.
        assertEquals("অভিধান", home.findViewById<TextView>(R.id.tv_voice_dictionary).text.toString())

        // Back on the home screen does not simply close it: an exit bottom sheet must be showing
        // afterwards.
        home.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is ExitBottomDialog && ShadowDialog.getLatestDialog().isShowing)
    }
}
