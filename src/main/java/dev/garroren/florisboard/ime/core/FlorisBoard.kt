package dev.garroren.florisboard.ime.core

import android.inputmethodservice.InputMethodService
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The keyboard's input-method service. Views that follow the keyboard (such as the tools panel)
 * reach the running instance through [getInstanceOrNull] and register as [EventListener]s.
 */
class FlorisBoard : InputMethodService() {
    private val eventListeners = CopyOnWriteArrayList<EventListener>()

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        eventListeners.clear()
        instance = null
        super.onDestroy()
    }

    fun addEventListener(listener: EventListener): Boolean = eventListeners.addIfAbsent(listener)

    /** Callbacks of the keyboard; each has an empty default, so a listener overrides only what it needs. */
    interface EventListener {
        fun onApplyThemeAttributes() {}
    }

    companion object {
        private var instance: FlorisBoard? = null

        /** The running keyboard service, or null while the keyboard is not running. */
        fun getInstanceOrNull(): FlorisBoard? = instance
    }
}
