/*
 * Drives the timer screen and the service through Robolectric's main looper. It covers choosing
 * filters and a base exposure, the time text and when the start button shows, and running,
 * aborting and ending a countdown with its animation, icon, vibration and sound. It also covers
 * the service's foreground notification while the activity is stopped. advance runs the looper in
 * virtual time, so an 8 s countdown ends after advance calls totalling 8000 ms without real
 * waiting. Only the notification's once-a-second limit needs a real sleep. open stores the filters
 * before launching, so the list shows them from the start.
 */
package de.zenratra.ndfilter.ui.timer

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.filter.model.Filter
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.zenratra.ndfilter.AppDriver.app
import de.zenratra.ndfilter.AppDriver.card
import de.zenratra.ndfilter.AppDriver.idle
import de.zenratra.ndfilter.AppDriver.launch
import de.zenratra.ndfilter.AppDriver.store
import de.zenratra.ndfilter.AppDriver.texts
import de.zenratra.ndfilter.MainActivity
import de.zenratra.ndfilter.R
import de.zenratra.ndfilter.TimerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * card and texts see only the cards a list has laid out, so the lists need room for every card a
 * test looks for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h1000dp")
class TimerScreenTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var service: TimerService
    private val activity get() = controller.get()
    private val text get() = view<TextView>(R.id.timerTv).text.toString()
    private val vibrator get() = shadowOf(app.getSystemService(Vibrator::class.java))

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun open(vararg filters: Filter) {
        store(*filters)
        launch().let { controller = it.first; service = it.second }
        idle { filters.all { it.name in texts(view(R.id.filterRv)) } }
    }

    private fun tap(list: Int, vararg texts: String) = texts.forEach {
        card(view<RecyclerView>(list), it).performClick()
        idle()
    }

    /**
     * A card counts as chosen when its background is the accent colour.
     */
    private fun chosen(list: Int, text: String) = (card(view<RecyclerView>(list), text) as CardView)
        .cardBackgroundColor.defaultColor == app.getColor(R.color.colorAccent)

    private fun pressButton() {
        view<View>(R.id.timerFab).performClick()
        idle()
    }

    /**
     * Runs every main looper task due within millis of virtual time.
     */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun icon() = shadowOf(view<FloatingActionButton>(R.id.timerFab).drawable).createdFromResId

    /**
     * Reads the animation view's resource id from its private field by reflection.
     */
    private fun animation(): Int = ReflectionHelpers.getField(view<LottieAnimationView>(R.id.timerAV), "animationResId")

    private fun notification() = shadowOf(service).lastForegroundNotification

    private fun openScreen(item: Int) {
        view<View>(item).performClick()
        idle()
    }

    /** ND1000 at 1/125 s: an 8 s countdown, started. */
    private fun startEightSeconds() {
        open(Filter(null, "ND1000", 1000))
        tap(R.id.filterRv, "ND1000")
        // 1000 × 1/125 s gives 8 s.
        tap(R.id.exposureRv, "1/125\"")
        pressButton()
    }

    @Test
    fun choosesAndDropsFilters() {
        open(Filter(null, "ND8", 8), Filter(null, "ND1000", 1000))
        tap(R.id.filterRv, "ND1000")
        assertTrue(chosen(R.id.filterRv, "ND1000"))
        assertFalse(chosen(R.id.filterRv, "ND8"))
        // A second tap on a chosen filter drops it.
        tap(R.id.filterRv, "ND1000")
        assertFalse(chosen(R.id.filterRv, "ND1000"))
    }

    @Test
    fun choosesABaseExposure() {
        open()
        val exposures = texts(view(R.id.exposureRv))
        // Thirteen fractions from 1/8000 to 1/2 plus six whole values from 1 to 30 make 19
        // entries. Index 6 is 1/125, index 13 is 1 and index 18 is 30, each written with a
        // trailing ".
        assertEquals(19, exposures.size)
        assertEquals(listOf("1/8000\"", "1/125\"", "1\"", "30\""), listOf(exposures[0], exposures[6], exposures[13], exposures[18]))
        tap(R.id.exposureRv, "1/125\"")
        assertTrue(chosen(R.id.exposureRv, "1/125\""))
        assertFalse(chosen(R.id.exposureRv, "1/60\""))
    }

    @Test
    fun readsTheExposureTime() {
        open(Filter(null, "ND1000", 1000))
        assertEquals(app.getString(R.string.default_timer_text), text)
        // The start button stays hidden until both a filter and an exposure are chosen.
        assertFalse(view<View>(R.id.timerFab).isShown)
        tap(R.id.filterRv, "ND1000")
        tap(R.id.exposureRv, "1/125\"")
        // 1000 × 1/125 s = 8.0 s.
        assertEquals("0h 0m 8.0s", text)
        assertTrue(view<View>(R.id.timerFab).isShown)
    }

    @Test
    fun runsTheCountdownToItsEnd() {
        // PLAY_SOUND is off by default, so creating any player fails the test.
        ShadowMediaPlayer.setCreateListener { _, _ -> throw AssertionError("no sound unless PLAY_SOUND is on") }
        startEightSeconds()
        assertEquals(R.drawable.ic_stop, icon())
        assertFalse(view<View>(R.id.selectionLayout).isShown)
        assertTrue(view<View>(R.id.timerPb).isShown)
        advance(2000)
        assertEquals("0h 0m 6.0s", text)
        // After 2 s of 8 s, 6 s are left, and 6/8 is 75 %: the bar shows the time left, not the
        // time gone.
        assertEquals(75, view<ProgressBar>(R.id.timerPb).progress)
        advance(6000)
        assertEquals("0h 0m 0.0s", text)
        assertEquals(R.raw.success, animation())
        assertTrue(view<View>(R.id.timerAV).isShown)
        assertEquals(R.drawable.ic_replay, icon())
        // The end vibrates with no delay, then four pulses of 300 ms with 250 ms gaps.
        assertEquals(listOf(0L, 300, 250, 300, 250, 300, 250, 300), vibrator.pattern.toList())
    }

    @Test
    fun keepsANotificationWhileAwayAndSoundsTheEnd() {
        // Sound on with a non-zero ring volume. The default notification sound is registered with
        // a 10000 ms duration, so a player can be created and started for it.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("PLAY_SOUND", true).apply()
        app.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        val sound = DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        ShadowMediaPlayer.addMediaInfo(sound, ShadowMediaPlayer.MediaInfo(10000, 0))
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }

        startEightSeconds()
        advance(2000)
        // onStop puts the service in the foreground with the percent left: 6 of 8 s is 75 %.
        controller.pause().stop()
        assertEquals("75 % left", notification().extras.getString(Notification.EXTRA_TEXT))
        assertTrue(notification().flags and Notification.FLAG_ONGOING_EVENT != 0)
        // a channel of no importance is blocked: the notification would never show
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(notification().channelId)
        assertTrue(channel.importance > NotificationManager.IMPORTANCE_NONE)
        // the notification follows at most once a second of the wall clock
        advance(1900)
        // Sleeps a real second, so the next update isn't held back by the once-a-second limit; at
        // 4 s of 8 s the text reads 50 %.
        Thread.sleep(1000)
        advance(100)
        assertEquals("50 % left", notification().extras.getString(Notification.EXTRA_TEXT))
        advance(4000)
        assertEquals(app.getString(R.string.timer_ended), notification().extras.getString(Notification.EXTRA_TEXT))
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        advance(4000)
        assertEquals(ShadowMediaPlayer.State.END, players.single().state)

        controller.start().resume()
        // onStart takes the service back out of the foreground.
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun aNewMainActivityTakesTheNotificationDown() {
        startEightSeconds()
        // Destroying unbinds, but the started service keeps the countdown and its notification.
        // The new activity's binding arrives while it is started, so onServiceConnected turns the
        // notification off and the screen shows the running countdown's stop icon.
        controller.pause().stop().destroy()
        assertTrue(service.showNotification)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertTrue(shadowOf(service).isForegroundStopped)
        assertFalse(service.showNotification)
        assertEquals(R.drawable.ic_stop, icon())
    }

    @Test
    fun abortsAndGoesBackToChoosing() {
        startEightSeconds()
        advance(2000)
        // Pressing during a run aborts: the text stays at 6.0 s while 10 s pass, and the only
        // vibration is the 30 ms press.
        pressButton()
        assertEquals(R.raw.cancel, animation())
        assertEquals(R.drawable.ic_replay, icon())
        advance(10000)
        assertEquals("0h 0m 6.0s", text)
        assertEquals(listOf(30L), vibrator.pattern.toList())

        // A press after the abort goes back to choosing, with the same filter and exposure giving
        // 8.0 s again.
        pressButton()
        assertEquals(R.drawable.ic_play, icon())
        assertTrue(view<View>(R.id.selectionLayout).isShown)
        assertFalse(view<View>(R.id.timerAV).isShown)
        assertEquals("0h 0m 8.0s", text)
    }

    @Test
    fun stopsFromTheNotificationsExitAction() {
        startEightSeconds()
        advance(2000)
        controller.pause().stop()
        // The notification has a single exit action. Its intent is handed to onStartCommand
        // directly, where it cancels the running countdown and leaves the foreground.
        val exit = notification().actions.single()
        assertEquals(app.getString(R.string.exit), exit.title)
        service.onStartCommand(shadowOf(exit.actionIntent).savedIntent, 0, 2)
        assertTrue(shadowOf(service).isForegroundStopped)
        advance(10000)
        assertEquals(listOf(30L), vibrator.pattern.toList())

        // The cancel reached the screen as an abort: back in front, it shows the cancel animation
        // with the time stopped at 6.0 s.
        controller.start().resume()
        idle()
        assertEquals(R.raw.cancel, animation())
        assertEquals("0h 0m 6.0s", text)
    }

    @Test
    fun comesBackToARunningOrEndedCountdown() {
        startEightSeconds()
        // Leaving the timer screen replaces its fragment, while the countdown runs on in the
        // service.
        openScreen(R.id.settings)
        advance(2000)
        openScreen(R.id.timer)
        assertFalse(view<View>(R.id.selectionLayout).isShown)
        assertEquals(R.drawable.ic_stop, icon())
        advance(1000)
        // The new timer fragment shows the service's own remaining time, to one decimal.
        assertEquals(String.format("0h 0m %.1fs", service.remainingMillis!! / 1000.0), text)

        openScreen(R.id.settings)
        advance(6000)
        openScreen(R.id.timer)
        assertEquals(R.raw.success, animation())
        assertEquals("0h 0m 0.0s", text)
    }

    @Test
    fun showsTheStartButtonFromThreeSecondsToADay() {
        // Factor × exposure must be from 3 s to a day: 2999/1000 = 2.999 s is too short, 3000/1000
        // = 3 s is enough, 86400 × 1 s is exactly a day, and 86401 s is over it.
        open(Filter(null, "F2999", 2999), Filter(null, "F3000", 3000), Filter(null, "F86400", 86400), Filter(null, "F86401", 86401))
        fun startable(filter: String, exposure: String): Boolean {
            tap(R.id.filterRv, filter)
            tap(R.id.exposureRv, exposure)
            // Taps the filter again so the next call starts with no filter chosen.
            return view<View>(R.id.timerFab).isShown.also { tap(R.id.filterRv, filter) }
        }
        assertFalse(startable("F2999", "1/1000\""))
        assertTrue(startable("F3000", "1/1000\""))
        assertTrue(startable("F86400", "1\""))
        assertFalse(startable("F86401", "1\""))
    }

    @Test
    fun writesTheTimeAsAFractionAsHoursOrAsMoreThanADay() {
        open(Filter(null, "ND8", 8), Filter(null, "ND1000", 1000), Filter(null, "F86401", 86401))
        tap(R.id.filterRv, "ND8")
        tap(R.id.exposureRv, "1/8000\"")
        // 8 × 1/8000 s = 1/1000 s, written as a fraction.
        assertEquals("1/1000 s", text)
        // Drops ND8 and chooses ND1000: 1000 × 8 s = 8000 s, which is 2 h 13 m 20 s.
        tap(R.id.filterRv, "ND8", "ND1000")
        tap(R.id.exposureRv, "8\"")
        assertEquals("2h 13m 20.0s", text)
        // 86401 × 1 s is more than a day, so the text says so instead of giving a time.
        tap(R.id.filterRv, "ND1000", "F86401")
        tap(R.id.exposureRv, "1\"")
        assertEquals(app.getString(R.string.larger_1_day), text)
    }

    @Test
    fun endsWithoutVibratingWhenVibrateIsOff() {
        // With VIBRATE off, only the 30 ms vibration from the start press is left.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("VIBRATE", false).apply()
        startEightSeconds()
        advance(8000)
        assertEquals(R.raw.success, animation())
        assertEquals(listOf(30L), vibrator.pattern.toList())
    }

    @Test
    fun droppingOneOfTwoFiltersKeepsTheOther() {
        open(Filter(null, "ND8", 8), Filter(null, "ND1000", 1000))
        tap(R.id.exposureRv, "1\"")
        // ND8 on, ND1000 on, then ND8 off again: only ND1000 is left, so 1000 × 1 s = 1000 s,
        // which is 16 m 40 s.
        tap(R.id.filterRv, "ND8", "ND1000", "ND8")
        assertTrue(chosen(R.id.filterRv, "ND1000"))
        assertFalse(chosen(R.id.filterRv, "ND8"))
        assertEquals("0h 16m 40.0s", text)
    }
}
