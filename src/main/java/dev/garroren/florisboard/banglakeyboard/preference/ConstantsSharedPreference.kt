/*
 * Names shared by the code that stores the background choice and the code that reads it.
 */
package dev.garroren.florisboard.banglakeyboard.preference

object ConstantsSharedPreference {
    /** Key of the kind of keyboard background chosen, and its value for the image themes. */
    const val data_type = "data_type"
    const val theme_images = "theme_images"
}
