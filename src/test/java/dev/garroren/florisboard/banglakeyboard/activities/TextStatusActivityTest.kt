/*
 * Walks the text-status feature end to end: the category list, one category's statuses, and the
 * reading screen that translates, copies and shares a status. A database copy is made before each
 * test because the activities only read it. Translation goes over HTTP to a local
 * TranslationServer whose address is passed in the translation.url system property. Each test
 * clears that property in finally so that later tests don't pick up a dead port. The shared
 * DBOperationsSingleton keeps query results between screens, and the last test depends on that.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.database.DBManagers
import dev.garroren.florisboard.banglakeyboard.database.DBOperationsSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.TranslationServer

@RunWith(RobolectricTestRunner::class)
class TextStatusActivityTest {

    @Before
    fun copyDatabase() {
        // SplashScreen does this at start.
        DBManagers(RuntimeEnvironment.getApplication()).createDataBase()
    }

    /**
     * Returns the item view for every adapter position. It waits until the adapter is attached and
     * has one laid-out child per item, so no holder lookup returns null. This only works while all
     * rows fit on screen.
     */
    private fun rows(list: RecyclerView): List<View> {
        idleUntil { list.adapter != null && list.childCount == list.adapter!!.itemCount }
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun categoriesOpenStatusesAndTheReadingScreenTranslates() {
        // Port 0 lets the system pick a free port, which is then read back from server.address.
        val server = TranslationServer.start(0)
        System.setProperty("translation.url", "http://127.0.0.1:${server.address.port}")
        try {
            val home = Robolectric.buildActivity(TextStatusActivity::class.java).setup().get()
            val categories = rows(home.findViewById(R.id.categoryList))
            // Six categories are expected, in this fixed order.
            assertEquals(
                listOf("ভালোবাসা", "বন্ধুত্ব", "দুঃখ", "অনুপ্রেরণা", "জন্মদিন", "শুভ সকাল"),
                categories.map { it.findViewById<TextView>(R.id.categoryName).text.toString() })

            // Index 1 is বন্ধুত্ব. The click only records an intent, so the test builds the detail
            // activity from that intent itself.
            categories[1].performClick()
            val detailIntent = shadowOf(home).nextStartedActivity
            assertEquals(TextStatusDetailActivity::class.java.name, detailIntent.component!!.className)
            val detail = Robolectric.buildActivity(TextStatusDetailActivity::class.java, detailIntent).setup().get()
            assertEquals("বন্ধুত্ব", detail.findViewById<TextView>(R.id.headerTextDetail).text.toString())
            val statuses = rows(detail.findViewById(R.id.detailRev))
            // This category holds three statuses in the copied database, and the first is checked
            // word for word.
            assertEquals(3, statuses.size)
            val status = statuses[0].findViewById<TextView>(R.id.textDetail).text.toString()
            assertEquals("সত্যিকারের বন্ধু দুঃসময়ে পাশে থাকে।", status)

            statuses[0].findViewById<View>(R.id.translateAdapter).performClick()
            val readingIntent = shadowOf(detail).nextStartedActivity
            assertEquals(ReadingScreen::class.java.name, readingIntent.component!!.className)
            // The reading screen gets the status text and its category from the intent the row
            // built.
            val reading = Robolectric.buildActivity(ReadingScreen::class.java, readingIntent).setup().get()
            assertEquals(status, reading.findViewById<TextView>(R.id.banglaText).text.toString())
            assertEquals("বন্ধুত্ব", reading.findViewById<TextView>(R.id.toolBar_title).text.toString())

            // English is offered first; the translation goes to the language chosen in the spinner.
            val spinner = reading.findViewById<Spinner>(R.id.SpinnerLanguage)
            assertEquals("English", spinner.selectedItem)
            // The assertion below expects the reply for this spinner position to carry the [fr]
            // prefix the server puts before the text.
            spinner.setSelection(8)
            reading.findViewById<View>(R.id.translateButton).performClick()
            val output = reading.findViewById<TextView>(R.id.englishText)
            // The translation arrives asynchronously, so the test waits until the output view has
            // text.
            idleUntil { output.text.isNotEmpty() }
            assertEquals("[fr] $status", output.text.toString())

            reading.findViewById<View>(R.id.copyDataOutput).performClick()
            val clipboard = reading.getSystemService(ClipboardManager::class.java)
            // Copy puts the translated text on the clipboard, not the Bangla source.
            assertEquals("[fr] $status", clipboard.primaryClip!!.getItemAt(0).text.toString())
            reading.findViewById<View>(R.id.shareDataInput).performClick()
            // Share starts a chooser. The EXTRA_INTENT it wraps carries the original Bangla
            // status, not the translation.
            val share = shadowOf(reading).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(status, share.getStringExtra(Intent.EXTRA_TEXT))

            reading.findViewById<View>(R.id.backMain).performClick()
            assertEquals(true, reading.isFinishing)
        } finally {
            server.stop(0)
            System.clearProperty("translation.url")
        }
    }

    @Test
    fun aFailedTranslationShowsTheErrorAndKeepsTheScreen() {
        val server = TranslationServer.start(0)
        System.setProperty("translation.url", "http://127.0.0.1:${server.address.port}")
        // Stopping the server right after its port is read leaves a URL that refuses connections,
        // which forces the failure path. This is why finally does not stop it again.
        server.stop(0)
        try {
            val reading = Robolectric.buildActivity(
                ReadingScreen::class.java,
                Intent(RuntimeEnvironment.getApplication(), ReadingScreen::class.java)
                    .putExtra("data", "পুরোনো বন্ধুরাই সবচেয়ে দামি।").putExtra("dataCategory", "বন্ধুত্ব")
            ).setup().get()
            reading.findViewById<View>(R.id.translateButton).performClick()
            val message = reading.getString(R.string.translation_failed)
            // The failure can only be seen as a toast with the translation_failed string, so the
            // test waits for that toast.
            idleUntil { ShadowToast.getTextOfLatestToast() == message }
            assertEquals("", reading.findViewById<TextView>(R.id.englishText).text.toString())
            assertFalse(reading.isFinishing)
        } finally {
            System.clearProperty("translation.url")
        }
    }

    @Test
    fun aCategoryWithoutStatusesListsNothing() {
        // The shared instance still holds another category's statuses.
        val app = RuntimeEnvironment.getApplication()
        // Loading দুঃখ first leaves its statuses in the shared instance. The detail screen for
        // খেলা, which has no statuses, must still show zero rows instead of those leftovers.
        DBOperationsSingleton.getInstance(app).getStatusDetail("দুঃখ")
        val detail = Robolectric.buildActivity(
            TextStatusDetailActivity::class.java,
            Intent(app, TextStatusDetailActivity::class.java).putExtra("categoryName", "খেলা")
        ).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.detailRev)
        // Only the adapter is waited for, because an empty list lays out no children to count.
        idleUntil { list.adapter != null }
        assertEquals(0, list.adapter!!.itemCount)
    }
}
