package f.a;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class b {

    public CopyOnWriteArrayList<a> b = new CopyOnWriteArrayList<>();

    public boolean a;

    public b(boolean value) {
        a = value;
    }

    public abstract void a();

    // Cancels every registered cancellable
    public final void b() {
        for (a cancellable : b) {
            cancellable.cancel();
        }
    }

}
