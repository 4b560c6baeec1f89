/*
 * A callback for taps in a parts-of-speech list; position is the tapped row.
 */
package dev.garroren.florisboard.banglakeyboard.dictionary

/** Told which part of speech was chosen in the list. */
interface AttributesInterface {
    fun onAttributeClick(position: Int, partOfSpeech: String)
}
