package dev.garroren.florisboard.banglakeyboard.dictionary.model

/** One entry of the dictionary service's answer: a word, how it sounds, and its parts of speech. */
data class DictionaryModel(
    val word: String?,
    val phonetic: String?,
    val meanings: List<Meanings>?
)
