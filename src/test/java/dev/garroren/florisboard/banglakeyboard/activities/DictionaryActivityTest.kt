/*
 * Drives the dictionary screen under Robolectric against a local HTTP dictionary server started
 * once for the whole class. Each test gets a fresh activity. It types a word, clicks search and
 * waits with idleUntil for a view condition, then reads texts, list rows and the page dots. The
 * tests cover a full look-up with part-of-speech switching and meaning paging, a blank query, a
 * word with no entry, and the server being down.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.dictionary.constant.Constants
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.DictionaryServer

@RunWith(RobolectricTestRunner::class)
class DictionaryActivityTest {

    companion object {
        private lateinit var server: HttpServer

        // Api keeps its first client, so every test talks to one stand-in address.
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // Port 0 picks a free port, and the dictionary URL property is set before any activity
            // is built.
            server = DictionaryServer.start(0)
            System.setProperty("dictionary.url", "http://127.0.0.1:${server.address.port}${DictionaryServer.BASE}")
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = server.stop(0)
    }

    /**
     * As a property initializer this runs for each new test instance, so every test gets its own
     * activity.
     */
    private val activity = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()

    private fun view(id: Int) = activity.findViewById<View>(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so the !!
     * requires every row of the list to be on screen.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView
    private fun list(id: Int) = (view(id) as RecyclerView).let { rv -> (0 until rv.adapter!!.itemCount).map { rv.row(it) } }
    /**
     * Each dot is true when its drawable was created from dot_green, so the list shows which
     * meaning page is current.
     */
    private fun dots() = list(R.id.rvDots).map { shadowOf((it as ImageView).drawable).createdFromResId == R.drawable.dot_green }

    private fun click(id: Int) {
        view(id).performClick()
        // Running 50 ms of main-looper time lets work posted by the click finish before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    // The answer arrives on OkHttp's thread and resumes on the main looper.
    private fun search(word: String, answered: () -> Boolean) {
        (view(R.id.edtWord) as EditText).setText(word)
        click(R.id.btnSearch)
        idleUntil(answered)
    }

    @Test
    fun lookUpListsPartsOfSpeechAndPagesTheChosenMeanings() {
        // Typed as "Run" but shown as "run" below, so the displayed headword comes from the
        // response, not the input.
        search("Run") { view(R.id.resultLayout).visibility == View.VISIBLE }
        assertEquals("run", text(R.id.txtWord))
        assertEquals("/rʌn/", text(R.id.txtPhonetic))
        assertEquals(listOf("verb", "noun"), list(R.id.rvPartsOfSpeech).map { (it as TextView).text.toString() })
        assertEquals("To move quickly on foot, faster than walking.", text(R.id.txtMeaning))
        // The verb has three meanings, and the first page is marked.
        assertEquals(listOf(true, false, false), dots())
        // The ad area hides on "no fill".
        assertEquals(View.GONE, view(R.id.ad_layout).visibility)

        // Choosing the second part of speech ("noun") restarts paging at its first meaning, and
        // the dots shrink to two.
        list(R.id.rvPartsOfSpeech)[1].performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("A period of moving quickly on foot.", text(R.id.txtMeaning))
        assertEquals(listOf(true, false), dots())

        click(R.id.btnNext)
        assertEquals("A point scored in cricket or baseball.", text(R.id.txtMeaning))
        assertEquals(listOf(false, true), dots())
        // Past the last meaning nothing moves; previous goes back.
        click(R.id.btnNext)
        // With only two pages, a further next leaves the second dot marked.
        assertEquals(listOf(false, true), dots())
        click(R.id.btnPrevious)
        assertEquals("A period of moving quickly on foot.", text(R.id.txtMeaning))
        assertEquals(listOf(true, false), dots())

        click(R.id.btnSpeak)
        // The spoken text is the displayed headword "run", not the typed "Run".
        assertEquals("run", shadowOf(Constants().tts).lastSpokenText)
        click(R.id.backImageDictionary)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyFieldAsksForAWordAndAnUnknownWordReplacesTheResult() {
        (view(R.id.edtWord) as EditText).setText("  ")
        click(R.id.btnSearch)
        // Whitespace-only input counts as empty: a toast asks for a word and no message is shown.
        assertEquals(activity.getString(R.string.enter_a_word), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, view(R.id.txtMessage).visibility)

        search("book") { view(R.id.resultLayout).visibility == View.VISIBLE }
        // Searching right after a successful look-up shows that the no-entry message replaces the
        // earlier result and hides resultLayout.
        search("xyzzy") { view(R.id.txtMessage).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.no_definitions_found, "xyzzy"), text(R.id.txtMessage))
        assertEquals(View.GONE, view(R.id.resultLayout).visibility)
    }

    @Test
    fun standInDownShowsAnError() {
        val port = server.address.port
        // With the server stopped, the request cannot connect, so the error path is exercised.
        server.stop(0)
        try {
            search("run") { view(R.id.txtMessage).visibility == View.VISIBLE }
            assertEquals(activity.getString(R.string.dictionary_error), text(R.id.txtMessage))
        } finally {
            // The server restarts on the same port in finally, because later tests still use the
            // address set in startStandIn.
            server = DictionaryServer.start(port)
        }
    }
}
