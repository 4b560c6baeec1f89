/*
 * Keeps one shared, mutable word list that starts empty.
 */
package dev.garroren.florisboard.banglakeyboard.utils

object Constants{

    var allWordsList = mutableListOf<String>()

}
