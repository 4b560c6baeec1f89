/*
 * Builds and shows a rating dialog in the single call createRateUsDialog, which must come first
 * because the lateinit binding is only set there. Each star change goes through onRatingChanged,
 * which sets isRateUs and relabels the submit button. Submit then calls either rateUs or sendEmail
 * with the activity and closes the dialog.
 */
package dev.garroren.florisboard.banglakeyboard.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.RatingBar

import dev.garroren.florisboard.R
import dev.garroren.florisboard.databinding.DialogRateUsBinding

class RateDialog(var context: Activity) : Dialog(context), RatingBar.OnRatingBarChangeListener {

    /**
     * Stays false until a rating above 4 arrives, so submitting with no rating change takes the
     * sendEmail path.
     */
    private var isRateUs = false

    private lateinit var binding: DialogRateUsBinding

    fun createRateUsDialog(closeApp:Boolean = false) {

        binding = DialogRateUsBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(true)
        val displayMetrics = context.resources.displayMetrics
        // Width is 90% of the screen, truncated: a 1080-pixel-wide display gives 972 pixels.
        val dialogWidth = (displayMetrics.widthPixels * 0.9).toInt()
        val dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setLayout(dialogWidth, dialogHeight)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.RatingBar.onRatingBarChangeListener = this
        binding.submitRating.setOnClickListener {
            if (isRateUs) {
                rateUs(context)
            } else {
                sendEmail(context)
            }
            dismiss()
        }
        binding.notNowButton.setOnClickListener {
            // When the dialog was created with closeApp set, "not now" also ends the activity and
            // the rest of its task after dismissing.
            if (closeApp){
                dismiss()
                context.finishAffinity()
            }else{
                dismiss()
            }

        }
        show()
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {

        // toInt truncates, so 4.5 stars counts as 4 and takes the feedback path; only ratings of 5
        // or more set isRateUs.
        if (rating.toInt() <= 4) {
            isRateUs = false
            binding.submitRating.text = context.getString(R.string.feedback)
            binding.rateMsgText.visibility = INVISIBLE
        } else {
            isRateUs = true
            binding.rateMsgText.visibility = VISIBLE
            binding.submitRating.text = context.getString(R.string.continu)
        }
    }
}
