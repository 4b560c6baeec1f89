/*
 * One language entry, filled by Gson from the JSON "name" and "code" keys.
 */
package dev.garroren.florisboard.banglakeyboard.speakandtranslate

import com.google.gson.annotations.SerializedName

data class LanguagesModel(
    @SerializedName("name")
    var languagename: String,

    @SerializedName("code")
    var languagecode: String
)
