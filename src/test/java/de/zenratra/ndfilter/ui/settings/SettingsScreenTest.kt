/*
 * Tests the settings screen: two switches that store PLAY_SOUND and VIBRATE through
 * AppPreferences, the licenses dialog, and which intent the rate button starts. openSettings
 * launches a new activity on each call, so calling it a second time checks that a switch reads the
 * stored value back.
 */
package de.zenratra.ndfilter.ui.settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.notification.AppPreferences
import de.zenratra.ndfilter.AppDriver.app
import de.zenratra.ndfilter.AppDriver.idle
import de.zenratra.ndfilter.AppDriver.launch
import de.zenratra.ndfilter.MainActivity
import de.zenratra.ndfilter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * Read through AppPreferences' own preferences, so the keys are checked where the app keeps
     * them.
     */
    private val stored get() = AppPreferences(app).sharedPreferences

    private fun openSettings(): MainActivity = launch().first.get().also {
        it.findViewById<View>(R.id.settings)!!.performClick()
        // Waits until the settings fragment's views are attached and can be found.
        idle { it.findViewById<View>(R.id.licensesButton) != null }
    }

    private fun MainActivity.switch(id: Int) = findViewById<CompoundButton>(id)!!

    @Test
    fun soundSwitchShowsAndStoresPlaySound() {
        val sound = openSettings().switch(R.id.soundSwitch)
        // Sound starts off and is stored under PLAY_SOUND; vibration starts on and is stored under
        // VIBRATE, with the defaults given to getBoolean matching.
        assertFalse(sound.isChecked)
        sound.performClick()
        assertTrue(stored.getBoolean("PLAY_SOUND", false))
        assertTrue(openSettings().switch(R.id.soundSwitch).isChecked)
    }

    @Test
    fun vibrationSwitchShowsAndStoresVibrate() {
        val vibration = openSettings().switch(R.id.vibrationSwitch)
        assertTrue(vibration.isChecked)
        vibration.performClick()
        assertFalse(stored.getBoolean("VIBRATE", true))
        assertFalse(openSettings().switch(R.id.vibrationSwitch).isChecked)
    }

    @Test
    fun licensesButtonListsTheLicencesUntilOk() {
        openSettings().findViewById<View>(R.id.licensesButton)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.licenses), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        // The dialog's list items as text, each being a name and a URL on the next line.
        val entries = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        assertEquals(10, entries.size)
        assertEquals("Epoxy\nhttps://github.com/airbnb/epoxy", entries[3])
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun rateButtonOpensTheStoreAppElseItsWebPage() {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=de.zenratra.ndfilter"))
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=de.zenratra.ndfilter"))
        // With checking on, starting an intent that no activity resolves fails, so only an intent
        // that resolves can show up as started.
        shadowOf(app).checkActivities(true)
        // At first only the web page intent resolves, so the button has to start that one.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply { activityInfo = ActivityInfo() })
        val activity = openSettings()
        activity.findViewById<View>(R.id.rateButton)!!.performClick()
        assertEquals(web.data, shadowOf(activity).nextStartedActivity.data)

        // Once the store intent also resolves, the button starts it instead of the web page.
        shadowOf(app.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply { activityInfo = ActivityInfo() })
        activity.findViewById<View>(R.id.rateButton)!!.performClick()
        assertEquals(market.data, shadowOf(activity).nextStartedActivity.data)
    }
}
