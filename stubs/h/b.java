package h;

import kotlin.Lazy;

/** Stand-in for kotlin.Lazy under the minifier's name h.b: hands on to a real Kotlin lazy value. */
public final class b<T> {

    private final Lazy<T> lazy;

    public b(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    public T getValue() {
        return lazy.getValue();
    }
}
