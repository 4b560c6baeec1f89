/*
 * A Robolectric test walks the keyboard setup screen through its three steps by changing host
 * state the way a user would in the system settings. It sets the shadow InputMethodManager's
 * enabled list and the DEFAULT_INPUT_METHOD secure setting, and it sends the input-method-changed
 * broadcast. The screen reads that state on resume or on the broadcast and shows step 1 (enable),
 * step 2 (pick) or step 3 (done). A service started in step 1 keeps checking and brings the setup
 * screen back once the keyboard is enabled. The first finish goes through the applied screen;
 * later ones go straight to the tools home.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.service.MyService
import dev.garroren.florisboard.ime.core.FlorisBoard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

// Native graphics: windows become visible, so the applied screen's animation runs to its end.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The main looper's shadow; the helpers and the test advance it so that posted and timed work
     * runs.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * tap clicks and then idles the looper, so anything the click posted has run before the next
     * assertion.
     */
    private fun MainActivity.tap(id: Int) = findViewById<View>(id).performClick().also { looper.idle() }

    @Test
    fun setupStepsFollowTheHostThenFinishOpensTheAppliedScreenOnceAndTheToolsHomeLater() {
        // The host: like any device, it has a default keyboard, at first another app's.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.other/.Ime")
        // At this point the keyboard is neither enabled nor default, so the screen opens at step
        // 1.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        assertEquals(app.getString(R.string.step_1_instructions), main.text(R.id.instructions_text_top))

        // Step 1 sends the user to the system's keyboard settings and starts the watcher.
        main.tap(R.id.setting_button)
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(main).nextStartedActivity.action)
        // The service intent the tap started becomes a real service instance. startCommand(0, 1)
        // passes no flags and start id 1, and the service begins watching from that call.
        val service = Robolectric.buildService(MyService::class.java, shadowOf(main).nextStartedService).create().startCommand(0, 1).get()
        // One second of looper time with the keyboard still off: the watcher must not reopen the
        // setup screen yet, checked on the application's shadow, where its starts are recorded.
        looper.idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(app).nextStartedActivity)

        // The host: the user turns the keyboard on; the watcher brings the setup screen back.
        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // One InputMethodInfo for this package and the FlorisBoard service is what counts as the
        // keyboard being enabled.
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(app.packageName, FlorisBoard::class.java.name, "Bangla", null)))
        looper.idleFor(Duration.ofSeconds(1))
        // Within the next second the watcher starts MainActivity again and then stops itself, so
        // it does not outlive its job.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(shadowOf(service).isStoppedBySelf)
        // Pausing and resuming plays the user's return to the screen; the screen re-reads the host
        // state on resume and moves to step 2.
        controller.pause().resume()
        assertEquals(app.getString(R.string.step_2_instructions), main.text(R.id.instructions_text_top))

        // The host: the user picks this keyboard in the picker.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ComponentName(app, FlorisBoard::class.java).flattenToShortString())
        // The default is written as the short flattened component name, as the system stores it,
        // and the screen reacts to the broadcast without needing a resume.
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        looper.idle()
        // Step 3 uses the bottom instruction view, and on this first pass the disable button stays
        // hidden.
        assertEquals(app.getString(R.string.step_3_instructions), main.text(R.id.instructions_text_bottom))
        assertEquals(View.GONE, main.findViewById<View>(R.id.disable_keyboard).visibility)

        main.tap(R.id.finish_button)
        val appliedIntent = shadowOf(main).nextStartedActivity
        // The first finish opens the applied screen, not the tools home.
        assertEquals(KeyboardAppliedActivity::class.java.name, appliedIntent.component!!.className)
        // The applied screen is built from the very intent the setup screen sent, so any extras it
        // carries reach it.
        val applied = Robolectric.buildActivity(KeyboardAppliedActivity::class.java, appliedIntent).setup().get()
        // The animation is loaded in the background, then played.
        for (i in 1..60) if (!applied.isFinishing) { Thread.sleep(50); looper.idleFor(Duration.ofMillis(100)) }
        assertEquals(IndexToolsScreen::class.java.name, shadowOf(applied).nextStartedActivity.component!!.className)
        // When the animation ends, the applied screen opens the tools home and finishes, and the
        // setup screen has finished too.
        assertTrue(applied.isFinishing && main.isFinishing)

        // Later visits: the keyboard is already chosen, the disable button shows, finish opens the tools home.
        val againController = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A setup screen built later finds the keyboard enabled and default, so it opens at step 3
        // with the disable button shown, and finish skips the applied screen.
        val again = againController.get()
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.disable_keyboard).visibility)
        again.tap(R.id.finish_button)
        assertEquals(IndexToolsScreen::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)

        // The host: with the screen open the user picks this keyboard, then another one in the picker: step 2 again.
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        // This first broadcast comes while this keyboard is still default, so it must leave step 3
        // in place.
        looper.idle()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.other/.Ime")
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        looper.idle()
        // Once another keyboard is default, the screen falls back to step 2 and hides the finish
        // button.
        assertEquals(app.getString(R.string.step_2_instructions), again.text(R.id.instructions_text_top))
        assertEquals(View.GONE, again.findViewById<View>(R.id.finish_button).visibility)

        // The host: from step 3 the user turns the keyboard off in the settings and comes back: step 1 with its controls.
        shadowOf(imm).setEnabledInputMethodInfoList(emptyList())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.other/.Ime")
        againController.pause().resume()
        assertEquals(app.getString(R.string.step_1_instructions), again.text(R.id.instructions_text_top))
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.instructions_text_top).visibility)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.setting_button).visibility)
    }
}
