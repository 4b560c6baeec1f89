/*
 * Shows a three-column grid of text-status categories with an optional small native ad, and opens
 * a detail screen when a category is tapped. On create it checks remote config and connectivity to
 * decide on the native ad, then loads category names in an IO coroutine and attaches the adapter
 * on the UI thread once that job completes. Each tap clears the shared status detail list and
 * opens the detail screen, with an interstitial shown on every second tap.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.adapter.CategoryAdapter
import dev.garroren.florisboard.banglakeyboard.ads.AdsManager
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager
import dev.garroren.florisboard.banglakeyboard.ads.isInternetOn
import dev.garroren.florisboard.banglakeyboard.model.CategoryModel
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel
import dev.garroren.florisboard.databinding.TextStatusActivityBinding
import dev.garroren.florisboard.util.isEven
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TextStatusActivity : BaseActivity(), CategoryAdapter.itemClickListener {
    // variables
    private var adCounter = 0
    private var adcount = 0
    private val binding by lazy { TextStatusActivityBinding.inflate(layoutInflater) }
    private val remoteViewModel: RemoteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        checkIfAdAllowed()
        binding.headerText.text = getString(R.string.text_status)


        binding.backBtn.setOnClickListener { onBackPressed() }


        binding.categoryList.layoutManager = GridLayoutManager(this, 3)
        binding.categoryList.setHasFixedSize(true)


        // load the category names on the IO dispatcher, then fill the list on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // Names are loaded only when the singleton and its category list both exist; otherwise
            // the job finishes without loading.
            if (dbOperationsSingleton != null && dbOperationsSingleton?.categoryList != null)
                dbOperationsSingleton?.getCategoryNames()
        }.invokeOnCompletion {
            // The completion handler can run off the main thread, so the adapter is created and
            // attached on the UI thread.
            runOnUiThread {
                val adapter =
                    CategoryAdapter(this, dbOperationsSingleton!!.categoryList, this)
                binding.categoryList.adapter = adapter
            }
        }

    }

    override fun onItemClick(position: Int, categoryModel: CategoryModel) {
        // Empties the shared status detail list before the next category's screen is opened.
        if (dbOperationsSingleton?.statusDetail != null) dbOperationsSingleton?.statusDetail?.clear()
        displayInterstitial {
            startActivity(
                Intent(this, TextStatusDetailActivity::class.java)
                    .putExtra("categoryName", categoryModel.categoryName)
                    .putExtra("showAdActivityEven", true)
            )
        }
    }

    override fun onBackPressed() {
        // When launched with "keyboard" set to true, back skips the inherited back handling and
        // just finishes.
        if (intent.getBooleanExtra("keyboard", false)) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun checkIfAdAllowed() {
        // Both the remote flag and an active connection are needed; otherwise the ad layout keeps
        // its default visibility.
        if (remoteViewModel.getRemoteConfig(this).nativeTextStatus.isTrue() && isInternetOn(this)) {
            showNative()
        }
    }

    private fun showNative() {
        // The container and shimmer placeholder are shown before loading starts, and the callback
        // passed below hides the whole ad block again.
        binding.adLayout.root.visibility = View.VISIBLE
        binding.adLayout.shimmerContainerSmall.visibility = View.VISIBLE
        NativeAdsManager.loadAndShowNativeAd(
            activity = this,
            shimmerLayout = binding.adLayout.shimmerContainerSmall,
            adType = getString(R.string.text_status_native),
            layout = R.layout.native_small,
            frameLayout = binding.adLayout.nativeAdFrame,
            callback = { binding.adLayout.root.visibility = View.GONE })
    }

    private fun displayInterstitial(onAction: () -> Unit) {
        adCounter += 1
        // For example, the first tap makes adCounter 1, which is odd, so the action runs at once.
        // The second tap makes it 2, so the interstitial call receives the action instead.
        if (adCounter.isEven()) {
            // load ad
            AdsManager.showInterstitialWithLoading(this, true, onAction)
        } else {
            onAction()
        }
    }

}
