/*
 * A voice input screen: the mic sends a free-form RecognizerIntent in the spinner's language, and
 * onActivityResult appends the top hypothesis to the text box. The same spinner choice also sets
 * the SpeakText engine that reads the text back. Each new choice shuts the old engine down, onStop
 * stops speech and onDestroy shuts the engine down. Copy, share and speak go through withText,
 * which refuses blank text, and back from the keyboard ends the whole task.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager
import dev.garroren.florisboard.banglakeyboard.ads.copyText
import dev.garroren.florisboard.banglakeyboard.ads.isInternetOn
import dev.garroren.florisboard.banglakeyboard.ads.shareText
import dev.garroren.florisboard.banglakeyboard.ads.showToast
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel
import dev.garroren.florisboard.banglakeyboard.speakandtranslate.LanguagesMapper
import dev.garroren.florisboard.banglakeyboard.speakandtranslate.LanguagesModel
import dev.garroren.florisboard.banglakeyboard.speakandtranslate.SpeakText
import dev.garroren.florisboard.databinding.ActivitySpeechToTextBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The mic starts the speech recogniser in the spinner's language; each recognised phrase is added
 * to the editable text, which can be copied, shared, cleared or spoken.
 */
class SpeechToTextScreen : BaseClass() {
    private val binding by lazy { ActivitySpeechToTextBinding.inflate(layoutInflater) }
    private val remoteViewModel: RemoteViewModel by viewModel()
    /**
     * Ties onActivityResult to the request started by the mic button.
     */
    private val requestCodeMic = 1
    private lateinit var languages: List<LanguagesModel>
    /**
     * Null until the spinner's first selection arrives, so speak does nothing before that.
     */
    private var speak: SpeakText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        checkIfAdAllowed()

        languages = LanguagesMapper(this).loadAndParseLanguages()
        binding.SpinnerLan.adapter = ArrayAdapter(this, R.layout.spinneritemnew, languages.map { it.languagename })
        binding.SpinnerLan.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Speech is read out in the chosen language; the previous speaker's engine is released.
                speak?.shutdown()
                // languages[position] is right because the adapter lists the names in the order of
                // languages.
                speak = SpeakText(this@SpeechToTextScreen, languages[position].languagecode)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // A Bangla keyboard: Bangla is offered first.
        binding.SpinnerLan.setSelection(languages.indexOfFirst { it.languagecode == "bn" })

        binding.backButton.setOnClickListener { onBackPressed() }
        binding.micButton.setOnClickListener { promptSpeechInput() }
        binding.btnCopy.setOnClickListener { withText { copyText(this, it) } }
        binding.btnShare.setOnClickListener { withText { shareText(this, it) } }
        binding.btnSpeak.setOnClickListener { withText { speak?.speak(it) } }
        binding.btnDelete.setOnClickListener { binding.ContentText.setText("") }
    }

    /** Runs [action] on the text, or tells the user that there is none. */
    private fun withText(action: (String) -> Unit) {
        val text = binding.ContentText.text.toString().trim()
        // The text is trimmed first, so text of only spaces counts as none.
        if (text.isEmpty()) showToast(this, getString(R.string.no_text_found)) else action(text)
    }

    private fun promptSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, languages[binding.SpinnerLan.selectedItemPosition].languagecode)
            .putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            // Without an app that handles speech recognition the start throws, and a toast says so
            // instead.
            startActivityForResult(intent, requestCodeMic)
        } catch (e: ActivityNotFoundException) {
            showToast(this, getString(R.string.speech_unavailable))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The first entry is the recogniser's top-ranked hypothesis.
        val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
        // A cancelled or empty recognition leaves the text as it was.
        if (requestCode == requestCodeMic && resultCode == RESULT_OK && !result.isNullOrEmpty()) {
            val text = binding.ContentText.text
            // A space goes only between phrases: empty text plus hello gives hello, then world
            // gives hello world.
            if (text.isNotBlank()) text.append(' ')
            text.append(result[0])
            // The cursor goes to the end, after the new phrase.
            binding.ContentText.setSelection(text.length)
        }
    }

    override fun onStop() {
        super.onStop()
        // Speech stops when the screen leaves view; the engine lives on until onDestroy.
        speak?.stopSpeaking()
    }

    override fun onDestroy() {
        super.onDestroy()
        speak?.shutdown()
    }

    override fun onBackPressed() {
        // Opened from the keyboard, back closes the whole task, as on speak & translate.
        if (intent.getBooleanExtra("keyboard", false)) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    private fun checkIfAdAllowed() {
        if (remoteViewModel.getRemoteConfig(this).nativeSpeechToText.isTrue() && isInternetOn(this)) {
            binding.adLayout.root.visibility = View.VISIBLE
            binding.adLayout.shimmerContainerSmall.visibility = View.VISIBLE
            NativeAdsManager.loadAndShowNativeAd(
                this,
                binding.adLayout.shimmerContainerSmall,
                getString(R.string.speech_to_text_native),
                R.layout.native_small,
                binding.adLayout.nativeAdFrame
            ) { binding.adLayout.root.visibility = View.GONE }
        }
    }
}
