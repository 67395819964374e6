package h.n.b;

/** Stand-in for kotlin.jvm.functions.Function0 under the minifier's name h.n.b.a. */
public interface a<R> {

    /** invoke */
    R b();
}
