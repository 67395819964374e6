package f.t.a.f;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import f.t.a.b;

/** Stand-in for androidx.sqlite's FrameworkSQLiteDatabase under the minifier's name f.t.a.f.a: the real database Room opened. */
public final class a implements b {

    /** the database */
    public final SupportSQLiteDatabase e;

    public a(SupportSQLiteDatabase database) {
        e = database;
    }

    /** query */
    public Cursor b(SupportSQLiteQuery query) {
        return e.query(query);
    }
}
