/*
 * Runs the keyboard input-method service and builds its input view: a smartbar over a view flipper
 * that holds the keyboard area and the tools panel. onCreate publishes the service in a static
 * field, and onDestroy clears that field together with all registered listeners, so listeners live
 * only as long as the service. Each time input starts, the saved theme image is applied to the
 * flipper's background and every listener is told to reapply theme attributes. showPanel switches
 * the flipper and the smartbar's start area together, keeping the toggle and back button in step
 * with the visible panel.
 */
package dev.garroren.florisboard.ime.core

import android.inputmethodservice.InputMethodService
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import dev.garroren.florisboard.banglakeyboard.activities.DictionaryActivity
import dev.garroren.florisboard.banglakeyboard.activities.MainActivity
import dev.garroren.florisboard.banglakeyboard.activities.SpeechToTextScreen
import dev.garroren.florisboard.banglakeyboard.activities.ThemesActivity
import dev.garroren.florisboard.banglakeyboard.adapter.ThemesImages
import dev.garroren.florisboard.banglakeyboard.ads.getMyPreferences
import dev.garroren.florisboard.banglakeyboard.helper.Constant
import dev.garroren.florisboard.banglakeyboard.preference.ConstantsSharedPreference
import dev.garroren.florisboard.banglakeyboard.speakandtranslate.SpeakAndTranslateActivity
import dev.garroren.florisboard.databinding.TextInputLayoutBinding
import dev.garroren.florisboard.ime.tools.ToolsMenuView
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The keyboard's input-method service. Views that follow the keyboard (such as the tools panel)
 * reach the running instance through [getInstanceOrNull] and register as [EventListener]s.
 */
class FlorisBoard : InputMethodService() {
    /**
     * Iteration works over a snapshot of the list, so a listener added while forEach dispatches
     * causes no ConcurrentModificationException.
     */
    private val eventListeners = CopyOnWriteArrayList<EventListener>()
    /**
     * This is null until onCreateInputView runs, and every later use goes through ?., so theme and
     * panel changes do nothing before the view exists.
     */
    private var binding: TextInputLayoutBinding? = null

    /** The tools panel holds its listener weakly; this field is the strong reference it asks for. */
    private val toolsListener = object : ToolsMenuView.MicEventListener {
        override fun onToolsBackClick() = showPanel(0)
    }

    override fun onCreate() {
        super.onCreate()
        // instance is set only after super.onCreate, so getInstanceOrNull never returns a service
        // whose creation has not run.
        instance = this
    }

    override fun onDestroy() {
        eventListeners.clear()
        // The field is cleared before super.onDestroy, so lookups stop returning the service while
        // it shuts down.
        instance = null
        super.onDestroy()
    }

    /** The smartbar over the keyboard area, which flips to the tools panel. */
    override fun onCreateInputView(): View {
        val binding = TextInputLayoutBinding.inflate(layoutInflater)
        this.binding = binding
        val tools = binding.tools.root
        tools.setEventListener(toolsListener)
        binding.smartbar.apply {
            // The toggle shows index 1, the tools panel. Both the back button here and the tools
            // panel's own back return to index 0.
            quickActionToggle.setOnClickListener { showPanel(1) }
            backButton.setOnClickListener { showPanel(0) }
            quickActionThemes.setOnClickListener { tools.startActivtyClearTask<ThemesActivity>(Constant.THEMES) }
            quickActionDictionary.setOnClickListener { tools.startActivtyClearTask<DictionaryActivity>(Constant.DICTIONARY) }
            quickActionSpeakAndTranslate.setOnClickListener {
                tools.startActivtyClearTask<SpeakAndTranslateActivity>(Constant.SPEAK_TRANSLATE)
            }
            quickActionSpeechText.setOnClickListener { tools.startActivtyClearTask<SpeechToTextScreen>(Constant.SPEECH_TO_TEXT) }
            quickActionOpenSettings.setOnClickListener { tools.startActivtyClearTask<MainActivity>(Constant.SETTINGS) }
            // This only opens the system keyboard chooser; the user picks the keyboard there.
            quickActionKeyboardSwitch.setOnClickListener {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
            }
        }
        return binding.root
    }

    /** Applies the theme picked in the app each time the input view is shown. */
    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        val prefs = getMyPreferences(this)
        // When nothing is stored, the value defaults to theme_images, so a fresh install takes the
        // image branch.
        val dataType = prefs.getString(ConstantsSharedPreference.data_type, ConstantsSharedPreference.theme_images)
        if (dataType == ConstantsSharedPreference.theme_images) {
            // The index is read from the "ConfirmPinPassword" key, with a default of 0, and must
            // be valid for ThemesImages.images or the lookup throws. When data_type holds any
            // other value, the background is left as it was.
            binding?.toolsViewFlipper?.setBackgroundResource(ThemesImages.images[prefs.getInt("ConfirmPinPassword", 0)])
        }
        // Listeners are notified on every start of input, whether or not the background changed.
        eventListeners.forEach { it.onApplyThemeAttributes() }
    }

    /** 0 shows the keyboard with the toggle, 1 the tools panel with the back button. */
    private fun showPanel(child: Int) {
        binding?.apply {
            // Both flippers take the same index, so index 0 pairs the keyboard with the toggle and
            // index 1 pairs the tools panel with the back button.
            toolsViewFlipper.displayedChild = child
            smartbar.actionStartArea.displayedChild = child
        }
    }

    /**
     * addIfAbsent compares with equals and returns false for a listener already present, so
     * registering twice still gives one callback per event.
     */
    fun addEventListener(listener: EventListener): Boolean = eventListeners.addIfAbsent(listener)

    /** Callbacks of the keyboard; each has an empty default, so a listener overrides only what it needs. */
    interface EventListener {
        fun onApplyThemeAttributes() {}
    }

    companion object {
        /**
         * This field belongs to the whole process and holds at most one service: the last one set
         * in onCreate.
         */
        private var instance: FlorisBoard? = null

        /** The running keyboard service, or null while the keyboard is not running. */
        fun getInstanceOrNull(): FlorisBoard? = instance
    }
}
