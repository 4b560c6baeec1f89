/*
 * Listens for a broadcast and, when its extras carry a non-empty "body" string, records a pending
 * notification in shared preferences: a true "notification" flag plus the image, title and body
 * text. An intent with no extras clears the flag instead. Extras without a non-empty body leave
 * every stored value as it was.
 */
package dev.garroren.florisboard.banglakeyboard.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dev.garroren.florisboard.banglakeyboard.preference.SharedPreferenceData

class FireBaseBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            val extras = intent!!.extras
            if (extras != null) {
                if (extras.getString("body") != null) {
                    // A null body or an empty one ("") both skip this branch, so stored values are
                    // replaced only by a message that has text.
                    if (extras.getString("body")!!.length > 0) {
                        SharedPreferenceData.putBoolean(context, "notification", true)
                        // A missing image or title is stored as an empty string.
                        SharedPreferenceData.putString(
                            context,
                            "notificationImage",
                            extras.getString("image").orEmpty()
                        )
                        SharedPreferenceData.putString(
                            context,
                            "notificationTitle",
                            extras.getString("title").orEmpty()
                        )
                        SharedPreferenceData.putString(
                            context,
                            "notificationData",
                            extras.getString("body").toString()
                        )

                    }
                }
            } else {
                // This is reached only when the intent has no extras at all, not when the body is
                // missing.
                SharedPreferenceData.putBoolean(context, "notification", false)
            }
        }
    }
}
