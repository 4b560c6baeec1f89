/*
 * Holds the remotely delivered ad settings, one RemoteAdDetails entry per ad placement, for Gson
 * to fill from a JSON object. Each @SerializedName ties a property to its JSON key, so the keys,
 * not the Kotlin names, must match the remote payload. Properties are var, so callers can replace
 * entries after parsing.
 */
package dev.garroren.florisboard.banglakeyboard.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use. A key absent from the JSON then keeps its default: keyboardBanner starts from
 * RemoteAdDetails(false), while every other placement starts from RemoteAdDetails(true).
 */
data class RemoteAdSettings(
    @SerializedName("app_open")
    var appOpen: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("native_splash")
    var nativeSplash: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("keyboard_banner_id")
    var keyboardBanner: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("admob_native")
    var nativeHome: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("keyboard_setting_native")
    var nativeKeyboardSetting: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("meme_creator_native")
    var nativeMemeCreator: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("notification_native")
    var nativeNotification: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("speak_translate_native")
    var nativeSpeakTranslate: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("speech_to_text_native")
    var nativeSpeechToText: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("spell_checker_native")
    var nativeSpellChecker: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("sticker_native")
    var nativeSticker: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("text_status_native")
    var nativeTextStatus: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("themes_native")
    var nativeThemes: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("dictionary_native")
    var nativeDictionary: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("keyboard_native")
    var nativeKeyboard: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("splash_interstitial")
    var splashInterstitial: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("main_interstitial")
    var mainInterstitial: RemoteAdDetails = RemoteAdDetails(true)
)
