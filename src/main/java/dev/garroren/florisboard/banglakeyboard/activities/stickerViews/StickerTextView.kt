/*
 * A draggable text sticker: a touch-down records the finger's offset from the view's translation,
 * and each move reapplies that offset, so the sticker follows the finger. Touching the sticker, or
 * confirming the text dialog, shows the dashed border and the delete handle. The host calls
 * hSetBordersNImagesInVisible before a snapshot. Deleting only hides the view.
 */
package dev.garroren.florisboard.banglakeyboard.activities.stickerViews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dev.garroren.florisboard.R

/**
 * A text sticker over the photo: its text is the child `input_text_view`, it moves with the
 * finger, and while it is being edited it shows a dashed border and a delete handle.
 */
class StickerTextView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val border = GradientDrawable().apply {
        val dp = resources.displayMetrics.density
        // A 2 dp white stroke with 6 dp dashes and 4 dp gaps, scaled by screen density.
        setStroke((2 * dp).toInt(), Color.WHITE, 6 * dp, 4 * dp)
    }
    private val deleteHandle = ImageView(context).apply {
        setImageResource(R.drawable.ic_delete)
        contentDescription = context.getString(R.string.delete)
        setOnClickListener { this@StickerTextView.visibility = GONE }
    }
    private var dx = 0f
    private var dy = 0f

    override fun onFinishInflate() {
        super.onFinishInflate()
        val size = (24 * resources.displayMetrics.density).toInt()
        // Added after the XML children are inflated, so the 24 dp handle is the last child, drawn
        // on top in the top-end corner.
        addView(deleteHandle, LayoutParams(size, size, Gravity.TOP or Gravity.END))
    }

    /** Asks for the sticker's text and shows the sticker with it. */
    fun showDialog() {
        val textView = findViewById<TextView>(R.id.input_text_view)
        val input = EditText(context)
        // Prefilled with the current text; Cancel leaves everything unchanged.
        input.setText(textView.text)
        AlertDialog.Builder(context)
            .setTitle(R.string.enter_text)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                textView.text = input.text.toString()
                // This also brings back a sticker that delete has hidden.
                visibility = VISIBLE
                setBordersNImagesVisible(true)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** Hides the border and the handle, so that a snapshot shows the text alone. */
    fun hSetBordersNImagesInVisible() = setBordersNImagesVisible(false)

    private fun setBordersNImagesVisible(visible: Boolean) {
        background = if (visible) border else null
        // INVISIBLE, not GONE, so the handle keeps its place in the layout.
        deleteHandle.visibility = if (visible) VISIBLE else INVISIBLE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // E.g. translationX 100 and the finger at rawX 300 give dx 200; moving the finger
                // to 350 then sets translationX 150.
                dx = event.rawX - translationX
                dy = event.rawY - translationY
                setBordersNImagesVisible(true)
            }
            MotionEvent.ACTION_MOVE -> {
                translationX = event.rawX - dx
                translationY = event.rawY - dy
            }
        }
        // Claiming every event, ACTION_DOWN included, is what makes the later move events arrive
        // here.
        return true
    }
}
