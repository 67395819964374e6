package e.a.a.a;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import kotlin.LazyKt;

/** Stand-in for the minifier's merged helper class e.a.a.a.a: Room's CursorUtil and Kotlin's lazy. */
public final class a {

    private a() {
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int Y(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** lazy */
    public static <T> h.b<T> B0(h.n.b.a<T> initializer) {
        return new h.b<>(LazyKt.lazy(initializer::b));
    }
}
