/*
 * Checks that isKeyboardEnabledFromSettings reads the enabled input-method list and returns true
 * only when it holds FlorisBoard from this app's package. Another app's keyboard alone gives
 * false. Adding this app's entry after it gives true, so the entry does not need to be first in
 * the list.
 */
package dev.garroren.florisboard.util

import android.content.Context
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import dev.garroren.florisboard.ime.core.FlorisBoard
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeyboardEnabledCheckTest {
    @Test
    fun onlyThisAppsKeyboardInTheEnabledListCounts() {
        val app = RuntimeEnvironment.getApplication()
        val imm = shadowOf(app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        val other = InputMethodInfo("com.example.other", "com.example.other.Ime", "Other", null)
        // The shadow's list replaces whatever was enabled before, so each check sees exactly the
        // entries given.
        imm.setEnabledInputMethodInfoList(listOf(other))
        assertFalse(isKeyboardEnabledFromSettings(app))

        imm.setEnabledInputMethodInfoList(listOf(other, InputMethodInfo(app.packageName, FlorisBoard::class.java.name, "Bangla", null)))
        assertTrue(isKeyboardEnabledFromSettings(app))
    }
}
