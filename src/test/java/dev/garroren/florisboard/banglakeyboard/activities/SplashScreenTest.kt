/*
 * Drives SplashScreen under Robolectric and checks which activity it starts when Get Started is
 * tapped. start builds and sets up the splash, then drains the main looper so work it posted has
 * run. route clicks the button, drains again, asserts the splash is finishing and takes the next
 * started intent from its shadow. Each test changes shared preferences, the enabled input-method
 * list or the network shadow before calling start, so the splash reads the new state while it
 * starts.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.preference.SharedPreferenceData
import dev.garroren.florisboard.ime.core.FlorisBoard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun start(intent: Intent = Intent(app, SplashScreen::class.java)) =
        Robolectric.buildActivity(SplashScreen::class.java, intent).setup().get().also {
            // idle() runs only tasks already due on the main looper; delayed tasks need idleFor,
            // as in the offline test.
            shadowOf(Looper.getMainLooper()).idle()
        }

    /** Taps Get Started and returns the screen the splash opened (it finishes itself). */
    private fun route(splash: SplashScreen): Intent {
        splash.findViewById<View>(R.id.getStarted).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    /**
     * Fails with a null-pointer exception if the intent is implicit, so every route checked here
     * must name a class.
     */
    private fun Intent.target() = component!!.className

    @Test
    fun storedPushThenKeyboardStateDecideTheRoute() {
        SharedPreferenceData.putBoolean(app, "notification", true)
        // A stored push sends the splash to NotificationActivity, and the intent carries
        // fromSplash=true.
        val toViewer = route(start())
        assertEquals(NotificationActivity::class.java.name, toViewer.target())
        assertTrue(toViewer.getBooleanExtra("fromSplash", false))

        // The flag is reset by hand because values stored earlier in the same test are still
        // there.
        SharedPreferenceData.putBoolean(app, "notification", false)
        // With no push and this app's keyboard not in the enabled list, the route is MainActivity.
        assertEquals(MainActivity::class.java.name, route(start()).target())

        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Listing FlorisBoard from this package as enabled switches the route to IndexToolsScreen.
        shadowOf(imm).setEnabledInputMethodInfoList(
            listOf(InputMethodInfo(app.packageName, FlorisBoard::class.java.name, "Bangla", null))
        )
        assertEquals(IndexToolsScreen::class.java.name, route(start()).target())
    }

    @Test
    fun moveToOtherScreenOpensTheNamedTool() {
        // MoveToOtherScreen names the target by its simple class name, and the screen it opens
        // gets keyboard=true.
        val intent = Intent(app, SplashScreen::class.java).putExtra("MoveToOtherScreen", "DictionaryActivity")
        val opened = route(start(intent))
        assertEquals(DictionaryActivity::class.java.name, opened.target())
        assertTrue(opened.getBooleanExtra("keyboard", false))
    }

    @Test
    fun offlineTheImageMovesUpAndGetStartedShowsAfterTwoSeconds() {
        // A null active network makes the splash treat the device as offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val splash = start()
        val bias = (splash.findViewById<View>(R.id.imageView).layoutParams as ConstraintLayout.LayoutParams).verticalBias
        // Offline, the image's vertical bias is 0.4, which places it above a centred 0.5.
        assertEquals(0.4f, bias)
        // Advancing the looper clock by two seconds runs the delayed task that hides the Lottie
        // animation before Get Started is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, splash.findViewById<View>(R.id.lottieAnimation_main).visibility)
        assertEquals(MainActivity::class.java.name, route(splash).target())
    }
}
