/*
 * Checks that, with no fetched values, RemoteViewModel gives a default-constructed
 * RemoteAdSettings. This holds both for the direct getRemoteConfig call and for the result the
 * splash fetch publishes on remoteConfig. The splash path delivers its result on the main looper,
 * so the looper is drained before the value is read.
 */
package dev.garroren.florisboard.banglakeyboard.remoteconfig

import android.os.Looper
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteViewModelTest {

    @Test
    fun configFallsBackToTheDefaultsAndTheSplashFetchPublishesThem() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = RemoteViewModel(RemoteRepo())

        val settings = viewModel.getRemoteConfig(activity)
        assertEquals(RemoteAdSettings(), settings)
        // These defaults turn on all three ad placements checked here.
        assertTrue(settings.nativeThemes.isTrue() && settings.nativeTextStatus.isTrue() && settings.splashInterstitial.isTrue())

        viewModel.getRemoteConfigSplash(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RemoteAdSettings(), viewModel.remoteConfig.value)
    }
}
