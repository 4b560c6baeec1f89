/*
 * Loads a native ad while a shimmer placeholder runs. On success it replaces the shimmer with the
 * ad, inflated into the given frame. On failure it only hides the shimmer and calls back.
 * showNativeAd can also be called on its own to show an ad that is already loaded.
 */
package dev.garroren.florisboard.banglakeyboard.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import dev.garroren.florisboard.R

object NativeAdsManager {

    /**
     * Loads the native ad [adType] with the shimmer running, then shows it in [frameLayout] with
     * [layout] and hands it to [onLoaded]; on failure [callback] runs (screens hide their ad area).
     */
    fun loadAndShowNativeAd(
        activity: Activity,
        shimmerLayout: ShimmerFrameLayout,
        adType: String,
        layout: Int,
        frameLayout: FrameLayout,
        onLoaded: (NativeAd) -> Unit = {},
        callback: () -> Unit
    ) {
        shimmerLayout.startShimmer()
        AdLoader.Builder(activity, adType)
            .forNativeAd { ad ->
                if (activity.isDestroyed) return@forNativeAd ad.destroy()
                shimmerLayout.stopShimmer()
                shimmerLayout.visibility = View.GONE
                showNativeAd(activity, ad, layout, frameLayout)
                // The caller gets the ad only after it is in the frame.
                onLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    shimmerLayout.stopShimmer()
                    shimmerLayout.visibility = View.GONE
                    callback()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun showNativeAd(activity: Activity, nativeAd: NativeAd, layout: Int, frameLayout: FrameLayout) {
        // The layout's root must be a NativeAdView holding TextViews with the ids ad_headline,
        // ad_body and ad_call_to_action, or the cast or a lookup fails.
        val adView = activity.layoutInflater.inflate(layout, frameLayout, false) as NativeAdView
        adView.findViewById<TextView>(R.id.ad_headline).also { adView.setHeadlineView(it) }.text = nativeAd.headline
        adView.findViewById<TextView>(R.id.ad_body).also { adView.setBodyView(it) }.text = nativeAd.body
        adView.findViewById<TextView>(R.id.ad_call_to_action).also { adView.setCallToActionView(it) }.text =
            nativeAd.callToAction
        // The asset views are registered before setNativeAd, as the ads library expects, so that
        // clicks and impressions map to them.
        adView.setNativeAd(nativeAd)
        // Clearing the frame first makes a repeat call replace the earlier ad instead of stacking
        // views.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        frameLayout.visibility = View.VISIBLE
    }
}
