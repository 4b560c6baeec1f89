/*
 * The status is shown read-only. The translate button sends the Bangla text with the spinner's
 * language code to Translation, then writes the answer, or a failure toast, into the output box.
 * The spinner's rows and the languages list come from one LanguagesMapper load and share indices,
 * so a row position indexes languages directly. Each box has its own copy and share buttons.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager
import dev.garroren.florisboard.banglakeyboard.ads.copyText
import dev.garroren.florisboard.banglakeyboard.ads.isInternetOn
import dev.garroren.florisboard.banglakeyboard.ads.setImage
import dev.garroren.florisboard.banglakeyboard.ads.shareText
import dev.garroren.florisboard.banglakeyboard.ads.showToast
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel
import dev.garroren.florisboard.banglakeyboard.speakandtranslate.LanguagesMapper
import dev.garroren.florisboard.banglakeyboard.speakandtranslate.LanguagesModel
import dev.garroren.florisboard.banglakeyboard.speakandtranslate.Translation
import dev.garroren.florisboard.databinding.ActivityReadingScreenBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows one status (extra "data", in Bangla) under its category's name (extra "dataCategory") and
 * translates it into the spinner's language in the second box.
 */
class ReadingScreen : BaseClass() {
    private val binding by lazy { ActivityReadingScreenBinding.inflate(layoutInflater) }
    private val remoteViewModel: RemoteViewModel by viewModel()
    /**
     * Set in onCreate before the spinner's adapter and listener use it.
     */
    private lateinit var languages: List<LanguagesModel>
    private lateinit var translation: Translation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        checkIfAdAllowed()
        translation = Translation(this)
        // A missing extra leaves the title empty; the same holds for the status text below.
        binding.toolabar.toolBarTitle.text = intent.getStringExtra("dataCategory")
        binding.toolabar.backMain.setOnClickListener { onBackPressed() }
        binding.banglaText.text = intent.getStringExtra("data")

        languages = LanguagesMapper(this).loadAndParseLanguages()
        binding.SpinnerLanguage.adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, languages.map { it.languagename })
        binding.SpinnerLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each selection updates the output flag to that language's name.
                setImage(this@ReadingScreen, languages[position].languagename, binding.outPutFlagReadingScreen)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // The statuses are Bangla, so English is the first target offered.
        binding.SpinnerLanguage.setSelection(languages.indexOfFirst { it.languagecode == "en" })

        binding.translateButton.setOnClickListener { translate() }
        // Copy and share act on the text shown at the moment of the tap.
        binding.copyDataInput.setOnClickListener { copyText(this, binding.banglaText.text.toString()) }
        binding.shareDataInput.setOnClickListener { shareText(this, binding.banglaText.text.toString()) }
        binding.copyDataOutput.setOnClickListener { copyText(this, binding.englishText.text.toString()) }
        binding.shareDataOuput.setOnClickListener { shareText(this, binding.englishText.text.toString()) }
    }

    private fun translate() {
        // selectedItemPosition indexes languages directly, since the adapter lists their names in
        // the same order.
        val target = languages[binding.SpinnerLanguage.selectedItemPosition].languagecode
        // The source is always Bangla, as the status text is.
        translation.runTranslation(binding.banglaText.text.toString(), target, "bn")
        translation.setTranslationComplete(object : Translation.TranslationComplete {
            // Here translation is the result string, which shadows the field of the same name.
            override fun translationCompleted(translation: String, language: String) {
                // "0" means the request failed.
                if (translation == "0") {
                    showToast(this@ReadingScreen, getString(R.string.translation_failed))
                } else {
                    // The output box is named for English but receives the text in whatever target
                    // language is chosen.
                    binding.englishText.text = translation
                }
            }
        })
    }

    private fun checkIfAdAllowed() {
        // Same ad as the other text-status screens: only with the remote flag on and online.
        if (remoteViewModel.getRemoteConfig(this).nativeTextStatus.isTrue() && isInternetOn(this)) {
            binding.adLayout.root.visibility = View.VISIBLE
            binding.adLayout.shimmerContainerSmall.visibility = View.VISIBLE
            NativeAdsManager.loadAndShowNativeAd(
                this,
                binding.adLayout.shimmerContainerSmall,
                getString(R.string.text_status_native),
                R.layout.native_small,
                binding.adLayout.nativeAdFrame
            ) { binding.adLayout.root.visibility = View.GONE }
        }
    }
}
