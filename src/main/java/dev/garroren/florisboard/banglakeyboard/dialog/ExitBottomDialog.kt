/*
 * A bottom sheet that asks whether to leave the app. "Yes" calls finishAffinity, which closes the
 * activity and every activity below it in the same task, while "No" only dismisses the sheet.
 * onCreate first sets up the window and content through initDialog, then attaches the dismiss
 * listener and the button handlers, which reach the views through the same lazily inflated
 * binding.
 */
package dev.garroren.florisboard.banglakeyboard.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import dev.garroren.florisboard.databinding.BottomSheetRateBinding

class ExitBottomDialog(val activity: Activity) : BottomSheetDialog(activity) {


    /**
     * Inflated on first access, which is the setContentView call inside initDialog, so every later
     * use gets the same view tree.
     */
    private val binding: BottomSheetRateBinding by lazy {
        BottomSheetRateBinding.inflate(layoutInflater)
    }


    interface IExitDialogInterface {
        fun onExit()
        fun onDialogDismiss()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog()
        setOnDismissListener(getDismissListener())
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.bottomDialogNoBtn.setOnClickListener {
            dismiss()
        }

        binding.bottomDialogYesBtn.setOnClickListener {
            activity.finishAffinity()
        }

    }

    private fun initDialog() {
        // Must run before setContentView: Android throws if a window feature is requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window!!.let {
            // Full-size layout with a transparent background, so only the inflated layout's own
            // shapes are drawn.
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
    private fun getDismissListener() = DialogInterface.OnDismissListener {

    }
}
