/*
 * Non-cancelable dialog that asks the user to allow a permission and reports the choice through
 * OnDialogListner. onCreate inflates permission_dialog and centers the window at full width and
 * wrap-content height on a transparent background. It wires the allow button to onDialogAlow and
 * the no button to onDialogDismiss. Neither click handler dismisses the dialog itself.
 */
package dev.garroren.florisboard.banglakeyboard.helper

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.ads.showToast

class PermissionDialog(context: Activity, listener: OnDialogListner) : Dialog(context) {

    private var activity = context
    var listener: OnDialogListner = listener

    companion object {
        //permission
        private val REQUEST_ID_MULTIPLE_PERMISSIONS = 18

        fun getREQUEST_ID_MULTIPLE_PERMISSIONS(): Int {
            return REQUEST_ID_MULTIPLE_PERMISSIONS
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permission_dialog)
        window?.setGravity(Gravity.CENTER)

        // Back presses and taps outside do not close the dialog.
        setCancelable(false)
        // Removes the default window background, so only what the layout draws is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setLayout(width, height)
        val allow = findViewById<TextView>(R.id.allowButton)
        val noButton = findViewById<TextView>(R.id.noButton)


        // The listener is notified first, and then the toast is shown over the activity.
        noButton.setOnClickListener {
            listener.onDialogDismiss()
            showToast(activity, "Please Enable permission")
        }

        // IF YES
        allow.setOnClickListener {
            listener.onDialogAlow()



        }

    }

    interface  OnDialogListner {
        fun onDialogAlow();
        fun onDialogDismiss();
    }
}
