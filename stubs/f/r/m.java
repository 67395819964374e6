package f.r;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.TreeMap;

/** Stand-in for Room's RoomSQLiteQuery under the minifier's name f.r.m: a pooled query; the only one here takes no arguments. */
public final class m implements SupportSQLiteQuery {

    /** the pool, by capacity */
    public static final TreeMap<Integer, m> m = new TreeMap<>();

    /** the query */
    public String e;

    /** the capacity */
    public final int k;

    /** the argument count */
    public int l;

    public m(int capacity) {
        k = capacity;
    }

    @Override
    public String getSql() {
        return e;
    }

    @Override
    public int getArgCount() {
        return l;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        // no arguments are bound: nothing here sets one
    }
}
