package f.m;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for lifecycle's SavedStateHandle under the minifier's name f.m.w: the values live in the
 * real handle, so they are saved with the state; each key's live data is an f.m.q.
 */
public final class w {

    private final SavedStateHandle handle;

    private final Map<String, q<?>> liveDatas = new HashMap<>();

    public w(SavedStateHandle handle) {
        this.handle = handle;
    }

    /** getLiveData: the key's live data, holding the saved value, else the initial one if there is one */
    @SuppressWarnings("unchecked")
    public <T> q<T> b(String key, boolean hasInitialValue, T initialValue) {
        q<T> liveData = (q<T>) liveDatas.get(key);
        if (liveData == null) {
            if (hasInitialValue && !handle.contains(key)) {
                handle.set(key, initialValue);
            }
            liveData = new q<>();
            if (handle.contains(key)) {
                liveData.setValue(handle.<T>get(key));
            }
            liveDatas.put(key, liveData);
        }
        return liveData;
    }

    /** set */
    @SuppressWarnings("unchecked")
    public <T> void c(String key, T value) {
        handle.set(key, value);
        q<T> liveData = (q<T>) liveDatas.get(key);
        if (liveData != null) {
            liveData.setValue(value);
        }
    }
}
