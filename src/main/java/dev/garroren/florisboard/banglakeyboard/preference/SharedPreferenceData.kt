/*
 * Static helpers that read and write boolean, string and int values in one private
 * SharedPreferences file, which every helper opens by the same fixed name. Each write gets an
 * editor, sets one key and calls apply. Each read returns the caller's fallback when the key is
 * absent. Booleans fall back to true and ints to 0 unless the caller passes another default.
 */
package dev.garroren.florisboard.banglakeyboard.preference

import android.app.Activity
import android.content.Context

class SharedPreferenceData {
    companion object {
        // write boolean data in sharedPreference
        fun putBoolean(activity: Context, key: String, value: Boolean) {
            // All helpers open this same file, so every key shares one namespace. Reading a key as
            // a different type than it was written with makes the getter throw ClassCastException.
            val sharedPreferences = activity.getSharedPreferences(
                "preferenceName",
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, value)
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // a read right after sees the new value.
            editor.apply()
        }

        // read boolean data from sharedPreference
        fun getBoolean(activity: Context, key: String, defaultValue: Boolean = true): Boolean {
            val sharedPreferences = activity.getSharedPreferences(
                "preferenceName",
                Context.MODE_PRIVATE
            )
            // With the default of true, a flag that was never written reads as enabled.
            return sharedPreferences.getBoolean(key, defaultValue)
        }

        // write string data in sharedPreference
        fun putString(activity: Context, key: String, value: String) {
            val sharedPreferences = activity.getSharedPreferences(
                "preferenceName",
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        }

        // read string data from sharedPreference
        fun getString(activity: Activity, key: String, value: String): String {
            val sharedPreferences = activity.getSharedPreferences(
                "preferenceName",
                Context.MODE_PRIVATE
            )
            // The fallback is non-null, so !! only narrows the platform's nullable return type.
            // This helper needs an Activity, while the others accept any Context.
            return sharedPreferences.getString(key, value)!!
        }

        // write int data in sharedPreference
        fun putInt(activity: Context, key: String, value:Int) {
            val sharedPreferences = activity.getSharedPreferences(
                "preferenceName",
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            editor.putInt(key, value)
            editor.apply()
        }

        // read integer data from sharedPreference
        fun getInt(activity: Context, key: String, defaultValue: Int = 0): Int {
            val sharedPreferences = activity.getSharedPreferences(
                "preferenceName",
                Context.MODE_PRIVATE
            )
            // A key that was never written reads as 0 unless another default is passed.
            return sharedPreferences.getInt(key, defaultValue)
        }
    }
}
