/*
 * Wraps stopping a ringtone in a Runnable so it can run later.
 */
package app.notification

import android.media.Ringtone

/** Stops [ringtone]. */
class StopRingtoneRunnable(private val ringtone: Ringtone) : Runnable {
    override fun run() = ringtone.stop()
}
