/*
 * Robolectric tests drive the speech-to-text screen. It has a language spinner, a mic button that
 * starts the system recogniser for result, and copy, share, speak, delete and back buttons that
 * act on the text field. Recognition results are fed back with receiveResult. The shadow
 * text-to-speech engine records what was spoken and the language set on it. The second test covers
 * the empty-text toasts and a device with no recogniser.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import dev.garroren.florisboard.R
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
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpeechToTextScreenTest {

    private fun open(): SpeechToTextScreen {
        val app = RuntimeEnvironment.getApplication()
        // Opened with the keyboard extra set to true; idling then runs the work the screen posted
        // while starting.
        val activity = Robolectric.buildActivity(
            SpeechToTextScreen::class.java,
            Intent(app, SpeechToTextScreen::class.java).putExtra("keyboard", true)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun recognisedPhrasesLandInTheTextToCopySpeakAndClear() {
        val activity = open()
        val spinner = activity.findViewById<Spinner>(R.id.SpinnerLan)
        // Bangla is the spinner's first choice when the screen opens.
        assertEquals("Bangla", spinner.selectedItem)
        // The engine made for Bangla is held so the test can check that it is shut down after the
        // change.
        val banglaSpeaker = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // Position 6 is the spinner entry whose language code is en, as the recogniser intents
        // below confirm.
        spinner.setSelection(6)
        shadowOf(Looper.getMainLooper()).idle()
        // The Bangla speaker's engine is released once English replaces it.
        assertTrue(shadowOf(banglaSpeaker).isShutdown)

        // Each result list has two candidates, but only the first is taken, and phrases are joined
        // with one space: good morning, then how are you.
        for (phrase in listOf("good morning", "how are you")) {
            click(activity, R.id.micButton)
            val started = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.action)
            // The recogniser is asked for the language code of the spinner's current choice.
            assertEquals("en", started.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(phrase, "x")))
        }
        val text = activity.findViewById<EditText>(R.id.ContentText)
        assertEquals("good morning how are you", text.text.toString())

        click(activity, R.id.btn_copy)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("good morning how are you", clipboard.primaryClip!!.getItemAt(0).text.toString())
        click(activity, R.id.btn_speak)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("good morning how are you", tts.lastSpokenText)
        // The engine reports ready (the host's part); the speaker then takes the chosen language.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("en", tts.currentLanguage.language)

        // Delete empties the field, and back finishes the screen.
        click(activity, R.id.btn_delete)
        assertEquals("", text.text.toString())
        click(activity, R.id.back_button)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyTextIsRefusedAndAMissingRecogniserIsReported() {
        val activity = open()
        val none = activity.getString(R.string.no_text_found)
        for (button in listOf(R.id.btn_copy, R.id.btn_share, R.id.btn_speak)) {
            // Clearing the toasts before each tap makes sure the toast read is the one this button
            // showed.
            ShadowToast.reset()
            click(activity, button)
            assertEquals(none, ShadowToast.getTextOfLatestToast())
        }
        // With empty text nothing reaches the clipboard, and share starts no intent.
        assertNull(activity.getSystemService(ClipboardManager::class.java).primaryClip)
        assertNull(shadowOf(activity).nextStartedActivity)

        // checkActivities(true) makes starting an intent that no activity resolves throw, as on a
        // device with no recogniser.
        shadowOf(activity.application).checkActivities(true)
        click(activity, R.id.micButton)
        // The screen handles that case with the unavailable toast and stays open.
        assertEquals(activity.getString(R.string.speech_unavailable), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
