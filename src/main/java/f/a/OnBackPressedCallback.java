/*
 * A back-press handler with an enabled flag and a list of Cancellable registrations. remove
 * cancels each of them; the copy-on-write list lets the loop run over a snapshot.
 */
package f.a;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {

    public CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();

    public boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    // Cancels every registered cancellable
    public final void remove() {
        for (Cancellable cancellable : cancellables) {
            cancellable.cancel();
        }
    }

}
