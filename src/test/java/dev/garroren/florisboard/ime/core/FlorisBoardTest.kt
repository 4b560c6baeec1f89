/*
 * Runs the FlorisBoard input method service under Robolectric and clicks its tools panel and theme
 * options. showKeyboard does what the host does: setupService creates the service,
 * onCreateInputView builds the view, the window manager attaches it, and onStartInputView starts
 * input on an empty EditorInfo; the looper is then drained. started takes the next activity
 * launched from the application context. The theme test stores a choice through ThemesActivity,
 * then shows a new keyboard and reads which drawables it uses.
 */
package dev.garroren.florisboard.ime.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.activities.DictionaryActivity
import dev.garroren.florisboard.banglakeyboard.activities.SplashScreen
import dev.garroren.florisboard.banglakeyboard.activities.ThemesActivity
import dev.garroren.florisboard.common.FlorisViewFlipper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlorisBoardTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The input view as the host shows it: created, put in a window, started on an editor. */
    private fun showKeyboard(): View {
        val service = Robolectric.setupService(FlorisBoard::class.java)
        val view = service.onCreateInputView()
        (service.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, WindowManager.LayoutParams())
        service.onStartInputView(EditorInfo(), false)
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    private fun started(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun toolsPanelOpensTheToolsAndReturnsToTheKeyboard() {
        val view = showKeyboard()
        val flipper = view.findViewById<FlorisViewFlipper>(R.id.tools_view_flipper)
        view.findViewById<View>(R.id.quick_action_toggle).performClick()
        // The toggle shows flipper child 1, the tools panel. Child 0 is the keyboard, which
        // returns after a tool is chosen.
        assertEquals(1, flipper.displayedChild)

        // In the background a tool goes through the splash, which names the screen.
        view.findViewById<View>(R.id.dictionary_kb).performClick()
        assertEquals(SplashScreen::class.java.name, started().component!!.className)
        // Choosing a tool also flips the panel back to the keyboard.
        assertEquals(0, flipper.displayedChild)

        // With one of the app's screens started, the tool opens its own screen directly.
        Robolectric.buildActivity(Activity::class.java).setup()
        view.findViewById<View>(R.id.quick_action_toggle).performClick()
        view.findViewById<View>(R.id.dictionary_kb).performClick()
        val own = started()
        assertEquals(DictionaryActivity::class.java.name, own.component!!.className)
        // A direct launch also sets keyboard=true on the screen it opens.
        assertTrue(own.getBooleanExtra("keyboard", false))
        assertEquals(0, flipper.displayedChild)

        view.findViewById<View>(R.id.quick_action_themes).performClick()
        // The themes quick action starts ThemesActivity.
        assertEquals(ThemesActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun thePickedThemeReachesTheKeyboard() {
        fun pickTheme(position: Int) {
            val themes = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            themes.findViewById<RecyclerView>(R.id.recylerViewTheme).findViewHolderForAdapterPosition(position)!!
                .itemView.findViewById<View>(R.id.imageviewTheme).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Returns the resource id that the theme icon's drawable was created from.
        fun icon(view: View) = shadowOf(view.findViewById<ImageView>(R.id.themeImageView).drawable).createdFromResId

        pickTheme(2)
        var view = showKeyboard()
        // Position 2 gives theme_3 as the panel background and the ic_themenew icon. Position 0
        // gives theme_1 and ic_theme_black.
        assertEquals(R.drawable.theme_3, shadowOf(view.findViewById<View>(R.id.tools_view_flipper).background).createdFromResId)
        assertEquals(R.drawable.ic_themenew, icon(view))

        pickTheme(0)
        view = showKeyboard()
        assertEquals(R.drawable.theme_1, shadowOf(view.findViewById<View>(R.id.tools_view_flipper).background).createdFromResId)
        assertEquals(R.drawable.ic_theme_black, icon(view))
    }
}
