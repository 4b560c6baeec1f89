/*
 * Exercises the image saving screen under Robolectric with native graphics, giving it a 120 by 160
 * green bitmap through Constant.bitmap before each test. One test saves once per quality choice
 * and checks the files' count, width and JPEG type, plus the screen opened next. The other test
 * checks that sharing needs a saved file, that a second save writes nothing, and that the share
 * intent carries a content URI that reads back as the image.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Button
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.helper.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageSavingScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    // The meme screen, which leads to the editor, creates the app's folder.
    private val folder = File(Constant.getPath(app)).apply { mkdirs() }

    @Before
    fun editedImage() {
        forgetFileProviderRoots()
        // The bitmap is set before open, so the screen has an image to show and save as soon as it
        // is created.
        Constant.bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
    }

    private fun open() = Robolectric.buildActivity(Image_Saving_Screen::class.java).setup().get()

    private fun Image_Saving_Screen.press(label: Int) {
        // Buttons are matched by their label text rather than by ID; !! fails the test when no
        // button has that label.
        window.decorView.find { it is Button && it.text == getString(label) }!!.performClick()
    }

    private fun Image_Saving_Screen.save() {
        press(R.string.save)
        // Waits until any toast appears, which is why each round resets the toasts before opening
        // the screen.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
    }

    @Test
    fun eachQualityChoiceSavesAFileInTheAppFolder() {
        val saved = mutableListOf<File>()
        // Each pair is a radio button ID and the JPEG quality that choice must select: 48, 72, 90
        // and 100.
        listOf(R.id.px_480 to 48, R.id.px_720 to 72, R.id.px_1280 to 90, R.id.px_1920 to 100).forEachIndexed { i, (choice, quality) ->
            ShadowToast.reset()
            val activity = open()
            activity.findViewById<View>(choice).performClick()
            assertEquals(quality, activity.quality)
            activity.save()
            assertEquals(app.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast())
            // Every round adds one file to the same folder, so after round i there are i + 1
            // files.
            assertEquals(i + 1, folder.listFiles()!!.size)
            // The width stays 120 for every choice, so the choice changes compression quality, not
            // dimensions.
            assertEquals(120, BitmapFactory.decodeFile(activity.mypath.path).width)
            assertEquals(ShowSavedImages::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            saved += activity.mypath
        }
        // The chosen quality takes effect: the file is a JPEG, smaller at 480p than at 1920p.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(saved.first().path, bounds)
        assertEquals("image/jpeg", bounds.outMimeType)
        // The same picture saved at quality 48 gives a smaller file than at quality 100.
        assertTrue(saved.first().length() < saved.last().length())
    }

    @Test
    fun shareNeedsASaveAndASecondSaveIsRefused() {
        val activity = open()
        activity.press(R.string.share)
        assertEquals("Save Image First", ShadowToast.getTextOfLatestToast())

        activity.save()
        activity.press(R.string.save)
        assertEquals("Already Saved", ShadowToast.getTextOfLatestToast())
        // The refused second save leaves exactly one file in the folder.
        assertEquals(1, folder.listFiles()!!.size)

        // This consumes the ShowSavedImages start left by save, so the next read returns the
        // chooser.
        shadowOf(activity).nextStartedActivity
        activity.press(R.string.share)
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The authority must match the app's FileProvider, a fixed string independent of the
        // package name.
        assertEquals("com.fastbanglakeyboard.typing.easybengalitext.inputmethod.provider", stream.authority)
        // Opening the URI through the content resolver shows the provider serves the saved
        // 120-pixel-wide image.
        assertEquals(120, app.contentResolver.openInputStream(stream).use { BitmapFactory.decodeStream(it) }.width)
    }
}
