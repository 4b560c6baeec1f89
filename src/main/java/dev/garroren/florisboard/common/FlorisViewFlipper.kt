package dev.garroren.florisboard.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/** Shows one of its children at a time (`displayedChild`), e.g. the keyboard or the tools panel. */
class FlorisViewFlipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs)
