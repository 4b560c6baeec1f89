/*
 * Lets setup code poll the system's list of enabled keyboards for this app.
 */
package dev.garroren.florisboard.banglakeyboard.helper

import android.content.Context
import android.view.inputmethod.InputMethodManager

object UncachedInputMethodManagerUtils {
    /** Asks the system each time (nothing cached) whether a keyboard of this app is enabled. */
    @JvmStatic
    fun isThisImeEnabled(context: Context, imm: InputMethodManager): Boolean {
        val packageName = context.packageName
        // Any enabled input method from this package counts, not just one particular service.
        return imm.enabledInputMethodList.any { it.packageName == packageName }
    }
}
