/*
 * Shows the status texts stored for one category in a single-column list, and lets the user open
 * one in ReadingScreen or copy it to the clipboard. The category name comes from the launching
 * intent. onCreate asks the database singleton for that category's rows on an IO coroutine. When
 * the job completes, it reads the singleton's statusDetail back on the main thread and builds the
 * adapter. Opening an item goes through displayInterstitial, which counts clicks before starting
 * the reader. A native ad is requested only when remote config enables it and the device is
 * online.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.adapter.DetailCategoryAdapter
import dev.garroren.florisboard.banglakeyboard.ads.AdsManager
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager
import dev.garroren.florisboard.banglakeyboard.ads.isInternetOn
import dev.garroren.florisboard.banglakeyboard.database.DBOperationsSingleton
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass
import dev.garroren.florisboard.banglakeyboard.model.CategoryModel
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel
import dev.garroren.florisboard.databinding.StatusDetailActivityBinding
import dev.garroren.florisboard.util.isEven
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TextStatusDetailActivity : BaseClass() ,
    DetailCategoryAdapter.ItemClickListener {
    private val binding by lazy { StatusDetailActivityBinding.inflate(layoutInflater) }
    private var dbOperationsSingleton: DBOperationsSingleton? = null
    private val remoteViewModel: RemoteViewModel by viewModel()
    private var categoryName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        dbOperationsSingleton = DBOperationsSingleton.getInstance(this)
        binding.detailRev.layoutManager = GridLayoutManager(this, 1)
           // The string template turns a missing extra into the text "null" instead of an empty
           // string, and that same value is used both as the header and as the database query key.
           categoryName = "${intent.getStringExtra("categoryName")}"
        checkIfAdAllowed()
        binding.headerTextDetail.text = categoryName
        binding.backBtnDetail.setOnClickListener {
            onBackPressed()
        }
        val models = ArrayList<CategoryModel>()
        CoroutineScope(Dispatchers.IO).launch {
            dbOperationsSingleton?.getStatusDetail(categoryName)

        }.invokeOnCompletion { _: Throwable? ->
            runOnUiThread {
                if (dbOperationsSingleton != null) {
                    // The query's result is read from the singleton's statusDetail property rather
                    // than from the launch block, so a null result leaves models empty and the
                    // list shows nothing.
                    dbOperationsSingleton!!.statusDetail?.forEach { category ->
                        models.add(category)
                    }
                }

                val categoryAdapter = DetailCategoryAdapter(
                    this@TextStatusDetailActivity, models, this@TextStatusDetailActivity)

                binding.detailRev.adapter = categoryAdapter
            }

        }

    }


    override fun onItemClick(position: Int, categoryModel: CategoryModel) {
        val intent = Intent(this, ReadingScreen::class.java)
        intent.putExtra("data", categoryModel.categoryDetail)
        // The category name travels with the text so the reading screen receives both.
        intent.putExtra("dataCategory",categoryName)
        displayInterstitial {
            startActivity(intent)
        }

    }

    override fun onItemClickCopy(position: Int, categoryModel: CategoryModel) {
        setClipboard(this, categoryModel.categoryDetail)
        Toast.makeText(this, "Status Copied", Toast.LENGTH_SHORT).show()

    }

    private fun setClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is the clip's description; the copied content is the text argument alone.
        val clip = ClipData.newPlainText("Status Copied", text)
        clipboard.setPrimaryClip(clip)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun checkIfAdAllowed() {

        if (remoteViewModel.getRemoteConfig(this).nativeTextStatus.isTrue() && isInternetOn(this)) {
            showNative()
        }
    }

    private fun showNative() {
        binding.adLayout.root.visibility = View.VISIBLE
        binding.adLayout.shimmerContainerSmall.visibility = View.VISIBLE
        // The callback hides the whole ad block, including the shimmer placeholder made visible
        // just above.
        NativeAdsManager.loadAndShowNativeAd(
            activity = this,
            shimmerLayout = binding.adLayout.shimmerContainerSmall,
            adType = getString(R.string.text_status_native),
            layout = R.layout.native_small,
            frameLayout = binding.adLayout.nativeAdFrame,
            callback = {
                binding.adLayout.root.visibility = View.GONE
            })

    }

    private var adCounter = 0

    // Shows an interstitial on every second item click, otherwise runs the action directly
    private fun displayInterstitial(onDismissed: () -> Unit) {
        // The counter starts at zero per activity instance, so clicks 1 and 3 open the reader
        // directly while clicks 2 and 4 go through the interstitial first.
        adCounter++
        if (adCounter.isEven()) {
            // The action is passed as the dismissal callback, so the reader opens only after the
            // ad flow ends.
            AdsManager.showInterstitialWithLoading(
                this,
                true,
                onDismissed
            )
        }else{
            onDismissed.invoke()
        }

    }
}
