/*
 * Process-wide setup that counts the activities started but not yet stopped, and starts Koin with
 * one RemoteRepo and a RemoteViewModel factory. onCreate stores this instance in the companion, so
 * the static isForeground reads the live counter. Before onCreate has run there is no instance,
 * and isForeground answers false.
 */
package dev.garroren.florisboard

import android.app.Activity
import android.app.Application
import android.os.Bundle
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteRepo
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class FlorisApplication : Application() {
    /**
     * Goes up in every onActivityStarted and down in every onActivityStopped, so it is above zero
     * exactly while some activity is between onStart and onStop.
     */
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        current = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // One Koin per process: a new Application (as in each test) replaces the previous one's.
        stopKoin()
        startKoin {
            androidContext(this@FlorisApplication)
            modules(module {
                // Single: one RemoteRepo shared by every RemoteViewModel that Koin builds through
                // get().
                single { RemoteRepo() }
                viewModel { RemoteViewModel(get()) }
            })
        }
    }

    companion object {
        private var current: FlorisApplication? = null

        /** True while one of the app's activities is started (visible to the user). */
        @JvmStatic
        fun isForeground(): Boolean = (current?.startedActivities ?: 0) > 0
    }
}
