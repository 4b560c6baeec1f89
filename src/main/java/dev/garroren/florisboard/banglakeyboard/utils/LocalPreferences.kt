/*
 * Stores a locale string in private shared preferences and reads back "en" when none is saved.
 * initPrefs creates the single instance, and getPrefsInstance fetches it later.
 */
package dev.garroren.florisboard.banglakeyboard.utils

import android.content.Context
import android.content.SharedPreferences

@Suppress("PropertyName")
class LocalPreferences(context: Context) {

    private val mPrefs: SharedPreferences = context.getSharedPreferences("LOCAL_PREFS", Context.MODE_PRIVATE)

    var locale: String?
        get() = mPrefs.getString("locale_pref", "en")
        set(value) {
            val editor = this.mPrefs.edit()
            editor.putString("locale_pref", value)
            editor.apply()
        }

    companion object {
        @Volatile
        private var INSTANCE: LocalPreferences? = null

        /**
         * Returns the stored instance if one exists, so the context passed on later calls goes
         * unused.
         */
        fun initPrefs(context: Context): LocalPreferences = INSTANCE ?: synchronized(this) {
            LocalPreferences(context).also { INSTANCE = it }
        }

        fun getPrefsInstance(): LocalPreferences {
            // Throws unless initPrefs has run first.
            return INSTANCE ?: throw IllegalStateException("Preferences not initialized!")
        }
    }
}
