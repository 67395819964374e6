package app.core.common

import de.zenratra.ndfilter.TimerService

/** Told when MainActivity's connection to the TimerService comes and goes. */
interface TimerServiceCallback {
    fun onServiceConnected(service: TimerService)

    fun onServiceDisconnected()
}
