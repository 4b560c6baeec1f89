package dev.garroren.florisboard.banglakeyboard.dictionary.model

/** One part of speech of an entry with its definitions. */
data class Meanings(
    val partOfSpeech: String?,
    val definitions: List<Definitions>?
)
