/*
 * Robolectric tests fill the saved-images folder with files of set modification times, open the
 * saved-images list, and check its order, the long-press preview, deletion and the crop-then-edit
 * flow. JUnit makes a new instance per test, so the fields and init block run before each test.
 * They create the folder, write two edited images, a crop file and a text file, and clear
 * FileProvider's cached roots so that URIs point into this test's storage. open waits for the
 * background load to end with either a list or the empty message.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.helper.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShowSavedImagesTest {
    /**
     * Constant.getPath gives the folder the list reads from; mkdirs makes sure it exists before
     * the files are written.
     */
    private val folder = File(Constant.getPath(RuntimeEnvironment.getApplication())).apply { mkdirs() }
    /**
     * Modification times of 1,000,000 and 2,000,000 ms fix the order: the blue newer file must
     * come before the red older one.
     */
    private val older = photoFile("Editer1.jpg", Color.RED, folder).apply { setLastModified(1_000_000) }
    private val newer = photoFile("Editer2.png", Color.BLUE, folder).apply { setLastModified(2_000_000) }

    init {
        forgetFileProviderRoots()
        // Crop3 is newer than both, and the text file is not an image, yet neither may appear: the
        // list holds only the two Editer files.
        photoFile("Crop3.jpg", Color.GRAY, folder).setLastModified(3_000_000)
        File(folder, "notes.txt").writeText("not an image")
    }

    private lateinit var activity: ShowSavedImages
    /**
     * A getter, read on each use, because the activity is assigned only in open.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.recycleview)

    private fun open() {
        activity = Robolectric.buildActivity(ShowSavedImages::class.java).setup().get()
        // Loading runs off the main thread, so the wait ends when the adapter is set or the empty
        // message shows.
        idleUntil { list.adapter != null || activity.findViewById<View>(R.id.msg).visibility == View.VISIBLE }
    }

    private fun row(position: Int, id: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)

    @Test
    fun savedImagesAreListedNewestFirstAndALongPressPreviewsOne() {
        open()
        // Each long press starts the preview with a path extra, so collecting them in row order
        // gives the list order as file URI strings.
        val paths = (0 until list.adapter!!.itemCount).map {
            row(it, R.id.image).performLongClick()
            shadowOf(activity).nextStartedActivity.getStringExtra("path")
        }
        assertEquals(listOf(newer, older).map { Uri.fromFile(it).toString() }, paths)

        // paths[1] is the older red file, so the preview must show red at (100, 150), the centre
        // of its 200 by 300 bitmap.
        val preview = Robolectric.buildActivity(PreviewImage::class.java,
            Intent(activity, PreviewImage::class.java).putExtra("path", paths[1])).setup().get()
        val shown = (preview.findViewById<ImageView>(R.id.preview_image).drawable as BitmapDrawable).bitmap
        assertEquals(Color.RED, shown.getPixel(100, 150))
    }

    @Test
    fun deletingRemovesFileAndRowAndTheLastShowsTheEmptyMessage() {
        open()
        // Deletes the top row twice, confirming each dialog; the count goes from 2 to 1 to 0.
        for (left in 1 downTo 0) {
            row(0, R.id.delete_img).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertEquals(left, list.adapter!!.itemCount)
        }
        // After the last delete both files are gone from disk and the empty message shows.
        assertFalse(older.exists() || newer.exists())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.msg).visibility)
    }

    @Test
    fun tappedImageIsCroppedThenOpensInTheEditor() {
        open()
        // Tapping the image in row 1, the older file, starts uCrop for result.
        row(1, R.id.image).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, request.requestCode)
        assertEquals(UCropActivity::class.java.name, request.intent.component!!.className)

        // The user's crop: uCrop's own screen, confirmed with its crop button.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, request.intent).setup().get()
        // uCrop's own screen runs for real and loads the image off the main thread, so the wait
        // lasts until its crop view has a width and a drawable.
        idleUntil { crop.findViewById<View>(com.yalantis.ucrop.R.id.image_view_crop).let { it.width > 0 && (it as ImageView).drawable != null } }
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
        // The crop is written in the background, and the screen finishing marks that it is done.
        idleUntil { crop.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)

        // uCrop's own result intent is handed back, carrying the output URI the list screen chose.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(crop).resultIntent)
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoEditorScreen::class.java.name, editor.component!!.className)
        val cropped = File(Uri.parse(editor.getStringExtra("uri_string")).path!!)
        // The editor gets a file URI whose file name starts with Crop and whose content is not
        // empty, so the cropped image was written.
        assertTrue(cropped.name.startsWith("Crop") && cropped.length() > 0)
    }
}
