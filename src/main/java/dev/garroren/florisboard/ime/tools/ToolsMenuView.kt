/*
 * Shows the keyboard's tools panel and starts an app screen for each tool button pressed. It
 * registers itself with the running FlorisBoard when it is built. When it is attached to a window,
 * it styles its icons and labels from shared preferences and then installs the click handlers.
 * Each handler builds an Intent, starts it, and then asks the weakly held MicEventListener to
 * leave the panel. The binding is only set in onFinishInflate, so that must run before
 * onAttachedToWindow or onApplyThemeAttributes, or the lateinit access throws.
 */
package dev.garroren.florisboard.ime.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dev.garroren.florisboard.FlorisApplication
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.activities.DictionaryActivity
import dev.garroren.florisboard.banglakeyboard.activities.SpeechToTextScreen
import dev.garroren.florisboard.banglakeyboard.activities.SplashScreen
import dev.garroren.florisboard.banglakeyboard.activities.TextStatusActivity
import dev.garroren.florisboard.banglakeyboard.activities.ThemesActivity
import dev.garroren.florisboard.banglakeyboard.ads.getMyPreferences
import dev.garroren.florisboard.banglakeyboard.preference.ConstantsSharedPreference
import dev.garroren.florisboard.banglakeyboard.speakandtranslate.SpeakAndTranslateActivity
import dev.garroren.florisboard.databinding.MoreToolsLayoutBinding
import dev.garroren.florisboard.ime.core.FlorisBoard
import java.lang.ref.WeakReference

class ToolsMenuView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes), FlorisBoard.EventListener {



    /**
     * Assigned in onFinishInflate. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MoreToolsLayoutBinding
    /**
     * Read once, when the view is built. If no FlorisBoard instance exists then, this stays null
     * and the view never registers as an event listener.
     */
    private val florisboard = FlorisBoard.getInstanceOrNull()
    /**
     * Held weakly so this view does not keep its host alive. If the listener has been collected or
     * was never set, buttons still start their screens but no back callback happens.
     */
    private var eventListener: WeakReference<MicEventListener>? = null

    init {
        florisboard?.addEventListener(this)
    }

    /**
     * onMicClick has an empty default body, so implementers only have to supply onToolsBackClick,
     * which is the only method this view calls.
     */
    interface MicEventListener {
        fun onMicClick(){}
        fun onToolsBackClick()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to the children already inflated under this view, so the layout must use this
        // class as its root and contain every id the binding expects.
        binding = MoreToolsLayoutBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Runs on every attach, so preference changes made while the panel was detached are picked
        // up the next time it is shown.
        onApplyThemeAttributes()

        binding.voiceTranslationKb.setOnClickListener {
            val intent: Intent
            // In the foreground each tool button opens its own screen with "keyboard" set. Only
            // the SplashScreen route carries the screen name, in "MoveToOtherScreen".
            if (FlorisApplication.isForeground()) {
                intent = Intent(context, SpeakAndTranslateActivity::class.java)
                intent.putExtra("keyboard", true)
            } else {
                intent = Intent(context, SplashScreen::class.java)
                intent.putExtra("MoveToOtherScreen", "SpeakAndTranslateActivity")
            }
            // NEW_TASK is needed because the context may not be an Activity, for example an input
            // method service. CLEAR_TOP reuses an existing instance of the target and drops the
            // activities above it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            context.startActivity(intent)
            // Runs right after startActivity returns, so the panel is dismissed whichever of the
            // two routes was taken.
            eventListener?.get()?.onToolsBackClick()
        }

        binding.speechToTextKb.setOnClickListener {
            val intent: Intent
            if (FlorisApplication.isForeground()) {
                intent = Intent(context, SpeechToTextScreen::class.java)
                intent.putExtra("keyboard", true)
            } else {
                intent = Intent(context, SplashScreen::class.java)
                intent.putExtra("MoveToOtherScreen", "SpeechToTextScreen")
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            context.startActivity(intent)
            eventListener?.get()?.onToolsBackClick()
        }

        binding.dictionaryKb.setOnClickListener {
            val intent: Intent
            if (FlorisApplication.isForeground()) {
                intent = Intent(context, DictionaryActivity::class.java)
                intent.putExtra("keyboard", true)
            } else {
                intent = Intent(context, SplashScreen::class.java)
                intent.putExtra("MoveToOtherScreen", "DictionaryActivity")
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            context.startActivity(intent)
            eventListener?.get()?.onToolsBackClick()
        }

        binding.textStatus.setOnClickListener {
            val intent: Intent
            if (FlorisApplication.isForeground()) {
                intent = Intent(context, TextStatusActivity::class.java)
                intent.putExtra("keyboard", true)
            } else {
                intent = Intent(context, SplashScreen::class.java)
                intent.putExtra("MoveToOtherScreen", "TextStatusActivity")
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            context.startActivity(intent)
            eventListener?.get()?.onToolsBackClick()

        }

        // The background route passes "ThemeScreen", which is not the activity class name.
        // SplashScreen has to recognise this exact string.
        binding.themeKb.setOnClickListener {
            val intent: Intent
            if (FlorisApplication.isForeground()) {
                intent = Intent(context, ThemesActivity::class.java)
                intent.putExtra("keyboard", true)
            } else {
                intent = Intent(context, SplashScreen::class.java)
                intent.putExtra("MoveToOtherScreen", "ThemeScreen")
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            context.startActivity(intent)
            eventListener?.get()?.onToolsBackClick()

        }


    }

    /**
     * Picks one of two icon and colour sets. Black icons with black text are used only when
     * data_type is theme_images and the int under "ConfirmPinPassword" is 0. Every other
     * combination gets white text. Example: on a fresh install both keys are missing, so the
     * defaults theme_images and 0 apply and the black set is shown.
     */
    override fun onApplyThemeAttributes() {


        val dataType = getMyPreferences(context).getString(
            ConstantsSharedPreference.data_type,
            ConstantsSharedPreference.theme_images
        )
        // The int stored under "ConfirmPinPassword" is the only selector between the black and
        // white sets. Any non-zero value chooses white.
        val selectedTheme = getMyPreferences(context).getInt("ConfirmPinPassword", 0)

        if (dataType == ConstantsSharedPreference.theme_images) {

            if (selectedTheme == 0) {
                // setTextColor expects a color value, not a resource id
                val black = ContextCompat.getColor(context, R.color.black)
                updateUI(
                    R.drawable.ic_arrow,
                    R.drawable.ic_theme_black,
                    black,
                    R.drawable.ic_text_status_kb_black,
                    black,
                    R.drawable.ic_speech_to_text_kb_black,
                    black,
                    R.drawable.ic_speak_translate_kb_black,
                    black,
                    R.drawable.ic_dictionary_kb_black,
                    black,
                    R.drawable.ic_stickers_kb_black,
                    black
                )
            } else {
                // A selected theme other than 0 with image themes gets the light variants, named
                // with "kbb" and "themenew".
                updateUI(
                    R.drawable.ic_arrow_tools,
                    R.drawable.ic_themenew,
                    Color.WHITE,
                    R.drawable.ic_text_status_kbb,
                    Color.WHITE,
                    R.drawable.ic_speech_to_text_kbb,
                    Color.WHITE,
                    R.drawable.ic_speak_translate_kbb,
                    Color.WHITE,
                    R.drawable.ic_dictionary_kbb,
                    Color.WHITE,
                    R.drawable.ic_stickers_kbb,
                    Color.WHITE
                )
            }
        } else {
            // Any data_type other than theme_images gets the same white set as the non-zero
            // image-theme branch.
            updateUI(
                R.drawable.ic_arrow_tools,
                R.drawable.ic_themenew,
                Color.WHITE,
                R.drawable.ic_text_status_kbb,
                Color.WHITE,
                R.drawable.ic_speech_to_text_kbb,
                Color.WHITE,
                R.drawable.ic_speak_translate_kbb,
                Color.WHITE,
                R.drawable.ic_dictionary_kbb,
                Color.WHITE,
                R.drawable.ic_stickers_kbb,
                Color.WHITE
            )
        }


    }

    /**
     * Replaces any earlier listener. Only a weak reference is kept, so the caller must hold its
     * own strong reference for callbacks to arrive.
     */
    fun setEventListener(listener: MicEventListener) {
        eventListener = WeakReference(listener)
    }

    /**
     * Arguments come in pairs: a drawable resource id for an ImageView, then a resolved colour int
     * for the matching TextView. Passing a colour resource id as a colour would tint the text with
     * that id's raw number.
     */
    private fun updateUI(
        backBtn: Int,
        themsImage: Int,
        themesColor: Int,
        textStatus: Int,
        textStatusColor: Int,
        speechTextImage: Int,
        speechTxtColor: Int,
        speakTrans: Int,
        speakTransText: Int,
        dictionary: Int,
        dictionaryText: Int,
        stickers: Int,
        stickerText: Int
    ) {
        // The order of these pairs does not matter, because each pair touches a different pair of
        // views.
        binding.speakTransImageView.setImageResource(speakTrans)
        binding.speakTransTextView.setTextColor(speakTransText)

        binding.stickerImageView.setImageResource(stickers)
        binding.stickerTextView.setTextColor(stickerText)

        binding.dictionaryImageView.setImageResource(dictionary)
        binding.dictionaryTextView.setTextColor(dictionaryText)

        binding.speechTextImageView.setImageResource(speechTextImage)
        binding.speechTextView.setTextColor(speechTxtColor)

        binding.textStatusImageView.setImageResource(textStatus)
        binding.textStatusClr.setTextColor(textStatusColor)

        binding.themeImageView.setImageResource(themsImage)
        binding.themesTextView.setTextColor(themesColor)
    }

    /**
     * Follows the same foreground and SplashScreen routing as the click handlers. T chooses the
     * activity in the foreground case, and className is what SplashScreen receives otherwise.
     * Unlike the handlers, it does not call onToolsBackClick afterwards.
     */
    inline fun <reified T : Activity> startActivtyClearTask(className: String) {
        val intent: Intent
        if (FlorisApplication.isForeground()) {
            intent = Intent(context, T::class.java)
            intent.putExtra("keyboard", true)
        } else {
            intent = Intent(context, SplashScreen::class.java)
            intent.putExtra("MoveToOtherScreen", className)
        }
        // Uses the same flag set as the click handlers, so screens opened here behave the same in
        // the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        context.startActivity(intent)
    }

}
