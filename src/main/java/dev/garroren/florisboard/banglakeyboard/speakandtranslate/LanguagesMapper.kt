/*
 * Reads the app's raw JSON language list and turns it into LanguagesModel entries with Gson; with
 * a null Context it returns an empty list.
 */
package dev.garroren.florisboard.banglakeyboard.speakandtranslate

import android.content.Context
import com.google.gson.Gson
import dev.garroren.florisboard.R

class LanguagesMapper(private val context: Context?) {
    fun loadAndParseLanguages(): List<LanguagesModel> {
        return context?.let {
            val inputStream = it.resources.openRawResource(R.raw.languages)
            // use closes the reader, and with it the raw resource stream, once the text is read.
            val jsonString = inputStream.bufferedReader().use { reader -> reader.readText() }

            val gson = Gson()
            val languagesArray = gson.fromJson(jsonString, Array<LanguagesModel>::class.java)

            languagesArray.toList()
        } ?: emptyList()
    }
}
