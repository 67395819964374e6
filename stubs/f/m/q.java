package f.m;

import androidx.lifecycle.MutableLiveData;

/** Stand-in for lifecycle's MutableLiveData under the minifier's name f.m.q. */
public class q<T> extends MutableLiveData<T> {

    /** getValue */
    public T d() {
        return getValue();
    }
}
