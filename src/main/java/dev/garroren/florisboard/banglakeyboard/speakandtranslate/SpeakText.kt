/*
 * Wraps an Android TextToSpeech engine for one language code, tied to the Google TTS engine
 * package. Construction sets pitch 1.0 and rate 0.7 and then starts the engine. speak stops any
 * current speech and applies those settings before each utterance, and shutdown releases the
 * engine.
 */
package dev.garroren.florisboard.banglakeyboard.speakandtranslate

import android.content.Context
import android.speech.tts.TextToSpeech
import dev.garroren.florisboard.banglakeyboard.ads.showToast
import java.util.Locale

class SpeakText(

    var context: Context,
    var languageCode: String
) {

    private lateinit var tts: TextToSpeech
    var pitch: Float
    var speed: Float

    init {
        pitch = 1.0f
        speed = 0.7f
        initTts()
    }

    fun initTts() {

        tts = TextToSpeech(context, { status ->
            if (status != TextToSpeech.ERROR) {
                tts.language = Locale(languageCode) // language code like "as" "fr"
            } else {
                tts.language = Locale(languageCode)
            }
        }, "com.google.android.tts")
    }

    fun speak(text: String) {
        try {
            // Empty text is ignored, so it does not cut off speech that is already playing.
            if (text.isNotEmpty()) {
                stopSpeaking()
                tts.setSpeechRate(speed)
                tts.setPitch(pitch)
                // QUEUE_FLUSH drops anything still queued in favour of this text.
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null)
            }
        } catch ( e: Exception) {
            showToast(context, e.message.toString())
        }
    }

    fun stopSpeaking() {
        if (tts.isSpeaking) {
            tts.stop()
        }
    }

    /** Stops speech and releases the speech engine; call it when this speaker is no longer used. */
    fun shutdown() {
        tts.shutdown()
    }

}
