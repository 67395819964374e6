package f.a;

/** Stand-in for androidx.activity's Cancellable (not public there) under the minifier's name f.a.a. */
public interface a {

    void cancel();
}
