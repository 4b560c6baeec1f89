package dev.garroren.florisboard.oldsettings.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Root of `theme_editor_attr_view`: one theme attribute (title, summary, value preview). */
class ThemeAttrView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
