/*
 * A dictionary screen where search fetches the word through Api on the lifecycle scope, then
 * either shows a message or fills the result layout. The meanings of all returned entries are
 * merged into one list shown as part-of-speech rows. Choosing a row, or the first one
 * automatically, loads that part's definitions into a fresh dot adapter and shows the first
 * definition. Previous and Next step through the definitions from the adapter's selected_pos, and
 * speak reads the headword through the Constants text-to-speech set up in onCreate.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager
import dev.garroren.florisboard.banglakeyboard.ads.isInternetOn
import dev.garroren.florisboard.banglakeyboard.ads.showToast
import dev.garroren.florisboard.banglakeyboard.dictionary.Api.Api
import dev.garroren.florisboard.banglakeyboard.dictionary.AttributesInterface
import dev.garroren.florisboard.banglakeyboard.dictionary.adapter.dictionary_partOfpeach_adapter
import dev.garroren.florisboard.banglakeyboard.dictionary.adapter.dots_adapter
import dev.garroren.florisboard.banglakeyboard.dictionary.constant.Constants
import dev.garroren.florisboard.banglakeyboard.dictionary.model.Definitions
import dev.garroren.florisboard.banglakeyboard.dictionary.model.Meanings
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel
import dev.garroren.florisboard.databinding.ActivityDictionaryBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Looks a word up, lists its parts of speech, and shows the chosen part's meanings one at a
 * time with a dot for each.
 */
class DictionaryActivity : BaseClass(), AttributesInterface {
    private val binding by lazy {
        ActivityDictionaryBinding.inflate(layoutInflater)
    }
    private val remoteViewModel: RemoteViewModel by viewModel()
    /**
     * Holds the text-to-speech engine used by the speak button; ttsInitialization must run before
     * its tts is used.
     */
    private val speak = Constants()

    private var meanings: List<Meanings> = emptyList()
    private var definitions: List<Definitions> = emptyList()
    /**
     * Null until a search has shown a result; onAttributeClick replaces it for each part of
     * speech.
     */
    private var dotsAdapter: dots_adapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        checkIfAdAllowed()
        speak.ttsInitialization(this)
        binding.rvPartsOfSpeech.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDots.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.backImageDictionary.setOnClickListener { onBackPressed() }
        binding.btnSearch.setOnClickListener { search() }
        binding.btnSpeak.setOnClickListener {
            speak.tts.speak(binding.txtWord.text, TextToSpeech.QUEUE_FLUSH, null, null)
        }
        // Steps from the dot adapter's selected position; showDefinition ignores steps outside the
        // definitions.
        binding.btnPrevious.setOnClickListener { showDefinition(dotsAdapter!!.selected_pos - 1) }
        binding.btnNext.setOnClickListener { showDefinition(dotsAdapter!!.selected_pos + 1) }
    }

    private fun search() {
        val word = binding.edtWord.text.toString().trim()
        if (word.isEmpty()) {
            showToast(this, getString(R.string.enter_a_word))
            return
        }
        lifecycleScope.launch {
            // Any exception from the call, such as a network failure, becomes a null response and
            // so the error message.
            val response = try {
                Api.instance.getMeanings(word)
            } catch (e: Exception) {
                null
            }
            // The service answers an unknown word with 404; any other failure is an error.
            if (response == null || !(response.isSuccessful || response.code() == 404)) {
                showMessage(getString(R.string.dictionary_error))
                return@launch
            }
            val entries = response.body().orEmpty()
            // Meanings of every entry are merged in order: two entries with one and two meanings
            // give three part-of-speech rows.
            meanings = entries.flatMap { it.meanings.orEmpty() }
            if (meanings.isEmpty()) {
                showMessage(getString(R.string.no_definitions_found, word))
                return@launch
            }
            binding.txtMessage.visibility = View.GONE
            binding.resultLayout.visibility = View.VISIBLE
            binding.txtWord.text = entries[0].word
            // The first entry that has a phonetic supplies it; if none has one, the field is left
            // empty.
            binding.txtPhonetic.text = entries.firstNotNullOfOrNull { it.phonetic }
            binding.rvPartsOfSpeech.adapter = dictionary_partOfpeach_adapter(meanings, this@DictionaryActivity, this@DictionaryActivity)
            // The list highlights its first row until one is chosen, so its meanings show first.
            onAttributeClick(0, meanings[0].partOfSpeech.orEmpty())
        }
    }

    private fun showMessage(message: String) {
        binding.resultLayout.visibility = View.GONE
        binding.txtMessage.visibility = View.VISIBLE
        binding.txtMessage.text = message
    }

    override fun onAttributeClick(position: Int, partOfSpeech: String) {
        // position is the row's index in the same meanings list the adapter was built from.
        definitions = meanings[position].definitions.orEmpty()
        // A new adapter, built from the definition count, replaces the old one on every
        // part-of-speech change.
        dotsAdapter = dots_adapter(definitions.size, 0, this, this)
        binding.rvDots.adapter = dotsAdapter
        // Null, and so an empty field, when this part of speech has no definitions.
        binding.txtMeaning.text = definitions.firstOrNull()?.definition
    }

    // Steps past either end are ignored.
    private fun showDefinition(position: Int) {
        // With three definitions, Next on the last one asks for 3, which is outside 0..2 and does
        // nothing.
        if (position !in definitions.indices) return
        dotsAdapter!!.selected_pos = position
        // The dot row is redrawn against the new selected_pos.
        dotsAdapter!!.notifyDataSetChanged()
        binding.txtMeaning.text = definitions[position].definition
    }

    override fun onBackPressed() {
        // Opened from the keyboard, back only closes this screen.
        if (intent.getBooleanExtra("keyboard", false)) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun checkIfAdAllowed() {
        val rc = remoteViewModel.getRemoteConfig(this)
        // The ad is loaded only when the remote flag is on and the device is online.
        if (rc.nativeDictionary.isTrue() && isInternetOn(this)) {
            showNative()
        }
    }

    private fun showNative() {
        binding.adLayout.root.visibility = View.VISIBLE
        binding.adLayout.shimmerContainerSmall.visibility = View.VISIBLE
        NativeAdsManager.loadAndShowNativeAd(
            this,
            binding.adLayout.shimmerContainerSmall,
            getString(R.string.dictionary_native),
            R.layout.native_small,
            binding.adLayout.nativeAdFrame) {
            // The manager calls this lambda in its own time; it hides the whole ad block, shimmer
            // included.
            binding.adLayout.root.visibility = View.GONE
        }
    }
}
