/*
 * Counts down a timer for TimerService and pushes each tick to the service state, its listener
 * and, when enabled, the foreground notification. Notification updates use a time stamp in
 * lastNotify that is shared with the caller, so throttling carries over across ticks. On finish it
 * marks the timer ended, shows the end message and, depending on the VIBRATE and PLAY_SOUND
 * preferences, vibrates and plays a sound.
 */
package app.timer

import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import app.notification.NotificationHelper
import app.notification.StopRingtoneRunnable
import de.zenratra.ndfilter.R
import de.zenratra.ndfilter.TimerService
import kotlin.jvm.internal.Ref

class ServiceCountDown(private val service: TimerService, private val millis: Long, private val lastNotify: Ref.LongRef, countdown: Long, interval: Long) : CountDownTimer(countdown, interval)
{
    override fun onTick(millisUntilFinished: Long)
    {
        service.remainingMillis = millisUntilFinished

        // Progress on listener
        val percentDone = millisUntilFinished / millis.toDouble() * 100
        service.listener?.onTick(millis, millisUntilFinished, percentDone.toInt())

        // Progress on notification
        if (service.showNotification)
        {
            // throttle notification updates to at most one per second
            val currentTime = System.currentTimeMillis()
            val actualDifference = currentTime - lastNotify.element
            // Updates only when at least 1000 ms have passed since the last one; a tick 900 ms
            // later is skipped.
            if (actualDifference / 1000.0 >= 1.0)
            {
                val percentage = percentDone.toInt()
                val text = service.getString(R.string.progress_percent, percentage)
                // Passing newBuilder as false reuses the builder, so the exit action is not added
                // again.
                NotificationHelper.startForegroundNotification(service, percentage, true, text, false)
                lastNotify.element = currentTime
            }
        }
    }

    override fun onFinish()
    {
        service.remainingMillis = 0
        service.timerState = TimerState.ENDED

        // set ended on listener
        service.listener?.onEnded()

        // Ended message on notification
        if (service.showNotification)
        {
            val text = service.getString(R.string.timer_ended)
            NotificationHelper.startForegroundNotification(service, 0, false, text, false)
        }

        // Vibrate
        if (service.preferences.value.sharedPreferences.getBoolean("VIBRATE", true))
        {
            val vibrator = service.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            when
            {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                    vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 300, 250, 300, 250, 300, 250, 300), -1))
                else                                           -> vibrator.vibrate(2000)
            }
        }
        // Play the default notification sound, stopped after four seconds
        if (service.preferences.value.sharedPreferences.getBoolean("PLAY_SOUND", false))
        {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val ringtone = RingtoneManager.getRingtone(service, soundUri)
            ringtone.play()
            // Handler() binds to the current thread's looper; the runnable stops the ringtone 4000
            // ms after it starts.
            Handler().postDelayed(StopRingtoneRunnable(ringtone), 4000)
        }
    }
}
