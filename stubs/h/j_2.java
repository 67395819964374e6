package h;

/** Stand-in for kotlin.Unit under the minifier's name h.j_2: the one value a Callable without a result returns. */
public final class j_2 {

    /** the instance */
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
