/*
 * Launches the app and taps each bottom navigation item in turn. For each screen it waits until
 * the container shows text, keeps those texts and prints them, then checks that each screen showed
 * one expected string.
 */
package de.zenratra.ndfilter

import android.view.View
import de.zenratra.ndfilter.AppDriver.idle
import de.zenratra.ndfilter.AppDriver.launch
import de.zenratra.ndfilter.AppDriver.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts the app and opens its three screens in turn, printing what each shows (the README's start command). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun opensTheTimerFiltersAndSettingsScreens() {
        val activity = launch().first.get()
        val screen = activity.findViewById<View>(R.id.container)!!
        val shown = mutableMapOf<String, List<String>>()
        for ((name, item) in listOf("Timer" to R.id.timer, "Filters" to R.id.filters, "Settings" to R.id.settings)) {
            activity.findViewById<View>(item)!!.performClick()
            // Fragment transactions commit later on the main looper, so idle keeps running it
            // until the container shows any text, or fails after 5 s.
            idle { texts(screen).isNotEmpty() }
            shown[name] = texts(screen)
            println("== $name screen: " + shown[name]!!.joinToString(" | "))
        }
        assertTrue(activity.getString(R.string.default_timer_text) in shown["Timer"]!!)
        assertTrue(activity.getString(R.string.no_filters) in shown["Filters"]!!)
        assertTrue(activity.getString(R.string.licenses) in shown["Settings"]!!)
    }
}
