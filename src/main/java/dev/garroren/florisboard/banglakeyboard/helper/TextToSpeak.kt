/*
 * Wraps one speech engine per instance. ttsInitialization builds it, and forSpeak switches the
 * language and then speaks.
 */
package dev.garroren.florisboard.banglakeyboard.helper

import android.content.Context
import android.speech.tts.TextToSpeech
import dev.garroren.florisboard.banglakeyboard.ads.showToast
import java.util.Locale

/** Holds one TextToSpeech engine; ttsInitialization must run before tts or forSpeak is used. */
class TextToSpeak {
    lateinit var tts: TextToSpeech

    fun ttsInitialization(context: Context) {
        tts = TextToSpeech(context) {}
    }

    /** Speaks [text] in [languageCode] (a tag such as "en-us"), or says so when the engine lacks that language. */
    fun forSpeak(text: String, languageCode: String, context: Context) {
        // forLanguageTag turns "en-us" into English, US. setLanguage reports through its return
        // code whether voice data exists.
        val result = tts.setLanguage(Locale.forLanguageTag(languageCode))
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            showToast(context, "Language not supported")
        } else {
            // QUEUE_FLUSH drops anything still being spoken, so a new call interrupts the last
            // one.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "notification")
        }
    }
}
