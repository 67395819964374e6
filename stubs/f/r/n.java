package f.r;

import androidx.lifecycle.MediatorLiveData;

import java.util.concurrent.Callable;

/**
 * Stand-in for Room's RoomTrackingLiveData under the minifier's name f.r.n: it hands on to the live data
 * Room's invalidation tracker makes, which computes its value again whenever the tables change.
 */
public final class n<T> extends MediatorLiveData<T> {

    public n(k database, h_2 container, boolean inTransaction, Callable<T> computeFunction, String[] tableNames) {
        addSource(container.b.getInvalidationTracker().createLiveData(tableNames, inTransaction, computeFunction), this::setValue);
    }
}
