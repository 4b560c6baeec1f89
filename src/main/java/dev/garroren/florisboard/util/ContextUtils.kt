/*
 * Builds a context whose resources use a chosen locale. As a side effect, it also changes the JVM
 * default locale for the whole process.
 */
package dev.garroren.florisboard.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

object ContextUtils {
    /** Wraps [context] so its resources use [locale]. */
    fun updateLocale(context: Context, locale: Locale): ContextWrapper {
        Locale.setDefault(locale)
        // The configuration is copied, so the given context's own configuration is not modified.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return ContextWrapper(context.createConfigurationContext(configuration))
    }
}
