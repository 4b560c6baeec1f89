/*
 * Key names shared so the code that saves a spinner choice and the code that restores it agree.
 */
package dev.garroren.florisboard.banglakeyboard.helper

object AppUtils {
    /** Preference keys of the languages chosen in the speak & translate spinners. */
    const val inputSpinnerKey = "inputSpinnerKey"
    const val outputSpinnerKey = "outputSpinnerKey"
}
