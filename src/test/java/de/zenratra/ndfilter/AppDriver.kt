package de.zenratra.ndfilter

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.filter.dao.FilterDaoImpl
import app.filter.dao.InsertFilterCallable
import app.filter.model.Filter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.concurrent.Executors

/** Drives the app as a user and Android do, for the tests and the start command. */
object AppDriver {
    val app: NDFilterApplication get() = RuntimeEnvironment.getApplication() as NDFilterApplication

    /** Starts MainActivity with the TimerService it binds, as Android would hand it over. */
    fun launch(): Pair<ActivityController<MainActivity>, TimerService> {
        // lifecycle keeps the first Application it is given for good: give it this test's
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
        // Registering this binder makes MainActivity's bindService connect to this very service
        // instance, which the tests then inspect.
        val service = Robolectric.setupService(TimerService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TimerService::class.java), service.onBind(Intent(app, TimerService::class.java)))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller to service
    }

    /** Runs the main thread frame by frame, waiting for the database's threads, until [done]. */
    fun idle(done: () -> Boolean = { true }) {
        // The limit is on the wall clock, because the database works on real threads that the
        // paused looper does not advance.
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            // Each step is 16 ms of looper time, about one frame. The sleep that follows lets
            // background threads catch up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Stores [filters] through the app's own DAO, off the main thread as Room wants. */
    fun store(vararg filters: Filter) {
        val dao = app.database.filterDao() as FilterDaoImpl
        val worker = Executors.newSingleThreadExecutor()
        // get() waits for each insert, so rows are stored in argument order and the first gets fid
        // 1 on an empty table.
        filters.forEach { worker.submit(InsertFilterCallable(dao, it)).get() }
        worker.shutdown()
    }

    /** The card of [list] that shows [text]. */
    fun card(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    /** The texts a screen shows, in order. */
    fun texts(view: View): List<String> = when {
        // Hidden views add nothing, and empty TextViews are dropped, so only what a user sees is
        // listed.
        !view.isShown -> listOf()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}
