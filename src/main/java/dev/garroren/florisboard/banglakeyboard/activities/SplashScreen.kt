/*
 * Shows the launch screen: it prepares the local database, reads remote ad settings and loads or
 * shows ads based on them, then reveals a Get Started button. Clicking the button picks the next
 * activity from an intent extra, a stored preference or whether the keyboard is enabled in system
 * settings. Every route passes its navigation as a callback to AdsManager.showSplashInterstitial,
 * so starting the next screen and finishing this one happen inside that callback. The button is
 * revealed by the remote settings observer, by the splash interstitial load callback, or by a 2000
 * ms timer when offline.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.Analytics.AnalyticsClass
import dev.garroren.florisboard.banglakeyboard.ads.AdsManager
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager
import dev.garroren.florisboard.banglakeyboard.ads.OpenApp
import dev.garroren.florisboard.banglakeyboard.ads.disableMultiClick
import dev.garroren.florisboard.banglakeyboard.ads.isInternetOn
import dev.garroren.florisboard.banglakeyboard.database.DBManagers
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass
import dev.garroren.florisboard.banglakeyboard.preference.SharedPreferenceData
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel
import dev.garroren.florisboard.banglakeyboard.speakandtranslate.SpeakAndTranslateActivity
import dev.garroren.florisboard.databinding.ActivitySplashScreenBinding
import dev.garroren.florisboard.util.isKeyboardEnabledFromSettings
import dev.garroren.florisboard.util.setBannerAllowed
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException

class SplashScreen : BaseClass() {
    /**
     * Inflated on first access, which is setContentView in onCreate, so every later reference,
     * including those in observers and ad callbacks, works on that same view tree.
     */
    internal val binding: ActivitySplashScreenBinding by lazy {
        ActivitySplashScreenBinding.inflate(layoutInflater)
    }
    /**
     * Assigned at the start of onCreate, so the non-null assertions further down in onCreate
     * always see a value.
     */
    var dbManagers: DBManagers? = null
    private val remoteViewModel: RemoteViewModel by viewModel()
    var analyticsClass: AnalyticsClass? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        dbManagers = DBManagers(this)
        // Offline path: the remote settings may never enable the button, so a timer reveals it
        // after 2000 ms.
        if (!isInternetOn(this)){
            // The constraint default is 0.5, so 0.4 moves the logo slightly above centre.
            val newConstraintValue = 0.4f /* 0 (top) to 1 (bottom) */
            val layoutParams = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.verticalBias = newConstraintValue
            binding.imageView.layoutParams = layoutParams
            Handler(Looper.getMainLooper()).postDelayed({
                binding.lottieAnimationMain.visibility = View.GONE
                binding.getStarted.visibility = View.VISIBLE
            }, 2000)
        }
        // Starts the remote settings request and observation before the database work below, so
        // the settings can arrive while the database is being prepared.
        checkAdsFromFirebase()

        try {
            // The helper is closed right after creation; an IOException is only printed, and the
            // splash carries on to set up the button and analytics.
            dbManagers!!.createDataBase()
            dbManagers!!.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }


        binding.getStarted.setOnClickListener {
            disableMultiClick(it)
            navigateToMain()
        }


        // Reports this screen under the name "SplashActivity".
        analyticsClass = AnalyticsClass(this)
        analyticsClass!!.sendScreenAnalytics(this, "SplashActivity")


    }

    private fun navigateToMain() {
        // The "MoveToOtherScreen" extra names a target, and each known value opens that activity
        // with "keyboard" set to true and returns early. For example, "ThemeScreen" opens
        // ThemesActivity. A missing or unrecognised value falls through to the default routing
        // below.
        val fromOtherScreen: String? = intent?.getStringExtra("MoveToOtherScreen")
        if (fromOtherScreen != null) {
            when (fromOtherScreen) {
                "settings" -> {
                    val intent = Intent(this@SplashScreen, MainActivity::class.java)
                    intent.putExtra("keyboard", true)
                    AdsManager.showSplashInterstitial(this) {
                        startActivity(intent)
                        finish()
                    }
                    return
                }
                "ThemeScreen" -> {
                    val intent = Intent(this@SplashScreen, ThemesActivity::class.java)
                    intent.putExtra("keyboard", true)
                    AdsManager.showSplashInterstitial(this) {
                        startActivity(intent)
                        finish()
                    }
                    return
                }

                "SpeakAndTranslateActivity" -> {
                    val intent = Intent(this@SplashScreen, SpeakAndTranslateActivity::class.java)
                    intent.putExtra("keyboard", true)
                    AdsManager.showSplashInterstitial(this) {
                        startActivity(intent)
                        finish()
                    }
                    return
                }

                "TextStatusActivity" -> {
                    val intent = Intent(this@SplashScreen, TextStatusActivity::class.java)
                    intent.putExtra("keyboard", true)
                    AdsManager.showSplashInterstitial(this) {
                        startActivity(intent)
                        finish()
                    }
                    return
                }

                "DictionaryActivity" -> {
                    val intent = Intent(this@SplashScreen, DictionaryActivity::class.java)
                    intent.putExtra("keyboard", true)
                    AdsManager.showSplashInterstitial(this) {
                        startActivity(intent)
                        finish()
                    }
                    return
                }

                "SpeechToTextScreen" -> {
                    val intent = Intent(this@SplashScreen, SpeechToTextScreen::class.java)
                    intent.putExtra("keyboard", true)
                    AdsManager.showSplashInterstitial(this) {
                        startActivity(intent)
                        finish()
                    }
                    return
                }
            }
        }

        // Default routing in priority order: a stored "notification" flag of true opens
        // NotificationActivity, then a keyboard not enabled in settings opens MainActivity, both
        // with "fromSplash" set to true. Otherwise IndexToolsScreen opens with no extras.
        if (SharedPreferenceData.getBoolean(this, "notification",false)) {
            val intent = Intent(this, NotificationActivity::class.java)
            intent.putExtra("fromSplash", true)
            AdsManager.showSplashInterstitial(this) {
                startActivity(intent)
                finish()
            }
        } else if (!isKeyboardEnabledFromSettings(this)) {
            val intent = Intent(this@SplashScreen, MainActivity::class.java)
            intent.putExtra("fromSplash", true)
            AdsManager.showSplashInterstitial(this) {
                startActivity(intent)
                finish()
            }
        } else {

            val intent = Intent(this@SplashScreen, IndexToolsScreen::class.java)
            AdsManager.showSplashInterstitial(this) {
                startActivity(intent)
                finish()
            }


        }

    }
    private fun checkAdsFromFirebase() {
        remoteViewModel.getRemoteConfigSplash(this)
        val remoteConfig = remoteViewModel.remoteConfig

        // Each settings value the observer receives checks every flag again, together with
        // connectivity at that moment.
        remoteConfig.observe(this) { settings ->
            if (settings.appOpen.isTrue() && isInternetOn(this)) {
                OpenApp(this.application as FlorisApplication)
            }



            if (settings.mainInterstitial.isTrue() && isInternetOn(this)) {
                AdsManager.loadInterstitial(this)
            }
            // With the flag on and a connection, the button appears only when the splash
            // interstitial load calls back. In every other case it appears at once.
            if (settings.splashInterstitial.isTrue() && isInternetOn(this)) {

                AdsManager.loadSplashInterstitial(this){
                    binding.lottieAnimationMain.visibility = View.GONE
                    binding.getStarted.visibility = View.VISIBLE
                }

            } else {
                binding.lottieAnimationMain.visibility = View.GONE
                binding.getStarted.visibility = View.VISIBLE


            }

            // The small native ad is requested only when the remote flag allows it and the device
            // is online.
            if (settings.nativeSplash.isTrue() && isInternetOn(this)) {
                showNative()
            }

            // This branch only ever turns the banner on; it never turns it off.
            if (settings.keyboardBanner.isTrue() && isInternetOn(this)) {
                setBannerAllowed(true)

            }


        }
    }

    /**
     * Shows the ad container with its shimmer placeholder, then loads the native ad into
     * nativeAdFrame using the small native layout.
     */
    private fun showNative() {
        binding.apply {
            adLayout.root.visibility = View.VISIBLE
            adLayout.shimmerContainerSmall.visibility = View.VISIBLE
            val nativeId = getString(R.string.splash_native)

            NativeAdsManager.loadAndShowNativeAd(
                this@SplashScreen,
                adLayout.shimmerContainerSmall,
                nativeId,
                R.layout.native_small,
                adLayout.nativeAdFrame
            ) {
                // When NativeAdsManager invokes this lambda, the whole ad area is hidden, not only
                // the shimmer.
                adLayout.root.visibility = View.GONE
            }
        }
    }

}
