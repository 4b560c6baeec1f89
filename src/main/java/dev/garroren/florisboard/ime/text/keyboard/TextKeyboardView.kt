/*
 * Draws a fixed grid of half-transparent grey rounded rectangles, ROWS by KEYS_PER_ROW, sized from
 * the view's current width and height on every draw.
 */
package dev.garroren.florisboard.ime.text.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The keyboard area. Typing keys are not part of this app's code, so it draws rows of blank key
 * placeholders over whatever background (the keyboard theme) it is given.
 */
class TextKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * The 0x80 alpha of this ARGB colour makes the keys half transparent, so the theme background
     * shows through.
     */
    private val keyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x80808080.toInt() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, at density 2 the gap is 8 px. On a 1000 by 400 view each cell is 100 by
        // 100, so key 0 of row 0 spans 8 to 92 on both axes. Neighbouring keys sit 16 px apart,
        // and the corner radius equals the gap.
        val gap = 4 * resources.displayMetrics.density
        val rowHeight = height / ROWS.toFloat()
        val keyWidth = width / KEYS_PER_ROW.toFloat()
        for (row in 0 until ROWS) {
            for (key in 0 until KEYS_PER_ROW) {
                canvas.drawRoundRect(
                    key * keyWidth + gap, row * rowHeight + gap,
                    (key + 1) * keyWidth - gap, (row + 1) * rowHeight - gap,
                    gap, gap, keyPaint
                )
            }
        }
    }

    private companion object {
        const val ROWS = 4
        const val KEYS_PER_ROW = 10
    }
}
