/*
 * Holds the timer screen's state in a SavedStateHandle and updates it from user choices and timer
 * events. Filter and exposure picks change the selection, then recompute the exposure time as the
 * exposure's seconds times the product of all selected filter factors; the FAB flag is on only
 * when that time falls inside a fixed range. Timer callbacks record remaining time, progress and
 * the run state, and on end or abort they read the final values from the service.
 */
package app.viewmodel;

import android.app.Application;

import app.timer.TimerState;
import app.filter.dao.FilterDao;
import app.core.common.model.Exposure;
import app.filter.model.Filter;

import de.zenratra.ndfilter.NDFilterApplication;
import de.zenratra.ndfilter.TimerService;
import de.zenratra.ndfilter.database.AppDatabase;
import de.zenratra.ndfilter.ui.ExposureController;
import de.zenratra.ndfilter.ui.FilterController;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class TimerViewModel extends AndroidViewModel
        implements TimerService.TimerListener, FilterController.FilterCallback, ExposureController.ExposureListener {

    /**
     * The LiveData fields below are views of keys in this handle, so writes go through set and
     * reach observers and saved state alike.
     */
    public final SavedStateHandle stateHandle;
    public final MutableLiveData<Double> exposureTimeLiveData;
    public final MutableLiveData<Exposure> selectedExposureLiveData;
    public final MutableLiveData<List<Filter>> selectedFiltersLiveData;
    public final MutableLiveData<Long> timerMillisLeftLiveData;
    public final MutableLiveData<Boolean> fabEnabledLiveData;
    public final MutableLiveData<TimerState> timerStateLiveData;
    public final MutableLiveData<Integer> progressLiveData;

    /**
     * Assigned from outside; while it is null, the end and abort handlers store null progress and
     * null remaining time.
     */
    public TimerService timerService;
    public FilterDao filterDao;

    public TimerViewModel(Application application, SavedStateHandle handle) {
        super(application);
        this.stateHandle = handle;
        AppDatabase database = ((NDFilterApplication) application).database;
        this.filterDao = database.filterDao();

        exposureTimeLiveData = this.stateHandle.getLiveData("exposureTime");
        selectedExposureLiveData = this.stateHandle.getLiveData("selectedExposure");
        // Defaults apply only when the key is absent: an empty selection, FAB off and IDLE.
        selectedFiltersLiveData = this.stateHandle.getLiveData("selectedFilters", Collections.<Filter>emptyList());
        timerMillisLeftLiveData = this.stateHandle.getLiveData("timerMillisLeft");
        fabEnabledLiveData = this.stateHandle.getLiveData("fabEnabled", false);
        timerStateLiveData = this.stateHandle.getLiveData("timerState", TimerState.IDLE);
        progressLiveData = this.stateHandle.getLiveData("progress");
    }

    @Override
    public void onFilterChosen(Filter filter) {
        List<Filter> selectedFilters = selectedFiltersLiveData.getValue();
        ArrayList<Filter> newSelection = new ArrayList<>();

        if (selectedFilters != null) {
            // A filter that is already selected gets removed, any other one is put in front.
            boolean found = false;
            Iterator<Filter> iterator = selectedFilters.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Filter next = iterator.next();
                    if (Objects.equals(next.fid, filter.fid)) {
                        found = true;
                        break;
                    }
                } else {
                    break;
                }
            }

            if (found) {
                ArrayList<Filter> others = new ArrayList<>();
                for (Filter other : selectedFilters) {
                    // Drops every entry with that fid, so duplicates are all removed together.
                    if (!Objects.equals(other.fid, filter.fid)) {
                        others.add(other);
                    }
                }

                newSelection.addAll(others);

            } else {
                newSelection.add(filter);
                newSelection.addAll(selectedFilters);
            }

        } else {
            newSelection.add(filter);
        }

        // Must be set before updateExposureTime, which reads the selection back from the LiveData.
        stateHandle.set("selectedFilters", newSelection);

        updateExposureTime();

    }

    @Override
    public void onExposureChosen(Exposure exposure) {
        stateHandle.set("selectedExposure", exposure);

        updateExposureTime();
    }

    @Override
    public void onStarted() {
        stateHandle.set("fabEnabled", true);
        stateHandle.set("timerState", TimerState.RUNNING);
    }

    /**
     * Example: an exposure of 0.5 s with factors 64 and 8 gives 0.5 * 512 = 256 s, inside 3 to
     * 86400, so the FAB is enabled; 1 s with factor 2 gives 2 s, which is stored but does not
     * enable it. With no filters or no exposure the time is cleared to null.
     */
    public final void updateExposureTime() {
        List<Filter> selectedFilters = selectedFiltersLiveData.getValue();
        Exposure exposure = selectedExposureLiveData.getValue();

        boolean ready = false;
        if ((selectedFilters != null) && !selectedFilters.isEmpty()) {
            if (exposure != null) {
                double totalFactor = 1.0;
                for (Filter filter : selectedFilters) {
                    totalFactor *= filter.factor;
                }

                double value = exposure.toSeconds() * totalFactor;
                stateHandle.set("exposureTime", value);

                // The timer can only be started for exposure times within this range.
                if ((value >= 3) && (value <= 86400)) {
                    ready = true;
                }
            } else {
                stateHandle.set("exposureTime", null);
            }
        } else {
            stateHandle.set("exposureTime", null);
        }
        // Runs on every path, so each recalculation resets the state to IDLE, even while a timer
        // is running.
        setTimerReady(ready);
    }

    @Override
    public void onAborted() {
        onTimerAborted();
    }

    @Override
    public void onEnded() {
        onTimerEnded();
    }

    @Override
    public void onTick(long millisLeftDuration, long millisLeft, int progress) {
        // Stores the remaining milliseconds and progress under the same keys the end and abort
        // handlers write.
        stateHandle.set("timerMillisLeft", millisLeft);
        stateHandle.set("progress", progress);
    }

    public final void onTimerEnded() {
        TimerService service = timerService;
        Long millisLeft = service != null ? service.remainingMillis : null;
        Integer progress = service != null ? service.getProgress() : null;

        // Progress and remaining time are written before the state changes to ENDED, so a state
        // observer that reads them sees the final values.
        stateHandle.set("progress", progress);

        stateHandle.set("timerMillisLeft", millisLeft);

        stateHandle.set("fabEnabled", true);

        stateHandle.set("timerState", TimerState.ENDED);
    }

    public final void onTimerAborted() {
        TimerService service = timerService;
        Long millisLeft = service != null ? service.remainingMillis : null;
        Integer progress = service != null ? service.getProgress() : null;

        stateHandle.set("progress", progress);

        stateHandle.set("timerMillisLeft", millisLeft);

        stateHandle.set("fabEnabled", true);

        stateHandle.set("timerState", TimerState.ABORTED);
    }

    public final void setTimerReady(boolean active) {

        stateHandle.set("timerState", TimerState.IDLE);
        stateHandle.set("fabEnabled", active);
    }

}
