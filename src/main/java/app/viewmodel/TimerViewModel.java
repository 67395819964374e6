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
import androidx.lifecycle.SavedStateHandle;

import f.m.q;
import f.m.w;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class TimerViewModel extends AndroidViewModel
        implements TimerService.TimerListener, FilterController.FilterCallback, ExposureController.ExposureListener {

    public final w stateHandle;
    public final q<Double> exposureTimeLiveData;
    public final q<Exposure> selectedExposureLiveData;
    public final q<List<Filter>> selectedFiltersLiveData;
    public final q<Long> timerMillisLeftLiveData;
    public final q<Boolean> fabEnabledLiveData;
    public final q<TimerState> timerStateLiveData;
    public final q<Integer> progressLiveData;

    public TimerService timerService;
    public FilterDao filterDao;

    public TimerViewModel(Application application, SavedStateHandle handle) {
        super(application);
        this.stateHandle = new w(handle);
        AppDatabase database = ((NDFilterApplication) application).database;
        this.filterDao = database.exposureDao();

        exposureTimeLiveData = this.stateHandle.b("exposureTime", false, null);
        selectedExposureLiveData = this.stateHandle.b("selectedExposure", false, null);
        selectedFiltersLiveData = this.stateHandle.b("selectedFilters", true, Collections.<Filter>emptyList());
        timerMillisLeftLiveData = this.stateHandle.b("timerMillisLeft", false, null);
        fabEnabledLiveData = this.stateHandle.b("fabEnabled", true, false);
        timerStateLiveData = this.stateHandle.b("timerState", true, TimerState.IDLE);
        progressLiveData = this.stateHandle.b("progress", false, null);
    }

    @Override
    public void onFilterChosen(Filter filter) {
        List<Filter> selectedFilters = selectedFiltersLiveData.d();
        ArrayList<Filter> arrayList = new ArrayList<>();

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
                ArrayList<Filter> arrayList2 = new ArrayList<>();
                for (Filter filter2 : selectedFilters) {
                    if (!Objects.equals(filter2.fid, filter.fid)) {
                        arrayList2.add(filter2);
                    }
                }

                arrayList.addAll(arrayList2);

            } else {
                arrayList.add(filter);
                arrayList.addAll(selectedFilters);
            }

        } else {
            arrayList.add(filter);
        }

        stateHandle.c("selectedFilters", arrayList);

        updateExposureTime();

    }

    @Override
    public void onExposureChosen(Exposure exposure) {
        stateHandle.c("selectedExposure", exposure);

        updateExposureTime();
    }

    @Override
    public void onStarted() {
        stateHandle.c("fabEnabled", true);
        stateHandle.c("timerState", TimerState.RUNNING);
    }

    public final void updateExposureTime() {
        List<Filter> selectedFilters = selectedFiltersLiveData.d();
        Exposure exposure = selectedExposureLiveData.d();

        boolean ready = false;
        if ((selectedFilters != null) && !selectedFilters.isEmpty()) {
            if (exposure != null) {
                double totalFactor = 1.0;
                for (Filter filter : selectedFilters) {
                    totalFactor *= filter.factor;
                }

                double value = exposure.toSeconds() * totalFactor;
                stateHandle.c("exposureTime", value);

                // The timer can only be started for exposure times within this range.
                if ((value >= 3) && (value <= 86400)) {
                    ready = true;
                }
            } else {
                stateHandle.c("exposureTime", null);
            }
        } else {
            stateHandle.c("exposureTime", null);
        }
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
        stateHandle.c("timerMillisLeft", millisLeft);
        stateHandle.c("progress", progress);
    }

    public final void onTimerEnded() {
        TimerService service = timerService;
        Long millisLeft = service != null ? service.remainingMillis : null;
        TimerService service1 = timerService;
        Integer progress = service1 != null ? service1.getProgress() : null;

        stateHandle.c("progress", progress);

        stateHandle.c("timerMillisLeft", millisLeft);

        stateHandle.c("fabEnabled", true);

        stateHandle.c("timerState", TimerState.ENDED);
    }

    public final void onTimerAborted() {
        TimerService service = timerService;
        Long millisLeft = service != null ? service.remainingMillis : null;
        TimerService service1 = timerService;
        Integer progress = service1 != null ? service1.getProgress() : null;

        stateHandle.c("progress", progress);

        stateHandle.c("timerMillisLeft", millisLeft);

        stateHandle.c("fabEnabled", true);

        stateHandle.c("timerState", TimerState.ABORTED);
    }

    public final void setTimerReady(boolean active) {

        stateHandle.c("timerState", TimerState.IDLE);
        stateHandle.c("fabEnabled", active);
    }

}
