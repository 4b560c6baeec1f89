/*
 * Holds a Gson-parsed JSON boolean named "value"; it is false when the field is missing.
 */
package dev.garroren.florisboard.banglakeyboard.remoteconfig

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    val value: Boolean = false
) {
    fun isTrue() = value
}
