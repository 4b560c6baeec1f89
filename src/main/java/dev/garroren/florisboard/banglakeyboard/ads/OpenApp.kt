/*
 * Registers itself for activity lifecycle events and starts one app-open ad load when it is
 * constructed. If the load fails, it unregisters and nothing more happens. If the load succeeds,
 * the next onActivityStarted shows the ad, so at most one ad is ever shown per instance.
 */
package dev.garroren.florisboard.banglakeyboard.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.R

/** App-open ad: loads one now and shows it when an activity of the app next starts. */
class OpenApp(private val application: FlorisApplication) : Application.ActivityLifecycleCallbacks {
    private var appOpenAd: AppOpenAd? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        AppOpenAd.load(application, application.getString(R.string.app_open_id), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // With no ad to show, there is nothing left to watch activities for.
                    application.unregisterActivityLifecycleCallbacks(this@OpenApp)
                }
            })
    }

    override fun onActivityStarted(activity: Activity) {
        val ad = appOpenAd ?: return
        // The ad is cleared before showing, so later starts, such as returning from the ad, do not
        // show it again.
        appOpenAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // After dismissal the instance stops listening, so no further ad is loaded or
                // shown.
                application.unregisterActivityLifecycleCallbacks(this@OpenApp)
            }
        })
        ad.show(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
