/*
 * A Robolectric test follows the meme creator's image path: the camera button's option dialog, a
 * gallery pick started for result, the uCrop screen, and the photo editor that receives the
 * cropped image. The host's answers are fed back with receiveResult on the shadow activity. Each
 * answer makes the screen start the next step, which the test reads from the same queue. The
 * saved-items button and the top image view are checked last for the screens they open.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import dev.garroren.florisboard.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MemeCreatorScreenTest {
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun pickedImageIsCroppedThenEditedAndSavedItemsAndBackOpenTheirScreens() {
        val meme = Robolectric.buildActivity(MemeCreatorScreen::class.java).setup().get()
        val screen = shadowOf(meme)
        meme.findViewById<View>(R.id.camera).performClick()
        // The options are an AlertDialog list; clicking position 0 picks its first entry, which
        // leads to the gallery.
        val options = ShadowDialog.getLatestDialog() as AlertDialog
        options.listView.performItemClick(null, 0, 0)
        looper.idle()

        // The host: the user picks an image in the gallery.
        val pick = screen.nextStartedActivityForResult
        // The gallery result comes back under request code 102.
        assertEquals(102, pick.requestCode)
        // The started intent wraps the ACTION_GET_CONTENT intent in EXTRA_INTENT, so the inner
        // intent's action is the one checked.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // No file is written for this URI; the screen hands it to uCrop unchanged as the crop
        // input.
        val picked = Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg"))
        screen.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))

        // The crop screen gets the picked image; the host hands back the cropped one.
        val crop = screen.nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        assertEquals(picked, crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
        // The screen chooses uCrop's output URI when it builds the request, and the result hands
        // that same URI back.
        val cropped = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        screen.receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        val editor = screen.nextStartedActivity
        assertEquals(PhotoEditorScreen::class.java.name, editor.component!!.className)
        // The editor receives the cropped URI as a string extra, not as a Uri.
        assertEquals(cropped.toString(), editor.getStringExtra("uri_string"))

        meme.findViewById<View>(R.id.savedItems).performClick()
        assertEquals(ShowSavedImages::class.java.name, screen.nextStartedActivity.component!!.className)
        meme.findViewById<View>(R.id.imageView).performClick()
        // The top image view acts as back here: it starts the tools home.
        assertEquals(IndexToolsScreen::class.java.name, screen.nextStartedActivity.component!!.className)
    }
}
