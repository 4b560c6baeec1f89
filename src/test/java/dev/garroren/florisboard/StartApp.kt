/*
 * Launches the app's launcher activity under Robolectric with native graphics on a 360 by 640 dp,
 * xhdpi screen. Before launching, it starts local translation and dictionary servers on free ports
 * and points the app at them through system properties. It then runs the main looper for three
 * seconds so delayed work can settle, renders the window to a PNG, and prints the activity's name
 * with its visible text.
 */
package dev.garroren.florisboard

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.DictionaryServer
import standin.TranslationServer
import java.io.File
import java.time.Duration

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp`; not part of the test run): starts
 * the app from its launcher intent, as Android would, with the stand-in servers running, then
 * writes the first screen to target/start-screen.png and prints its visible text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // Port 0 lets the OS choose a free port; the actual port is read back from address.port.
        val translation = TranslationServer.start(0)
        val dictionary = DictionaryServer.start(0)
        System.setProperty("translation.url", "http://127.0.0.1:${translation.address.port}")
        System.setProperty("dictionary.url", "http://127.0.0.1:${dictionary.address.port}${DictionaryServer.BASE}")

        val app = RuntimeEnvironment.getApplication()
        // The activity is resolved as the launcher would resolve it, so the run follows whichever
        // screen the manifest marks as the entry point.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and a visible layout before the
        // looper is idled.
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val root = activity.window.decorView
        // createBitmap throws for a zero width or height, so this step relies on setup having laid
        // out the window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${screen.simpleName}: ${visibleText(root).joinToString(" | ")}")
        translation.stop(0)
        dictionary.stop(0)
    }

    /**
     * Walks the tree depth-first in child order and skips blank texts. isShown is false when any
     * ancestor is hidden, so a hidden parent drops its whole subtree. Buttons and EditTexts are
     * included because they are TextViews.
     */
    private fun visibleText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        else -> emptyList()
    }
}
