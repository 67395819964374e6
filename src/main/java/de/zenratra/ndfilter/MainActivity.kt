/*
 * Hosts the timer, filters and settings screens in one container, switched by the bottom
 * navigation bar, and binds TimerService from onCreate to onDestroy. When the binding arrives, the
 * connection stores the service and hands it to callback. While the activity is started the
 * service stays out of the foreground and its notification is off. onStop turns the notification
 * on and, if a countdown is running, puts the service in the foreground with the percent still
 * left. onStart undoes that, or onServiceConnected does when the binding arrives after onStart.
 */
package de.zenratra.ndfilter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.core.common.TimerServiceCallback
import app.notification.NotificationHelper
import app.timer.TimerState
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.zenratra.ndfilter.ui.filter.FilterFragment
import de.zenratra.ndfilter.ui.settings.SettingsFragment
import de.zenratra.ndfilter.ui.timer.TimerFragment

/** Shows the timer, filters and settings screens, and keeps the TimerService bound for the timer screen. */
class MainActivity : AppCompatActivity()
{
    /**
     * Only the connection calls this, so a callback set after the binding arrived misses
     * onServiceConnected and has to read timerService itself.
     */
    var callback: TimerServiceCallback? = null
    var isBound = false
    var timerService: TimerService? = null

    private val connection = object : ServiceConnection
    {
        override fun onServiceConnected(name: ComponentName, binder: IBinder)
        {
            val service = (binder as TimerService.TimerBinder).service
            timerService = service
            isBound = true
            // The binding can arrive after onStart ran with timerService still null, so a started
            // activity takes the notification down here instead.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) inFront(service)
            callback?.onServiceConnected(service)
        }

        override fun onServiceDisconnected(name: ComponentName)
        {
            isBound = false
            timerService = null
            callback?.onServiceDisconnected()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        bindService(Intent(this, TimerService::class.java), connection, Context.BIND_AUTO_CREATE)
        // Each tap puts a new fragment in the container, and any item other than filters and
        // settings gives the timer screen; returning true marks the tapped item as selected.
        findViewById<BottomNavigationView>(R.id.navigation)!!.setOnNavigationItemSelectedListener {
            show(when (it.itemId)
            {
                R.id.filters -> FilterFragment()
                R.id.settings -> SettingsFragment()
                else -> TimerFragment()
            })
            true
        }
        // When the activity is recreated, the fragment manager restores the fragment it showed, so
        // only a fresh start adds the timer screen.
        if (savedInstanceState == null) show(TimerFragment())
    }

    private fun show(fragment: Fragment) = supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()

    // In front the screen shows the timer; away, the service's notification does
    private fun inFront(service: TimerService)
    {
        service.showNotification = false
        service.stopForeground(true)
    }

    override fun onStart()
    {
        super.onStart()
        // Started on each coming to the front, as the notification's exit action stops it
        startService(Intent(this, TimerService::class.java))
        // Null before the binding arrives; onServiceConnected then does the same step.
        timerService?.let { inFront(it) }
    }

    override fun onStop()
    {
        timerService?.run {
            showNotification = true
            // getProgress stays null until a countdown sets remainingMillis, so only a running
            // countdown with a known remainder gets the notification.
            if (timerState == TimerState.RUNNING) getProgress()?.let {
                NotificationHelper.startForegroundNotification(this, it, true, getString(R.string.progress_percent, it), true)
            }
        }
        super.onStop()
    }

    override fun onDestroy()
    {
        // Pairs with the bindService call in onCreate.
        unbindService(connection)
        super.onDestroy()
    }
}
