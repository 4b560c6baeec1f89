/*
 * Shows a vertical list of theme preview images from ThemesImages.images through NewThemeAdpater,
 * with a back button in the header. On create, the layout is set first. Then the remote config
 * decides whether a small native ad may load, and only then is the list wired up. The ad container
 * is touched only when the config flag is on and the device is online.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.adapter.NewThemeAdpater
import dev.garroren.florisboard.banglakeyboard.adapter.ThemesImages
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager
import dev.garroren.florisboard.banglakeyboard.ads.isInternetOn
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel
import dev.garroren.florisboard.databinding.ActivityThemeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThemesActivity : BaseClass() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of binding refers to the view tree that is on screen.
     */
    private val binding by lazy {
        ActivityThemeBinding.inflate(layoutInflater)
    }
    private val remoteViewModel: RemoteViewModel by viewModel()

    private var adCounterTheme = 0
    private var adCounter = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        checkIfAdAllowed()
        // findViewById works here only because setContentView has already attached the binding's
        // root.
        val recyclerview = findViewById<RecyclerView>(R.id.recylerViewTheme)
        val layoutManager = LinearLayoutManager(this)
        layoutManager. orientation = LinearLayoutManager.VERTICAL
        recyclerview.setLayoutManager(layoutManager)
        recyclerview.adapter = NewThemeAdpater(ThemesImages.images, this)

        binding.backImageThemes.setOnClickListener {
            onBackPressed()
        }


    }

    override fun onBackPressed() {
        // When opened with "keyboard" set to true, back only finishes this activity and skips
        // the default back handling.
        if (intent.getBooleanExtra("keyboard",false)){
            finish()
        }else{
            super.onBackPressed()
        }
    }

    private fun checkIfAdAllowed() {
        // Both conditions must hold: the remote flag nativeThemes must be true and isInternetOn
        // must report a connection. Otherwise the ad views are left exactly as the layout defines
        // them.
        val rc = remoteViewModel.getRemoteConfig(this)

        if (rc.nativeThemes.isTrue() && isInternetOn(this)){
            showNative()
        }
    }

    private fun showNative() {
        // The container and its shimmer placeholder become visible before the load starts, so the
        // placeholder shows while loading. The trailing lambda hides the whole container again
        // when NativeAdsManager calls it.
        binding.adLayout.root.visibility = View.VISIBLE
            binding.adLayout.shimmerContainerSmall.visibility = View.VISIBLE
            NativeAdsManager.loadAndShowNativeAd(
                this@ThemesActivity,
                binding.adLayout.shimmerContainerSmall,
                getString(R.string.themes_native),
                R.layout.native_small,
                binding.adLayout.nativeAdFrame) {
                binding.adLayout.root.visibility = View.GONE
            }

    }

}
