/*
 * Base activity that applies a saved or system locale to its context and runs Play Core in-app
 * updates in flexible mode. attachBaseContext takes the locale from LocalPreferences. Without one,
 * it falls back to the system's first locale and then to the JVM default. onCreate creates the
 * AppUpdateManager and registers the install listener, and onDestroy unregisters it. checkUpdate
 * must be called with a view before any restart snackbar can appear, because both the listener and
 * onResume show it only when mainParent is set.
 */
package dev.garroren.florisboard.banglakeyboard.helper

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.ConfigurationCompat

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.utils.LocalPreferences
import dev.garroren.florisboard.util.ContextUtils

import java.util.Locale

open class BaseClass : AppCompatActivity() {


    /**
     * Stays null until onCreate, so checkUpdate and onResume use safe calls on it.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Set only by checkUpdate, and used as the anchor view for the restart snackbar.
     */
    private var mainParent: View? = null
    private var MY_REQUEST_CODE = 100


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager?.registerListener(listener)
    }

    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            val p = LocalPreferences.initPrefs(newBase)
            if (p.locale != null) {
                // Parses a language tag such as "bn" or "bn-BD" into the Locale applied to the new
                // context.
                val locale = Locale.forLanguageTag(p.locale!!)
                super.attachBaseContext(ContextUtils.updateLocale(newBase, locale))
            } else {
                //locale in this case will be system locale
                val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
                // An empty locale list yields null, so Locale.getDefault() is used instead.
                if (locale != null) super.attachBaseContext(ContextUtils.updateLocale(newBase, locale)) else super.attachBaseContext(
                    ContextUtils.updateLocale(newBase, Locale.getDefault())
                )
            }
        }
    }


    fun checkUpdate(parent: View) {
        mainParent = parent
        var appUpdateInfo = appUpdateManager?.appUpdateInfo
        Log.d("TAG", "Checking for updates")
        appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )
            ) {
                Log.d("TAG", "Update available")
                // In flexible mode the download runs in the background while the user keeps using
                // the app. Completion is reported through the listener below.
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.FLEXIBLE, this, MY_REQUEST_CODE
                )
            } else {
                Log.d("TAG", "No Update available")
            }
        }
    }

    /**
     * Defined as a property, so it is created with the instance and exists before onCreate
     * registers it.
     */
    private val listener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("TAG", "An update has been downloaded")
            // If checkUpdate was never called, the download finishes without a prompt.
            mainParent?.let { showSnackBarForCompleteUpdate(it) }
        }
    }

    private fun showSnackBarForCompleteUpdate(parent: View) {
        // LENGTH_INDEFINITE keeps the bar on screen until it is dismissed or its action is tapped.
        Snackbar.make(
            parent, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction("RESTART") {
                // Installs the downloaded update, which restarts the app.
                appUpdateManager?.completeUpdate()
            }
            setActionTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.colorPrimary, theme
                )
            )
            show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager?.unregisterListener(listener)
    }

    override fun onResume() {
        super.onResume()

        // Checks again on every resume, so a download that finished while the activity was in the
        // background still gets the restart prompt.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            // If the update is downloaded but not installed,
            // notify the user to complete the update.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                mainParent?.let { showSnackBarForCompleteUpdate(it) }
            }
        }

    }


}
