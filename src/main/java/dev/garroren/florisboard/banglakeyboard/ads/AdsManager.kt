/*
 * Keeps at most one loaded interstitial for general use and one for the splash screen, and each is
 * consumed when shown. Loading writes the slot through load, which passes null on failure, so a
 * failed load empties the slot. Showing clears the slot first, runs the caller's action once the
 * ad is dismissed, and then starts loading the next general interstitial.
 */
package dev.garroren.florisboard.banglakeyboard.ads

import android.app.Activity
import android.app.ProgressDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dev.garroren.florisboard.R

/** Interstitials: the screens' action always runs, after the ad when one is loaded. */
object AdsManager {
    private var interstitial: InterstitialAd? = null
    private var splashInterstitial: InterstitialAd? = null

    fun loadInterstitial(activity: Activity) {
        load(activity, R.string.interstitial_id) { interstitial = it }
    }

    /** [onLoadEnded] runs when the load ends, filled or not. */
    fun loadSplashInterstitial(activity: Activity, onLoadEnded: () -> Unit) {
        load(activity, R.string.splash_interstitial_id) {
            splashInterstitial = it
            onLoadEnded()
        }
    }

    fun showSplashInterstitial(activity: Activity, action: () -> Unit) {
        // Consumes the splash ad. With none loaded, the action runs at once and nothing is
        // reloaded.
        val ad = splashInterstitial ?: return action()
        splashInterstitial = null
        show(activity, ad, action)
    }

    fun showInterstitialWithLoading(activity: Activity, showLoading: Boolean = true, action: () -> Unit) {
        val ad = interstitial
        if (ad == null) {
            action()
            loadInterstitial(activity)
            return
        }
        // The slot is cleared before showing, so a second call during the ad or the loading delay
        // cannot show the same ad twice.
        interstitial = null
        if (!showLoading) return show(activity, ad, action)
        @Suppress("DEPRECATION")
        val loading = ProgressDialog.show(activity, null, activity.getString(R.string.loading_ad))
        // The loading dialog stays for 1000 ms, then the ad is shown from the main thread's view
        // queue.
        activity.window.decorView.postDelayed({
            loading.dismiss()
            show(activity, ad, action)
        }, 1000)
    }

    private fun show(activity: Activity, ad: InterstitialAd, action: () -> Unit) {
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                action()
                // Reloading on dismissal keeps a fresh general ad ready, also after a splash ad.
                loadInterstitial(activity)
            }
        })
        ad.show(activity)
    }

    private fun load(activity: Activity, unitId: Int, onResult: (InterstitialAd?) -> Unit) {
        InterstitialAd.load(activity, activity.getString(unitId), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) = onResult(ad)
                override fun onAdFailedToLoad(error: LoadAdError) = onResult(null)
            })
    }
}
