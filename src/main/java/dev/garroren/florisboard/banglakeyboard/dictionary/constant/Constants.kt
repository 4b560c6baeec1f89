/*
 * Gives every instance the same lazily made speech engine through one static field.
 */
package dev.garroren.florisboard.banglakeyboard.dictionary.constant

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Holds the dictionary's one TextToSpeech engine. Every instance shares it, so one that stops
 * speech stops what another started.
 */
class Constants {
    val tts: TextToSpeech
        get() = engine!!

    // Later calls keep the engine that the first one made.
    fun ttsInitialization(context: Context) {
        if (engine == null) {
            // The application context keeps the static engine from holding an activity. The
            // language is set only after initialisation succeeds.
            engine = TextToSpeech(context.applicationContext) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    engine?.language = Locale.US
                }
            }
        }
    }

    companion object {
        private var engine: TextToSpeech? = null
    }
}
