/*
 * Fixed drawable tables indexed by position. Each holds six entries, so indices 0 to 5 are valid,
 * and index 5 picks the sixth picture.
 */
package dev.garroren.florisboard.banglakeyboard.adapter

import dev.garroren.florisboard.R

object ThemesImages {
    /** Keyboard backgrounds; the stored theme index points into this array. */
    val images = intArrayOf(
        R.drawable.theme_1, R.drawable.theme_2, R.drawable.theme_3,
        R.drawable.theme_4, R.drawable.theme_5, R.drawable.theme_6
    )

    /** Text-status category pictures, in category order. */
    val textStatusImages = intArrayOf(
        R.drawable.status_1, R.drawable.status_2, R.drawable.status_3,
        R.drawable.status_4, R.drawable.status_5, R.drawable.status_6
    )
}
