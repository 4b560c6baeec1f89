/*
 * One definition's text; it is null when the parsed answer lacks it.
 */
package dev.garroren.florisboard.banglakeyboard.dictionary.model

data class Definitions(
    val definition: String?
)
