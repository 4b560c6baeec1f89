package dev.garroren.florisboard.oldsettings.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Root of `theme_editor_group_view`: a named group of theme attributes. */
class ThemeAttrGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
