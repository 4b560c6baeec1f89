/*
 * Covers the speak-and-translate screen. Speech is simulated by answering the recogniser activity,
 * each phrase is translated by TranslationServer, and the results are listed in a RecyclerView and
 * spoken aloud. The server starts when the test instance is created, its URL is set before each
 * test, and both are cleared after it. open builds the activity and drains the looper. say answers
 * the recogniser and returns the language it was asked for. rows waits for a given row count and
 * reads each row's input and output text.
 */
package dev.garroren.florisboard.banglakeyboard.speakandtranslate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.garroren.florisboard.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import dev.garroren.florisboard.banglakeyboard.activities.idleUntil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import standin.TranslationServer

@RunWith(RobolectricTestRunner::class)
class SpeakAndTranslateActivityTest {
    private val server = TranslationServer.start(0)

    @Before
    fun pointAtStandIn() {
        System.setProperty("translation.url", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopStandIn() {
        server.stop(0)
        System.clearProperty("translation.url")
    }

    private fun open(): SpeakAndTranslateActivity {
        val activity = Robolectric.buildActivity(SpeakAndTranslateActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Taps the mic and plays [phrase] back as the recogniser's answer; returns the language asked for. */
    private fun say(activity: Activity, phrase: String): String {
        activity.findViewById<View>(R.id.inputMic).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.action)
        // Two candidates are returned, and the expected rows show that only the first one, phrase,
        // is used.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(phrase, "x")))
        // The language asked of the recogniser follows the current input side: bn by default, en
        // after a swap.
        return started.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)!!
    }

    /** Input and output text of each row, top first. */
    private fun rows(list: RecyclerView, count: Int): List<Pair<String, String>> {
        // Waits until the adapter and the laid-out children both match count, so every holder
        // exists.
        idleUntil { list.adapter!!.itemCount == count && list.childCount == count }
        return (0 until count).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.inputText).text.toString() to
                row.findViewById<TextView>(R.id.outputText).text.toString()
        }
    }

    /**
     * Lists what the most recent TextToSpeech instance was asked to speak.
     */
    private fun spoken() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList

    @Test
    fun phrasesAreTranslatedListedNewestFirstSpokenAndDeleted() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Bangla to English until the user picks others.
        assertEquals("bn", say(activity, "শুভ সকাল"))
        // Waiting for the first row before speaking again keeps the two translations in order.
        rows(list, 1)
        say(activity, "ধন্যবাদ")
        // The newest phrase is at position 0. Each output is the server's reply, which puts the
        // target code in brackets before the text.
        assertEquals(listOf("ধন্যবাদ" to "[en] ধন্যবাদ", "শুভ সকাল" to "[en] শুভ সকাল"), rows(list, 2))
        // Speech follows the order the results arrived, oldest first, which is the reverse of the
        // list.
        assertEquals(listOf("[en] শুভ সকাল", "[en] ধন্যবাদ"), spoken())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_conversation).visibility)

        // Row 1 holds the older phrase, and its speaker button speaks its translation again.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.speakTranslation).performClick()
        assertEquals("[en] শুভ সকাল", spoken().last())

        // Deleting at position 0 removes the newest phrase. Deleting the last remaining row brings
        // back the empty-conversation view.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteTranslation).performClick()
        assertEquals(listOf("শুভ সকাল" to "[en] শুভ সকাল"), rows(list, 1))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteTranslation).performClick()
        rows(list, 0)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_conversation).visibility)
    }

    @Test
    fun swapTurnsTheDirectionAndTheChoiceIsRemembered() {
        val activity = open()
        // Swapping makes English the input language and Bangla the output.
        activity.findViewById<View>(R.id.switchButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("en", say(activity, "good night"))
        assertEquals(listOf("good night" to "[bn] good night"), rows(activity.findViewById(R.id.recyclerView), 1))

        val again = open()
        // A second activity opens with the swapped spinners, so the choice lasts beyond the first
        // instance.
        assertEquals("English", again.findViewById<Spinner>(R.id.inputLanguageSpinner).selectedItem)
        assertEquals("Bangla", again.findViewById<Spinner>(R.id.outputLanguageSpinner).selectedItem)
    }

    @Test
    fun aFailedTranslationShowsTheNetworkMessageAndAddsNoRow() {
        // The server is stopped before the activity opens, so the request fails.
        server.stop(0)
        val activity = open()
        say(activity, "শুভ সকাল")
        idleUntil { ShadowToast.getTextOfLatestToast() == "there seems to be network issue" }
        // No row is added and the empty-conversation view stays visible.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_conversation).visibility)
    }

    @Test
    fun aMissingRecogniserIsReported() {
        val activity = open()
        // checkActivities(true) makes starting an activity fail when nothing resolves the intent,
        // so the recogniser cannot be launched.
        shadowOf(activity.application).checkActivities(true)
        activity.findViewById<View>(R.id.inputMic).performClick()
        // The missing recogniser is reported by a toast whose text must match this exact string.
        assertEquals("2131952441", ShadowToast.getTextOfLatestToast())
    }
}
