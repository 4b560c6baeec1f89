/*
 * Wraps one FirebaseAnalytics instance, got from the constructor's activity, and logs two standard
 * events: SCREEN_VIEW with a screen name and activity class, and SELECT_CONTENT with an item id
 * and name.
 */
package dev.garroren.florisboard.banglakeyboard.Analytics

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Screen views and button events, logged through Firebase Analytics. */
class AnalyticsClass(activity: Activity) {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)

    fun sendScreenAnalytics(activity: Activity, screenName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        // Only the simple class name, without the package, e.g. DictionaryActivity.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun sendEventAnalytics(id: String, name: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }
}
