package de.zenratra.ndfilter

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.CountDownTimer
import android.os.IBinder
import app.notification.AppPreferences
import app.timer.TimerState

/** Keeps the countdown (a ServiceCountDown) running while the app is away, and its notification. */
class TimerService : Service()
{
    /** What the countdown tells the screen that shows it. */
    interface TimerListener
    {
        fun onStarted()

        fun onTick(millisLeftDuration: Long, millisLeft: Long, progress: Int)

        fun onAborted()

        fun onEnded()
    }

    inner class TimerBinder : Binder()
    {
        val service: TimerService get() = this@TimerService
    }

    var listener: TimerListener? = null
    var timerState = TimerState.IDLE
    var countDownTimer: CountDownTimer? = null
    var totalMillis = 0L
    @JvmField
    var remainingMillis: Long? = null
    var showNotification = false
    val preferences = lazy { AppPreferences(this) }

    override fun onBind(intent: Intent): IBinder = TimerBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int
    {
        // The notification's exit action
        if (intent?.action == "STOP_SERVICE_ACTION")
        {
            // Cancelling first lets the listener hear onAborted before the service stops.
            if (timerState == TimerState.RUNNING) cancel()
            stopForeground(true)
            stopSelf()
        }
        // If the process is killed the service is not restarted, and a running countdown goes with
        // it.
        return START_NOT_STICKY
    }

    /** The time still to run, in percent of the whole, once a countdown is set. */
    fun getProgress(): Int? = remainingMillis?.let { (it / totalMillis.toDouble() * 100).toInt() }

    /** Aborts the countdown. */
    fun cancel()
    {
        countDownTimer?.cancel()
        timerState = TimerState.ABORTED
        listener?.onAborted()
    }

    /** Drops the countdown, ready for the next. */
    fun nullify()
    {
        // totalMillis and listener are left as they are.
        countDownTimer = null
        remainingMillis = null
        timerState = TimerState.IDLE
    }
}
