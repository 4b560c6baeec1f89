/*
 * Small helpers: an even-number test, the running SDK level, a check that this keyboard is enabled
 * in system settings, and storage of the banner-ad flag in the app's preferences.
 */
package dev.garroren.florisboard.util

import android.content.Context
import android.os.Build
import android.view.inputmethod.InputMethodManager
import dev.garroren.florisboard.banglakeyboard.ads.editPrefs
import dev.garroren.florisboard.banglakeyboard.ads.getMyPreferences
import dev.garroren.florisboard.banglakeyboard.helper.UncachedInputMethodManagerUtils

/**
 * Kotlin's % keeps the sign of the dividend, so -4 gives 0 (even) and -3 gives -1 (odd), which
 * still tests correctly.
 */
fun Int.isEven(): Boolean = this % 2 == 0

fun getCurrentSDK(): Int = Build.VERSION.SDK_INT

/** True when this app's keyboard is in the system's list of enabled keyboards (not necessarily the default). */
fun isKeyboardEnabledFromSettings(context: Context): Boolean {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return UncachedInputMethodManagerUtils.isThisImeEnabled(context, imm)
}

/** Stores whether the remote config allows the keyboard's banner ad. */
fun Context.setBannerAllowed(allowed: Boolean) {
    // The flag is stored under the key "isBannerAllowed", and any reader must use that same key.
    getMyPreferences(this).editPrefs { it.putBoolean("isBannerAllowed", allowed) }
}
