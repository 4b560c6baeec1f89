/*
 * The tools home sends each card, and two drawer items, to its screen through open, which adds a
 * fromIndex extra where asked. The drawer can also show the rate dialog. The language switch
 * stores a locale in LocalPreferences and recreates the screen to apply it. Back first closes an
 * open drawer and only otherwise shows the exit dialog.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager
import dev.garroren.florisboard.banglakeyboard.ads.isInternetOn
import dev.garroren.florisboard.banglakeyboard.dialog.ExitBottomDialog
import dev.garroren.florisboard.banglakeyboard.dialog.RateDialog
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel
import dev.garroren.florisboard.banglakeyboard.speakandtranslate.SpeakAndTranslateActivity
import dev.garroren.florisboard.banglakeyboard.utils.LocalPreferences
import dev.garroren.florisboard.databinding.ActivityIndexToolsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The tools home: one card per tool, a drawer, the English/Bangla toggle; back asks before leaving. */
class IndexToolsScreen : BaseClass() {
    private val binding by lazy { ActivityIndexToolsBinding.inflate(layoutInflater) }
    private val remoteViewModel: RemoteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        checkIfAdAllowed()

        binding.run {
            // Only the keyboard and text-status screens, here and in the drawer, get the fromIndex
            // extra.
            keyboard.setOnClickListener { open(MainActivity::class.java, fromIndex = true) }
            themes.setOnClickListener { open(ThemesActivity::class.java) }
            textStatus.setOnClickListener { open(TextStatusActivity::class.java, fromIndex = true) }
            speechToText.setOnClickListener { open(SpeechToTextScreen::class.java) }
            voiceTranslator.setOnClickListener { open(SpeakAndTranslateActivity::class.java) }
            voiceDictionary.setOnClickListener { open(DictionaryActivity::class.java) }
            memeCreator.setOnClickListener { open(MemeCreatorScreen::class.java) }
            notification.setOnClickListener { open(NotificationActivity::class.java) }

            ivDrawer.setOnClickListener { drawerLayoutId.openDrawer(GravityCompat.START) }
            // The drawer closes whatever item is picked; returning true shows that item as
            // selected.
            navigationviewId.setNavigationItemSelectedListener { item ->
                drawerLayoutId.closeDrawer(GravityCompat.START)
                when (item.itemId) {
                    R.id.nav_rate_us -> RateDialog(this@IndexToolsScreen).createRateUsDialog()
                    R.id.nav_keyboard_settings -> open(MainActivity::class.java, fromIndex = true)
                }
                true
            }

            // Checked means Bangla. The new locale takes effect when the screen is recreated
            // (BaseClass applies it in attachBaseContext).
            val prefs = LocalPreferences.initPrefs(this@IndexToolsScreen)
            // Any stored value other than bn, such as en or no value at all, leaves the switch
            // off.
            languageToggle.isChecked = prefs.locale == "bn"
            // The listener is attached after isChecked is set, so restoring the state does not set
            // off a recreate loop.
            languageToggle.setOnCheckedChangeListener { _, isChecked ->
                prefs.locale = if (isChecked) "bn" else "en"
                recreate()
            }
        }
    }

    private fun open(screen: Class<out Activity>, fromIndex: Boolean = false) {
        val intent = Intent(this, screen)
        // The extra is only ever true when present; screens opened without it get none.
        if (fromIndex) intent.putExtra("fromIndex", true)
        startActivity(intent)
    }

    override fun onBackPressed() {
        // Back with the drawer open only closes it; a second back then shows the exit dialog.
        if (binding.drawerLayoutId.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayoutId.closeDrawer(GravityCompat.START)
        } else {
            ExitBottomDialog(this).show()
        }
    }

    /** The home's native ad ("admob_native"), only when the remote flag is on and the device is online. */
    private fun checkIfAdAllowed() {
        // Without the flag or a network, the ad views are left as the layout sets them.
        if (remoteViewModel.getRemoteConfig(this).nativeHome.isTrue() && isInternetOn(this)) {
            binding.adLayout.root.visibility = View.VISIBLE
            binding.adLayout.shimmerContainerSmall.visibility = View.VISIBLE
            NativeAdsManager.loadAndShowNativeAd(
                this,
                binding.adLayout.shimmerContainerSmall,
                getString(R.string.home_native),
                R.layout.native_small,
                binding.adLayout.nativeAdFrame
            ) {
                binding.adLayout.root.visibility = View.GONE
            }
        }
    }
}
