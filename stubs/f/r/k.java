package f.r;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stand-in for Room's RoomDatabase under the minifier's name f.r.k: Room's real database, its members under their minified names. */
public abstract class k extends RoomDatabase {

    /** the invalidation tracker */
    public final i_2 e;

    public k() {
        e = (i_2) getInvalidationTracker();
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public void i() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public void e() {
        endTransaction();
    }

    /** query */
    public Cursor h(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }
}
