/*
 * Shows a filter list, an exposure list and a countdown timer, and drives a TimerService that the
 * hosting MainActivity binds. Data flows from TimerViewModel LiveData into observers that update
 * the views. A click on the button acts on the timer according to the current state, and the
 * vibration follows. The service connection callbacks hand the service to the view model and copy
 * its current state into it. onResume must register the fragment as the activity's callback, or
 * connection events never reach it.
 */
package de.zenratra.ndfilter.ui.timer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import app.timer.ServiceCountDown
import app.core.common.TimerServiceCallback
import app.timer.TimerState
import app.filter.dao.FilterDaoImpl
import app.core.common.model.Exposure
import app.core.common.model.Exposures
import app.filter.model.Filter
import app.viewmodel.TimerViewModel

import de.zenratra.ndfilter.MainActivity
import de.zenratra.ndfilter.R
import de.zenratra.ndfilter.TimerService
import de.zenratra.ndfilter.ui.ExposureController
import de.zenratra.ndfilter.ui.FilterController

import kotlinx.android.synthetic.main.timer_fragment.*

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import java.util.Locale

class TimerFragment : Fragment(), TimerServiceCallback {

    private val viewModel: TimerViewModel by viewModels()
    private var filterController: FilterController? = null
    private var exposureController: ExposureController? = null

    companion object {

        /**
         * Splits a duration in seconds into whole hours, whole minutes and seconds with one
         * decimal. For example, 3725.4 gives 1, then 125.4 / 60 = 2, then 5.4, shown as "1h 2m
         * 5.4s". It is an extension in the companion so it can reach timerTv. Only values strictly
         * above 86400 show the larger_1_day text, so exactly 86400 shows "24h 0m 0.0s".
         */
        @SuppressLint("SetTextI18n")
        private fun TimerFragment.updateTimerText(time: Double) {
            val hours = (time / 3600).toInt()
            val minutes = (time % 3600 / 60).toInt()
            val seconds = time % 60

            val formattedTime = StringBuilder()
            formattedTime.append(String.format(Locale.US, "%dh ", hours))
            formattedTime.append(String.format(Locale.US, "%dm ", minutes))

            formattedTime.append(String.format(Locale.US, "%.1fs", seconds))
            if (time > 86400) {
                timerTv.text = getString(R.string.larger_1_day)
            } else
                timerTv.text = formattedTime.toString()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.timer_fragment, container, false)
    }

    /**
     * If the activity is already bound, its connection event has already passed, so it is replayed
     * here for this fragment. The cast fails if the host is not MainActivity.
     */
    override fun onResume() {
        val act = context as MainActivity
        act.callback = this
        if (act.isBound) {
            act.timerService?.let { onServiceConnected(it) }
        }
        super.onResume()
    }

    /**
     * Unregisters the callback so the activity stops sending service events to a destroyed
     * fragment.
     */
    override fun onDestroy() {
        val act = context as MainActivity
        act.callback = null
        super.onDestroy()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /**
         * Filter rv
         */
        filterController = FilterController(
            listOf(),
            viewModel,
            selectable = true
        )
        // The non-null assertion holds because the controller was assigned just above; the same
        // goes for exposureController below.
        filterRv.setController(filterController!!)
        (viewModel.filterDao as FilterDaoImpl).getAllFilters()
            .observe(viewLifecycleOwner, filtersObserver)
        viewModel.selectedFiltersLiveData.observe(viewLifecycleOwner, selectedFiltersObserver)

        /**
         * Exposure rv
         */
        exposureController = ExposureController(listOf(), viewModel)
        exposureRv.setController(exposureController!!)
        // The exposure list is fixed, so it is set once and not observed.
        exposureController!!.setExposures(Exposures.exposures)
        viewModel.selectedExposureLiveData.observe(viewLifecycleOwner, exposureObserver)

        /**
         * Observers
         */
        viewModel.timerMillisLeftLiveData.observe(viewLifecycleOwner, elapsedObserver)
        viewModel.exposureTimeLiveData.observe(viewLifecycleOwner, timeObserver)
        viewModel.fabEnabledLiveData.observe(viewLifecycleOwner, fabEnabledObserver)
        viewModel.timerStateLiveData.observe(viewLifecycleOwner, stateObserver)
        viewModel.progressLiveData.observe(viewLifecycleOwner, progressObserver)

        /**
         * Buttons
         */
        timerFab.setOnClickListener {
            // The same button starts, stops or resets depending on the state. A null state does
            // nothing, but the click still vibrates.
            when (viewModel.timerStateLiveData.value) {
                TimerState.IDLE -> {
                    // Converts seconds to milliseconds, for example 2.5 gives 2500. A null
                    // exposure time means nothing is started.
                    val exposureTime =
                        viewModel.exposureTimeLiveData.value?.times(1000)?.toLong()
                    if (exposureTime != null) {
                        val timer = viewModel.timerService
                        // Configures the bound service directly. If no service is connected, the
                        // click starts nothing.
                        timer?.run {
                            totalMillis = exposureTime
                            remainingMillis = exposureTime
                            // The start time is wrapped in a LongRef, so ServiceCountDown receives
                            // a holder for the timestamp rather than a plain copied long.
                            val currentTimeStamp = Ref.LongRef()
                            currentTimeStamp.element = System.currentTimeMillis()
                            countDownTimer = ServiceCountDown(this, exposureTime, currentTimeStamp, exposureTime, 100)
                            timerState = TimerState.RUNNING
                            // The listener hears onStarted before the countdown begins ticking.
                            listener?.onStarted()
                            countDownTimer?.start()
                        }
                    }
                }
                TimerState.RUNNING -> {
                    // The countdown is cancelled before the service is nullified.
                    viewModel.timerService?.cancel()
                    viewModel.timerService?.nullify()
                }
                // After an end or abort, the service is nullified and the exposure time is
                // recomputed, which returns the UI to a startable state.
                TimerState.ABORTED, TimerState.ENDED -> {
                    viewModel.timerService?.nullify()
                    viewModel.updateExposureTime()
                }
                null -> {}
            }
            // Vibrate on click
            val vibratorService = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            // VibrationEffect exists from API 26. Older devices use the millisecond overload, so
            // both paths give a 30 ms pulse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibratorService.vibrate(
                    VibrationEffect.createOneShot(30, VibrationEffect .DEFAULT_AMPLITUDE))
            } else {
                vibratorService.vibrate(30)
            }
        }
    }

    /**
     * Remaining milliseconds become seconds, for example 1500 gives 1.5, shown as "0h 0m 1.5s".
     */
    private val elapsedObserver = Observer<Long> {
        if (it != null) {
            updateTimerText(it / 1000.0)
        }
    }

    private val exposureObserver = Observer<Exposure> { exposure ->
        exposureController?.setSelectedExposure(exposure)
    }

    /**
     * Each emission replaces the controller's whole filter list.
     */
    private val filtersObserver = object : Observer<List<Filter>> {
        override fun onChanged(list: List<Filter>) {
            filterController?.filters = list
        }
    }

    private val selectedFiltersObserver = object : Observer<MutableList<Filter>> {
        override fun onChanged(list: MutableList<Filter>) {
            filterController?.selectFilters(list)
        }
    }

    /**
     * A null time shows the default text. A time in (0, 0.25] is shown as the nearest fraction
     * from Exposures. For example, 0.3 is above the threshold and shows "0h 0m 0.3s". Zero and
     * negative times go through updateTimerText.
     */
    private val timeObserver = Observer<Double> {
        if (it != null) {
            if (it <= 0.25 && it > 0) {
                // The nearest exposure is the one whose length in seconds differs least from the
                // time. Exposure(0.0, 1) is used only if the list is empty.
                val exposure = Exposures.exposures.minByOrNull { exp ->
                    abs(it - exp.toSeconds())
                } ?: Exposure(0.0, 1)
                /**
                 * 0.25s is the hard threshold
                 */
                timerTv.text = getString(
                    R.string.exposure_time_format,
                    exposure.numerator, exposure.denominator
                )
            } else {
                updateTimerText(it)
            }
        } else {
            timerTv.text = getString(R.string.default_timer_text)
        }
    }

    private val fabEnabledObserver = Observer<Boolean> {
        timerFab.isVisible = it
    }

    /**
     * A null progress hides the bar instead of showing zero.
     */
    private val progressObserver = Observer<Int> {
        if (it != null) {
            timerPb.isVisible = true
            timerPb.progress = it
        } else {
            timerPb.isVisible = false
        }
    }

    /**
     * Switches the button icon, the selection area, the progress bar and the animation view for
     * each state. A null state is treated like IDLE.
     */
    private val stateObserver = Observer<TimerState> {
        when (it) {
            TimerState.RUNNING -> {
                timerFab.setImageDrawable(requireContext().getDrawable(R.drawable.ic_stop))
                selectionLayout.isVisible = false
                timerPb.isVisible = true
            }
            TimerState.IDLE, null -> {
                timerFab.setImageDrawable(requireContext().getDrawable(R.drawable.ic_play))
                selectionLayout.isVisible = true
                timerPb.isVisible = false
                timerAV.isVisible = false
            }
            else -> {
                // ENDED plays the success animation; any other state reaching this branch plays
                // the cancel animation.
                if (it == TimerState.ENDED) {
                    timerAV.setAnimation(R.raw.success)
                    selectionLayout.isVisible = false
                    timerAV.isVisible = true
                    timerAV.playAnimation()
                } else { // TimerState is ABORTED
                    timerAV.setAnimation(R.raw.cancel)
                    timerAV.isVisible = true
                    timerAV.playAnimation()
                    selectionLayout.isVisible = false
                }
                timerPb.isVisible = false
                // The replay icon matches the click branch for ABORTED and ENDED, which resets the
                // timer.
                timerFab.setImageDrawable(requireContext().getDrawable(R.drawable.ic_replay))
            }
        }
    }

    /**
     * Callback
     */
    override fun onServiceConnected(service: TimerService) {
        // The view model becomes the service listener, so timer events update the LiveData the
        // observers watch.
        service.listener = viewModel
        viewModel.timerService = service

        /**
         * A timer could be still running or just ended when connected. To make sure the UI is still showing the correct timer data
         * we need to update the viewmodel based on the current state of the timer
         */
        when (service.timerState) {
            // A running timer is restored by writing the fabEnabled and timerState entries into
            // the view model's state handle.
            TimerState.RUNNING -> {
                viewModel.stateHandle.set("fabEnabled", true)
                viewModel.stateHandle.set("timerState", TimerState.RUNNING)
            }
            TimerState.ABORTED -> {
                viewModel.onTimerAborted()
            }
            TimerState.ENDED -> {
                viewModel.onTimerEnded()
            }
            TimerState.IDLE -> {
                // noting special to do
            }
        }
    }

    override fun onServiceDisconnected() {
        // Once the reference is cleared, button clicks no longer reach any service.
        viewModel.timerService = null
    }
}
