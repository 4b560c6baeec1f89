/*
 * A Handler on the main looper drives a Runnable that posts itself again. Each run either
 * reschedules itself or ends the service, and onDestroy removes any pending run.
 */
package dev.garroren.florisboard.banglakeyboard.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import dev.garroren.florisboard.banglakeyboard.activities.MainActivity
import dev.garroren.florisboard.banglakeyboard.helper.UncachedInputMethodManagerUtils

/**
 * Started when the user is sent to the system's keyboard settings: checks every half second until
 * this keyboard is enabled there, then brings the setup screen back to the front and stops.
 */
class MyService : Service() {
    private val handler = Handler(Looper.getMainLooper())

    private val check = object : Runnable {
        override fun run() {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The enabled list is read anew each time, so a change in settings shows up at the
            // next half-second check.
            if (UncachedInputMethodManagerUtils.isThisImeEnabled(this@MyService, imm)) {
                startActivity(
                    Intent(this@MyService, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
                stopSelf()
            } else {
                handler.postDelayed(this, CHECK_INTERVAL_MS)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A second start while waiting restarts the one check loop instead of adding another.
        handler.removeCallbacks(check)
        handler.post(check)
        // If the process is killed, the system does not restart the service to resume waiting.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(check)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val CHECK_INTERVAL_MS = 500L
    }
}
