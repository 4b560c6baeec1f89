/*
 * One translation pair: the text, language code and flag name for each side.
 */
package dev.garroren.florisboard.banglakeyboard.speakandtranslate

class SpeakAndTranslateDbModel(
    var inputFlagName: String,
    var inputText: String,
    var inputLangCode: String,

    var outputFlagName: String,
    var outputText: String,
    var outputLangCode: String,
)
