package f.a;

/** Stand-in for androidx.activity's Cancellable, which is not public there. */
public interface Cancellable {

    void cancel();
}
