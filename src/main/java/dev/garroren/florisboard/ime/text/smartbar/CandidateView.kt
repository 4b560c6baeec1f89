package dev.garroren.florisboard.ime.text.smartbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Place of the word-suggestion strip in the smartbar; suggestions are not part of this app's code. */
class CandidateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
