/*
 * Records speech in one of two chosen languages, translates it, and adds each original and
 * translation pair to the top of a list. The output speaker reads each pair aloud. A mic tap
 * launches the system recognizer via promptSpeechInput. onActivityResult passes the top result to
 * Translation and registers a completion callback. On success, displayInterstitial gates setData
 * and the spoken readback. The spinner listeners keep the language code and name fields in step
 * with the persisted spinner positions, and the output listener builds the speaker. dataList is
 * shared by reference with the adapter, so inserts here and deletions in the adapter affect the
 * same list.
 */
package dev.garroren.florisboard.banglakeyboard.speakandtranslate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.nativead.NativeAd

import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.ads.AdsManager
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager
import dev.garroren.florisboard.banglakeyboard.ads.getMyPreferences
import dev.garroren.florisboard.banglakeyboard.ads.showToast
import dev.garroren.florisboard.banglakeyboard.ads.copyText
import dev.garroren.florisboard.banglakeyboard.ads.shareText
import dev.garroren.florisboard.banglakeyboard.ads.isInternetOn
import dev.garroren.florisboard.banglakeyboard.helper.AppUtils
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel
import dev.garroren.florisboard.databinding.ActivitySpeakTranslateBinding
import dev.garroren.florisboard.util.isEven

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

class SpeakAndTranslateActivity : AppCompatActivity(), View.OnClickListener,
    SpeakAndTranslateAdapter.OnItemNotificationClickListener {
    /**
     * Filled once in spinnerHandlingTranslator; spinner positions index straight into it because
     * the spinner adapter is built from the same list in the same order.
     */
    private lateinit var listLanguagesTranslator: List<LanguagesModel>
    /**
     * Assigned by the spinner selection callbacks and exchanged by swapSelection; the left mic
     * passes it to the recognizer as the speech language.
     */
    lateinit var inputLangugeCode: String
    lateinit var outputLangCode: String
    private var inputFlagName: String? = null
    private var outputFlagName: String? = null

    /**
     * onActivityResult branches on these; the right-mic branch translates in the opposite
     * direction and stores the pair with input and output roles reversed.
     */
    private val requestCodeLeftMic = 1
    private val requestCodeRightMic = 2
    private var inputString: String? = null
    private var outputString: String? = null
    private var isOutputLanguageSource = false

    /**
     * Passed to the adapter by reference, so setData's insert at index 0 and the adapter's
     * deleteSpecificItem both change this list, and delete reads its size afterwards.
     */
    private val dataList: MutableList<SpeakAndTranslateDbModel> = mutableListOf()
    lateinit var speak: SpeakText
    private lateinit var translation: Translation
    lateinit var inputLangName: String
    lateinit var outputLangName: String


    /**
     * Incremented once per successful translation; displayInterstitial shows an interstitial on
     * even counts only, so on the 2nd, 4th and later translations.
     */
    private var adCounter = 0
    /**
     * Computed once in onCreate, so a change in connectivity or remote config is not seen until
     * the activity is recreated.
     */
    private var isAdAllowed = false
    /**
     * Set by showNative's load callback and reused for later translations instead of loading
     * again; destroyed in onDestroy.
     */
    private var currentNativeAd: NativeAd? = null
    private val remoteViewModel: RemoteViewModel by viewModel()
    private lateinit var adapter: SpeakAndTranslateAdapter
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivitySpeakTranslateBinding by lazy {
        ActivitySpeakTranslateBinding.inflate(layoutInflater)
    }

    fun getInputString(): String? {
        return inputString
    }

    fun setInputString(inputString: String?) {
        this.inputString = inputString
    }

    fun getOutputString(): String? {
        return outputString
    }

    fun setOutputString(outputString: String?) {
        this.outputString = outputString
    }

    fun isOutputLanguageSource(): Boolean {
        return isOutputLanguageSource
    }

    fun setOutputLanguageSource(isOutputLanguageSource: Boolean) {
        this.isOutputLanguageSource = isOutputLanguageSource
    }

    /**
     * Order matters: the adapter must exist before any setData call, and the spinners must be
     * wired before their selection callbacks assign the language fields and the speaker.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initListeners()
        spinnerHandlingTranslator()
        initRecyclerView()
        checkIfAdAllowed()
        translation = Translation(this)
    }


    /**
     * Only the input mic, swap button and back icon are registered, so onClick never sees other
     * ids.
     */
    private fun initListeners() {
        binding.inputMic.setOnClickListener(this)
        binding.customSpinner.switchButton.setOnClickListener(this)
        binding.navIconBtn.setOnClickListener(this)
    }

    override fun onClick(button: View?) {
        when (button!!.id) {
            R.id.inputMic -> {

                promptSpeechInput(inputLangugeCode, requestCodeLeftMic)
            }

            R.id.switchButton -> {
                swapSelection()
            }
            R.id.navIconBtn -> {
                onBackPressed()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        speak.stopSpeaking()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        adapter = SpeakAndTranslateAdapter(this, dataList, this)
        binding.recyclerView.adapter = adapter

    }

    /**
     * Both spinners share one ArrayAdapter of language names. Each restores its last position from
     * preferences, with 14 and 6 as the defaults. Selecting position 3 on the input spinner stores
     * 3 under inputSpinnerKey and takes the code and name from listLanguagesTranslator[3]. The
     * next launch then reopens at 3.
     */
    private fun spinnerHandlingTranslator() {
        listLanguagesTranslator = LanguagesMapper(applicationContext).loadAndParseLanguages()

        val languages = listLanguagesTranslator.map { it.languagename }

        val adapterInputLanguage = ArrayAdapter(applicationContext, R.layout.spinneritemnew, languages)

        val inputLanguageSpinner = binding.customSpinner.inputLanguageSpinner
        val outputLanguageSpinner = binding.customSpinner.outputLanguageSpinner

        inputLanguageSpinner.adapter = adapterInputLanguage
        outputLanguageSpinner.adapter = adapterInputLanguage


        inputLanguageSpinner.setSelection(
            getMyPreferences(this).getInt(
                AppUtils.inputSpinnerKey,
                14
            )
        )
        outputLanguageSpinner.setSelection(
            getMyPreferences(this).getInt(
                AppUtils.outputSpinnerKey,
                6
            )
        )


        inputLanguageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, view: View?, itemPosition: Int, id: Long) {
                // The spinner's child 0 is the view showing the current selection; it is
                // recoloured white on each selection.
                val text = parentView?.getChildAt(0) as TextView
                text.setTextColor(ResourcesCompat.getColor(resources, R.color.white, theme))

                val editor = getMyPreferences(this@SpeakAndTranslateActivity).edit()
                editor.putInt(AppUtils.inputSpinnerKey, itemPosition) // save the position
                editor.apply()

                inputLangugeCode = listLanguagesTranslator[itemPosition].languagecode
                inputLangName = listLanguagesTranslator[itemPosition].languagename
                inputFlagName = listLanguagesTranslator[itemPosition].languagename

            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }
        }
        outputLanguageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, view: View?, itemPosition: Int, id: Long) {
                val text = parentView!!.getChildAt(0) as TextView
                text.setTextColor(ResourcesCompat.getColor(resources, R.color.white, theme))

                val editor = getMyPreferences(this@SpeakAndTranslateActivity).edit()
                editor.putInt(AppUtils.outputSpinnerKey, itemPosition)
                editor.apply()

                outputLangCode = listLanguagesTranslator[itemPosition].languagecode
                outputLangName = listLanguagesTranslator[itemPosition].languagename
                outputFlagName = listLanguagesTranslator[itemPosition].languagename
                // Recreated on every output selection so speech uses the output language, and the
                // previous speaker's engine is released (the first selection has none yet); this
                // callback is also what first initialises the lateinit speaker that onStop and
                // onDestroy use.
                try { speak.shutdown() } catch (e: UninitializedPropertyAccessException) { }
                speak = SpeakText(this@SpeakAndTranslateActivity, outputLangCode)

            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }

    }

    /**
     * langCode is not used; the speaker was created for the current output language, so all text
     * is spoken with that setting.
     */
    override fun speak(langCode: String, textForSpeak: String) {
        speak.speak(textForSpeak)
    }

    /**
     * Speech is stopped before the item is removed. When the list becomes empty, the ad container
     * is hidden and the empty-conversation view is shown again.
     */
    override fun delete(itemPosition: Int) {
        speak.stopSpeaking()
        adapter.deleteSpecificItem(itemPosition)
        if (dataList.size == 0) {
            binding.adLayout.root.visibility = View.GONE
            binding.emptyConversation.visibility = View.VISIBLE
        }
    }

    /**
     * Empty text shows a toast instead of copying; share below follows the same rule.
     */
    override fun copy(outputText: String) {
        if (outputText.isNotEmpty()) {
            copyText(this, outputText)
        } else {
            Toast.makeText(this, "No Text Found", Toast.LENGTH_LONG).show()

        }
    }

    override fun share(outputText: String) {
        if (outputText.isNotEmpty()) {
            shareText(this, outputText)
        } else {
            Toast.makeText(this, "No Text Found", Toast.LENGTH_LONG).show()

        }
    }


    /**
     * The flag arguments receive language names from onActivityResult.
     */
    fun setData(
        inputFlag: String,
        inputText: String,
        inputLangCode: String,
        outputFlag: String,
        outputText: String,
        outputLangCode: String
    ) {
        binding.emptyConversation.visibility = View.GONE
        // newest conversation first
        dataList.add(0, SpeakAndTranslateDbModel(inputFlag, inputText, inputLangCode, outputFlag, outputText, outputLangCode))
        // A full refresh is used, so every visible row is rebound after each insert at the top.
        adapter.notifyDataSetChanged()
    }

    /**
     * Uses the free-form language model with the chosen language tag. If starting the recognizer
     * throws, for example when no activity can handle the intent, a toast is shown instead of
     * crashing.
     */
    private fun promptSpeechInput(languageCode: String, reqCode: Int) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))

        try {
            startActivityForResult(intent, reqCode)
        } catch (e: Exception) {
            showToast(this, "2131952441")
        }
    }

    /**
     * The spinner positions are exchanged, and the codes are exchanged by hand so that they are
     * correct at once. The selection listeners then fire for the new positions and reassign codes,
     * names and the speaker from the list. For example, input at 2 and output at 5 become input at
     * 5 and output at 2.
     */
    private fun swapSelection() {
        val inputLanguageSpinner = binding.customSpinner.inputLanguageSpinner
        val outputLanguageSpinner = binding.customSpinner.outputLanguageSpinner
        val inputSelectPosition = inputLanguageSpinner.selectedItemPosition
        inputLanguageSpinner.setSelection(outputLanguageSpinner.selectedItemPosition)
        outputLanguageSpinner.setSelection(inputSelectPosition)
        val swap = inputLangugeCode
        inputLangugeCode = outputLangCode
        outputLangCode = swap
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Left mic: the recognized text is passed to runTranslation with the output code before
        // the input code. The right-mic branch passes them in the reverse order.
        if (requestCode == requestCodeLeftMic) {
            if (resultCode == RESULT_OK && data != null) {
                // Recognizer results are ordered by confidence, so result[0] is the best candidate
                // and the only one used.
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (result != null) {
                    translation.runTranslation(
                        result[0],
                        outputLangCode,
                        inputLangugeCode
                    )

                    // The completion listener is registered after runTranslation is called; each
                    // new recognition result registers a new listener object.
                    translation.setTranslationComplete(object : Translation.TranslationComplete {
                        override fun translationCompleted(translation: String, language: String) {
                            // Translation reports "0" as its failure value; this is announced both
                            // as a toast and through the speaker.
                            if (translation == "0") {
                               showToast(this@SpeakAndTranslateActivity,"there seems to be network issue")
                                speak.speak("there seems to be network issue")
                            } else {
                                // The list item and the spoken translation run after the
                                // interstitial on even counts, or immediately on odd counts.
                                displayInterstitial {
                                    setData(
                                        inputLangName,
                                        result[0],
                                        inputLangugeCode,
                                        outputLangName,
                                        translation,
                                        outputLangCode
                                    )
                                    speak.speak(translation)
                                }
                                // Only this branch handles the native ad. It shows the cached ad
                                // in the small layout if one exists, otherwise it starts a load.
                                if (isAdAllowed){
                                    if(currentNativeAd!=null){
                                        binding.adLayout.root.visibility=View.VISIBLE
                                        NativeAdsManager.showNativeAd(
                                            this@SpeakAndTranslateActivity,
                                            currentNativeAd!!,
                                            R.layout.native_small,
                                            binding.adLayout.nativeAdFrame
                                        )
                                    }else{
                                        showNative()
                                    }
                                }

                            }
                        }
                    })

                }

            }
        } else if (requestCode == requestCodeRightMic) {
            // Right mic: the same flow with languages reversed, so the stored pair lists the
            // output language as the source and the input language as the target.
            if (resultCode == RESULT_OK && data != null) {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (result != null) {
                    translation.runTranslation(
                        result[0],
                        inputLangugeCode,
                        outputLangCode
                    )
                    translation.setTranslationComplete(object : Translation.TranslationComplete {
                        override fun translationCompleted(translation: String, language: String) {
                            if (translation == "0") {
                                showToast(this@SpeakAndTranslateActivity,"there seems to be network issue")
                                speak.speak("there seems to be network issue")
                            } else {
                                displayInterstitial {
                                    setData(
                                        outputLangName,
                                        result[0],
                                        outputLangCode,
                                        inputLangName,
                                        translation,
                                        inputLangugeCode
                                    )
                                    speak.speak(translation)
                                }

                            }
                        }
                    })
                }

            }
        }
    }

    /**
     * Releases the speech engine and the cached native ad. The speaker must already have been
     * created by the output spinner callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        speak.shutdown()
        currentNativeAd?.destroy()
    }

    /**
     * When launched with the "keyboard" extra set to true, finishAffinity closes every activity in
     * this task instead of only going back one screen.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("keyboard",false)){
            finishAffinity()
        }else{
            super.onBackPressed()
        }

    }

    /**
     * Looks up a drawable by its lowercased name, so "Bangla" resolves to "bangla". If loading the
     * drawable throws, the exception is swallowed and the image is left unchanged.
     */
    fun Context.setImage(drawableName: String, imageView: ImageView) {
        val resourceId = resources.getIdentifier(drawableName.lowercase(Locale.ENGLISH), "drawable", packageName)
        try {
            imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, resourceId, theme))

        } catch (exception: Exception) {
        }
    }

    /**
     * Ads require both the remote-config flag for this screen and a working connection at the
     * moment of this check.
     */
    private fun checkIfAdAllowed() {
        isAdAllowed = remoteViewModel.getRemoteConfig(this).nativeSpeakTranslate.isTrue() && isInternetOn(this)
    }

    /**
     * @param isSmall Set true if you want small native else large
     */
    private fun changeNativeSize(isSmall: Boolean, heightPercent: Float) {
        // Clones the root's constraints, sets ad_layout's height as a fraction of the parent, and
        // applies the result. A value of 0.3 gives 30 percent. If an ad is cached, it is then
        // re-rendered in the small or large layout.
        val cloned = ConstraintSet()
        cloned.clone(binding.root)
        cloned.constrainPercentHeight(R.id.ad_layout, heightPercent)
        cloned.applyTo(binding.root)

        currentNativeAd?.let { nativeAd ->
            val layout = if (isSmall) R.layout.native_small else R.layout.native_large
            NativeAdsManager.showNativeAd(
                this,
                nativeAd,
                layout,
                binding.adLayout.nativeAdFrame
            )
        }
    }

    /**
     * Makes the ad container and shimmer visible while loading. Success caches the ad for later
     * translations; failure hides the whole ad container.
     */
    private fun showNative() {
        binding.adLayout.apply {
            this.root.isVisible = true
            shimmerContainerSmall.isVisible = true
            NativeAdsManager.loadAndShowNativeAd(
                this@SpeakAndTranslateActivity,
                shimmerContainerSmall,
                getString(R.string.speak_translate_native),
                R.layout.native_small,
                nativeAdFrame,
                {
                    currentNativeAd = it
                },
                {
                    binding.adLayout.root.isVisible = false
                }
            )
        }
    }

    /**
     * Resizes the ad container in the same way as the other overload but does not re-render the
     * ad.
     */
    private fun changeNativeSize(heightPercent: Float) {
        val cloned = ConstraintSet()
        cloned.clone(binding.root)
        cloned.constrainPercentHeight(
            R.id.ad_layout,
            heightPercent
        )
        cloned.applyTo(binding.root)
    }

    /**
     * With a counter starting at 0, the first call runs onAction directly and the second shows the
     * interstitial with loading. onAction then runs in the ad's callback, and the pattern
     * alternates from there.
     */
    private fun displayInterstitial(onAction: () -> Unit) {
        adCounter += 1
        if (adCounter.isEven()) {
            AdsManager.showInterstitialWithLoading(this, true) {
                onAction()
            }
        } else {
            onAction()
        }
    }


}
