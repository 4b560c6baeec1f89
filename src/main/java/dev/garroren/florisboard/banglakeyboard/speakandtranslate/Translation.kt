/*
 * Sends text to a translation endpoint on a background coroutine and hands the joined translation
 * and the detected source language to one listener on the main thread. Any failure, whether from
 * the network, the HTTP status or JSON parsing, is reported as "0" with the given source language.
 */
package dev.garroren.florisboard.banglakeyboard.speakandtranslate

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Translates through the free Google translate endpoint. Its base URL is the system property
 * "translation.url", with the real service as default.
 */
class Translation(private val activity: Activity) {
    private var translationComplete: TranslationComplete? = null

    interface TranslationComplete {
        /** translation is "0" when the request failed. */
        fun translationCompleted(translation: String, language: String)
    }

    /** May be set after runTranslation: the result is posted to the main thread. */
    fun setTranslationComplete(listener: TranslationComplete) {
        translationComplete = listener
    }

    fun runTranslation(text: String, targetLang: String, sourceLang: String) {
        // Each call gets a new scope, so several requests can run at once and finish in any order.
        CoroutineScope(Dispatchers.IO).launch {
            val result = try {
                request(text, targetLang, sourceLang)
            } catch (e: Exception) {
                Pair("0", sourceLang)
            }
            activity.runOnUiThread { translationComplete?.translationCompleted(result.first, result.second) }
        }
    }

    private fun request(text: String, targetLang: String, sourceLang: String): Pair<String, String> {
        val base = System.getProperty("translation.url", "https://translate.googleapis.com")
        // Only the text is URL-encoded and the language codes go in as given, so "a b" is sent as
        // "a+b".
        val url = URL("$base/translate_a/single?client=gtx&sl=$sourceLang&tl=$targetLang&dt=t&q=" +
            URLEncoder.encode(text, "UTF-8"))
        val connection = url.openConnection() as HttpURLConnection
        try {
            // An error status makes inputStream throw, which the caller turns into "0".
            val json = JSONArray(connection.inputStream.bufferedReader().use { it.readText() })
            // [[[translated, original, …], …], null, source language, …]; a segment without a
            // translation (a transliteration) starts with null.
            val segments = json.getJSONArray(0)
            val translated = StringBuilder()
            for (i in 0 until segments.length()) {
                val segment = segments.getJSONArray(i)
                // For example, [["Hallo","Hello"],[null,…]] joins to "Hallo", because the null
                // segment is skipped.
                if (!segment.isNull(0)) translated.append(segment.getString(0))
            }
            // Index 2 holds the detected source language; without it, the requested source code is
            // returned.
            return Pair(translated.toString(), json.optString(2, sourceLang))
        } finally {
            connection.disconnect()
        }
    }
}
