/*
 * Exposes the remote ad settings as a RemoteAdSettings object decoded with Gson from the JSON
 * string stored under the remote_topic key. getRemoteConfigSplash fetches and activates remote
 * values, then publishes the decoded object through the remoteConfig LiveData. getRemoteConfig
 * decodes whatever values are currently active, without fetching. Both go through the repository,
 * which reapplies the fetch interval and defaults on every call, so before any activation the
 * decoded object comes from a default RemoteAdSettings serialized to JSON.
 */
package dev.garroren.florisboard.banglakeyboard.remoteconfig

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import dev.garroren.florisboard.R

class RemoteViewModel(private val repository: RemoteRepo) : ViewModel() {


    /**
     * Holds no value until a fetch succeeds; a failed fetch leaves it unchanged.
     */
    var remoteConfig: MutableLiveData<RemoteAdSettings> = MutableLiveData()

    /**
     * The listener is registered with the activity, which ties the callback to that activity's
     * lifecycle.
     */
    fun getRemoteConfigSplash(context: Activity) {
        //Fetch and activate and call
        repository.getFirebaseRemoteConfig(context).fetchAndActivate()
            .addOnCompleteListener(context) { task ->
                if (task.isSuccessful) {
                    // Assigning value directly relies on the completion callback running on the
                    // main thread.
                    remoteConfig.value = Gson().fromJson(
                        repository.getFirebaseRemoteConfig(context).getString(
                            context.getString(
                                R.string.remote_topic
                            )
                        ), RemoteAdSettings::class.java
                    )
                    //Log value of remote data
                    Log.e(
                        "RemoteViewModel",
                        "getRemoteConfigSplash: " + remoteConfig.value.toString()
                    )

                }
            }.addOnFailureListener {
                // A failed fetch is only logged, and observers are not notified.
                val stackTrace = it.stackTrace
                val message = it.message
                Log.d(
                    "RemoteViewModel",
                    "getRemoteConfigSplash: $stackTrace, reason:$message"
                )
            }
    }

    //Now we can get the remote value in any activity
    fun getRemoteConfig(context: Context): RemoteAdSettings {

        // Reads the active or default string synchronously, so it can return a result before any
        // fetch has completed.
        return Gson().fromJson(
            repository.getFirebaseRemoteConfig(context).getString(
                context.getString(
                    R.string.remote_topic
                )
            ), RemoteAdSettings::class.java
        )

    }
}
