/*
 * Robolectric tests with native graphics drive the photo editor on a fixed 360 by 640 dp screen.
 * They cover text stickers, image stickers, filters, the background picker and the hand-off of the
 * final snapshot to the save screen. Each test opens the editor on a solid-colour 200 by 300 PNG
 * and waits a second of looper time. It then taps buttons or rows of the shared multi_purpose list
 * and checks pixels, child views or started intents. Below the class are helpers used across the
 * package: looper idling, a bounded wait for background work, photo file creation, a reset of
 * FileProvider's cached roots and a view search.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.helper.Constant
import ja.burhanrashid52.photoeditor.PhotoEditorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhotoEditorScreenTest {
    /**
     * An unusual solid colour, so a filtered or restored centre pixel is easy to tell from the
     * original.
     */
    private val photoColor = Color.rgb(200, 80, 40)

    private fun open(): PhotoEditorScreen {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoEditorScreen::class.java)
            .putExtra("uri_string", Uri.fromFile(photoFile("photo.png", photoColor)).toString())
        val activity = Robolectric.buildActivity(PhotoEditorScreen::class.java, intent).setup().get()
        // The screen keeps an unfiltered copy of the photo a second after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /**
     * Taps the row at position, or the child with id inside it. The row must already be laid out:
     * findViewHolderForAdapterPosition gives null otherwise, and the !! then throws.
     */
    private fun PhotoEditorScreen.tapRow(position: Int, id: Int? = null) {
        val list = findViewById<RecyclerView>(R.id.multi_purpose)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) row else row.findViewById(id)).performClick()
        idle()
    }

    /**
     * The centre pixel; for a 200 by 300 bitmap that is (100, 150).
     */
    private fun centre(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

    @Test
    fun typedTextShowsOnTheStickerAndNextHandsTheSnapshotToTheSaveScreen() {
        val activity = open()
        // With no sticker showing, the text button opens an input dialog.
        activity.findViewById<View>(R.id.text_img).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's EditText is found by searching its view tree by type.
        dialog.window!!.decorView.find { it is EditText }!!.let { (it as EditText).setText("শুভ দিন") }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val sticker = activity.findViewById<View>(R.id.sticker)
        // After OK, the typed text sits in the visible sticker, which has a background while it is
        // being edited.
        assertEquals(View.VISIBLE, sticker.visibility)
        assertEquals("শুভ দিন", activity.findViewById<TextView>(R.id.input_text_view).text.toString())
        assertTrue(sticker.background != null)

        // While the sticker shows, the text button brings back the size bar instead of the dialog.
        activity.findViewById<View>(R.id.text_img).performClick()
        // The latest dialog is still the first one, so no new dialog opened; the list going
        // INVISIBLE is how the size bar's return shows here.
        assertEquals(dialog, ShadowDialog.getLatestDialog())
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.multi_purpose).visibility)

        // Next is found among the top bar's views by its text.
        activity.findViewById<View>(R.id.top_bar_layout).find { it is TextView && it.text == activity.getString(R.string.next) }!!.performClick()
        idle()
        // After Next the sticker has no background, and Constant.bitmap, a static holder, has a
        // snapshot exactly the size of the edit area.
        assertNull(sticker.background)
        val editArea = activity.findViewById<View>(R.id.editer_layout)
        assertEquals(editArea.width, Constant.bitmap.width)
        assertEquals(editArea.height, Constant.bitmap.height)
        assertEquals(Image_Saving_Screen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun tappedStickerIsAddedToThePhoto() {
        val activity = open()
        activity.findViewById<View>(R.id.sticker_img).performClick()
        idle()
        val editor = activity.findViewById<PhotoEditorView>(R.id.photoEditorView)
        val views = editor.childCount
        // The sticker list holds 5 entries; tapping the image in row 3 adds exactly one child view
        // to the PhotoEditorView.
        assertEquals(5, activity.findViewById<RecyclerView>(R.id.multi_purpose).adapter!!.itemCount)
        activity.tapRow(3, R.id.image)
        assertEquals(views + 1, editor.childCount)
    }

    @Test
    fun filterChangesThePhotosPixelsAndNoneRestoresThem() {
        val activity = open()
        // orginal_bitmap is the unfiltered copy kept after the one-second wait in open.
        val original = activity.orginal_bitmap
        assertEquals(photoColor, centre(original))
        activity.findViewById<View>(R.id.filter_img).performClick()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.multi_purpose)
        val none = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("None", (none.find { it is TextView } as TextView).text)
        // Every entry shows the auto_fix asset as its thumbnail.
        assertEquals(96, ((none.find { it is ImageView } as ImageView).drawable as BitmapDrawable).bitmap.width)
        // Reads the bitmap the editor's source view currently displays, which the filter taps
        // replace.
        fun shown() = (activity.mPhotoEditorView.source.drawable as BitmapDrawable).bitmap

        // Row 1 applies a filter that changes the pixels; row 0, None, shows the original again,
        // and the kept copy itself never changes colour.
        activity.tapRow(1)
        assertFalse(shown().sameAs(original))
        activity.tapRow(0)
        assertTrue(shown().sameAs(original))
        assertEquals(photoColor, centre(original))
    }

    @Test
    fun backgroundButtonPicksANewPhotoFromTheGallery() {
        val activity = open()
        // Same gallery request as the meme creator: code 102, with ACTION_GET_CONTENT wrapped in
        // EXTRA_INTENT.
        activity.findViewById<View>(R.id.background_img).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(102, request.requestCode)
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        val picked = Uri.fromFile(photoFile("picked.png", Color.BLUE))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The picked blue photo replaces the kept original, not just the displayed one.
        assertEquals(Color.BLUE, centre(activity.orginal_bitmap))
    }
}

/**
 * Runs every task already due on the main looper; no looper time passes.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [done] holds, for work that runs on other threads. */
internal fun idleUntil(done: () -> Boolean) {
    // Up to 500 rounds with 20 ms real sleeps, about ten seconds, before failing with timed out.
    // The sleep gives other threads real time to post their results.
    repeat(500) {
        idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/**
 * Writes a 200 by 300 bitmap filled with color as PNG data, whatever the name's extension says, so
 * Editer1.jpg still holds a PNG. The file goes under folder, the cache folder by default, and is
 * returned.
 */
internal fun photoFile(name: String, color: Int, folder: File = RuntimeEnvironment.getApplication().cacheDir): File {
    val bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(color)
    val file = File(folder, name)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** FileProvider caches its roots in a static map, while each test has its own storage folder. */
internal fun forgetFileProviderRoots() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

/**
 * Depth-first and pre-order: the view itself is tested first, then each child's subtree in index
 * order. The first match wins, and null means nothing matched.
 */
internal fun View.find(match: (View) -> Boolean): View? {
    if (match(this)) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(match)?.let { return it }
    return null
}
