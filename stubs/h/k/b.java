package h.k;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin.collections.CollectionsKt under the minifier's name h.k.b. */
public final class b {

    private b() {
    }

    /** throwIndexOverflow */
    public static void D() {
        CollectionsKt.throwIndexOverflow();
    }
}
