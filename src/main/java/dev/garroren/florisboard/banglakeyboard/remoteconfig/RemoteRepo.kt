package dev.garroren.florisboard.banglakeyboard.remoteconfig

import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

import dev.garroren.florisboard.R

class RemoteRepo {

    private lateinit var remoteConfig : FirebaseRemoteConfig
    fun getFirebaseRemoteConfig(context: Context):FirebaseRemoteConfig{

        //default config
         remoteConfig = FirebaseRemoteConfig.getInstance()

        //set the minimum fetch interval.
        // Data will fetch from the firebase database within the minimum time interval you set
        // or else the default data will be shown
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(10).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Defaults hold the JSON of a new RemoteAdSettings under the remote_topic key, so reads
        // made before any successful fetch still parse into settings.
        remoteConfig.setDefaultsAsync(mapOf(context.getString(R.string.remote_topic) to Gson().toJson(RemoteAdSettings())))

        return remoteConfig


    }
}
