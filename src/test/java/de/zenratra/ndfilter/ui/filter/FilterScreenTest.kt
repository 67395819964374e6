/*
 * Tests the filters screen through MainActivity and the app's real database. It covers the list
 * and its empty card, hiding the tutorial, adding through the dialog with its input checks,
 * editing by tap, deleting by swipe, and opening an existing database file. stored reads the
 * Filter table with plain SQL, so assertions check what was saved, not only what the list shows.
 * Each openFilters call launches a new activity over the same stored data.
 */
package de.zenratra.ndfilter.ui.filter

import android.content.Context
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.filter.model.Filter
import de.zenratra.ndfilter.AppDriver.app
import de.zenratra.ndfilter.AppDriver.card
import de.zenratra.ndfilter.AppDriver.idle
import de.zenratra.ndfilter.AppDriver.launch
import de.zenratra.ndfilter.AppDriver.store
import de.zenratra.ndfilter.AppDriver.texts
import de.zenratra.ndfilter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FilterScreenTest {

    /**
     * One string "fid name factor" per row, in fid order; for example, the first filter stored in
     * an empty table, ND8 with factor 8, reads "1 ND8 8". generateSequence stops at the first
     * null, once the cursor has passed the last row.
     */
    private fun stored(): List<String> =
        app.database.openHelper.readableDatabase.query("SELECT fid, name, factor FROM Filter ORDER BY fid").use {
            generateSequence { if (it.moveToNext()) "${it.getInt(0)} ${it.getString(1)} ${it.getInt(2)}" else null }.toList()
        }

    /** Opens the filters screen and waits until its list shows [done]. */
    private fun openFilters(done: (List<String>) -> Boolean = { it.isNotEmpty() }): RecyclerView {
        // A new launch each call, so calling this again checks what a fresh screen reads back.
        val activity = launch().first.get()
        activity.findViewById<View>(R.id.filters)!!.performClick()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.filterRv)!!
        idle { done(texts(list)) }
        return list
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * The dialog stays open when it refuses the input, so dialog() still finds it for the next
     * attempt.
     */
    private fun save(name: String, factor: String) = dialog().run {
        findViewById<EditText>(R.id.nameEt)!!.setText(name)
        findViewById<EditText>(R.id.factorEt)!!.setText(factor)
        getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun showsTheStoredFiltersByNameOrTheNoFiltersCard() {
        assertTrue(app.getString(R.string.no_filters) in texts(openFilters()))

        // ND1000 comes first in the list although it was stored second. log2(1000) is about 9.966
        // and shows as "10" and "9.97"; log2(64) is exactly 6 and shows as "6" and "6.00", each
        // card followed by its factor with an x.
        store(Filter(null, "ND64", 64), Filter(null, "ND1000", 1000))
        val list = openFilters { "ND64" in it }
        assertEquals(listOf("ND1000", "10", "1000x", "9.97", "ND64", "6", "64x", "6.00"),
            texts(list).filter { it[0].isDigit() || it.startsWith("ND") })
        assertFalse(app.getString(R.string.no_filters) in texts(list))
    }

    @Test
    fun hidingTheTutorialKeepsItHidden() {
        val tutorial = app.getString(R.string.tutorial)
        val list = openFilters { tutorial in it }
        card(list, tutorial).findViewById<View>(R.id.hideButton)!!.performClick()
        idle { tutorial !in texts(list) }
        // The hidden state is stored as TUTORIAL in the "settings" preferences, and that is what a
        // new launch reads.
        assertFalse(app.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("TUTORIAL", true))
        assertFalse(tutorial in texts(openFilters()))
    }

    @Test
    fun addsAFilterFromTheDialogAndRefusesMistakes() {
        val list = openFilters()
        list.rootView.findViewById<View>(R.id.addFilterFab)!!.performClick()
        idle()
        // Opening the dialog is expected to vibrate once for 30 ms.
        assertEquals(30L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
        assertEquals("", dialog().findViewById<EditText>(R.id.nameEt)!!.text.toString())

        save("", "8")
        assertEquals(app.getString(R.string.name_missing), dialog().findViewById<EditText>(R.id.nameEt)!!.error)
        save("ND8", "eight")
        assertEquals(app.getString(R.string.factor_invalid), dialog().findViewById<EditText>(R.id.factorEt)!!.error)
        assertTrue(dialog().isShowing)
        // Neither refused attempt wrote a row.
        assertEquals(listOf<String>(), stored())

        save("ND8", "8")
        idle { "ND8" in texts(list) }
        assertFalse(dialog().isShowing)
        // fid 1, because the row was the first in an empty table.
        assertEquals(listOf("1 ND8 8"), stored())
    }

    @Test
    fun editsATappedFilter() {
        store(Filter(null, "ND8", 8))
        val list = openFilters { "ND8" in it }
        // A tapped card opens the same dialog filled with its values, and saving changes that row,
        // fid 1, instead of adding a new one.
        card(list, "ND8").performClick()
        idle()
        assertEquals("8", dialog().findViewById<EditText>(R.id.factorEt)!!.text.toString())
        save("ND16", "16")
        idle { "ND16" in texts(list) }
        assertFalse("ND8" in texts(list))
        assertEquals(listOf("1 ND16 16"), stored())
    }

    @Test
    fun deletesAFilterSwipedLeft() {
        store(Filter(null, "ND8", 8), Filter(null, "ND64", 64))
        val list = openFilters { "ND64" in it }
        val card = card(list, "ND8")
        // a finger from the card's right edge to its left one, past the touch slop, then well over half the list
        val start = SystemClock.uptimeMillis()
        // x starts 1 px inside the card's right edge. Step 1 jumps to the left edge, which passes
        // the touch slop. Steps 2 to 4 move a further third, two thirds and a whole list width to
        // the left. Events come 20 ms apart at the card's vertical middle, down first and up last.
        val x = card.right - 1f
        listOf(x, card.left + 1f, x - list.width / 3, x - list.width * 2 / 3, x - list.width).forEachIndexed { step, at ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 4 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20L, action, at, card.top + card.height / 2f, 0))
        }
        idle { "ND8" !in texts(list) }
        assertTrue("ND64" in texts(list))
        // ND8 had fid 1, so only ND64's row 2 is left.
        assertEquals(listOf("2 ND64 64"), stored())
    }

    @Test
    fun opensATableOfTheRightSchemaAndRefusesAnother() {
        // Writes the database file with plain SQL before the app opens it; onCreate then opens it
        // again through the app.
        fun earlierDatabase(table: String) {
            app.deleteDatabase("ndfilter")
            app.openOrCreateDatabase("ndfilter", Context.MODE_PRIVATE, null).use {
                it.execSQL(table)
                it.execSQL("INSERT INTO Filter (fid, name, factor) VALUES (7, 'ND8', 8)")
            }
            app.onCreate()
        }
        // Columns and types match what the app expects, so it accepts the table and keeps row 7 as
        // stored.
        earlierDatabase("CREATE TABLE `Filter` (`fid` INTEGER, `name` TEXT NOT NULL, `factor` INTEGER NOT NULL, PRIMARY KEY(`fid`))")
        assertEquals(listOf("7 ND8 8"), stored())

        // Closed first, so that the next open reads the newly written file.
        app.database.close()
        earlierDatabase("CREATE TABLE `Filter` (`fid` INTEGER PRIMARY KEY, `name` TEXT, `factor` REAL)")
        // A nullable name and a REAL factor differ from the expected table. The first query throws
        // an IllegalStateException whose message starts with the expected table description.
        val refused = assertThrows(IllegalStateException::class.java) { stored() }
        assertTrue(refused.message!!, refused.message!!.contains("Filter(de.zenratra.ndfilter.model.Filter).\n Expected:\nTableInfo{name='Filter'"))
    }
}
