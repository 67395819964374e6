/*
 * Implements the filter DAO on one database, holding three reusable writers: an insertion adapter,
 * an update adapter and a shared delete statement. The insert, update and delete callables reach
 * these through the public fields and wrap each call in a transaction themselves. getAllFilters
 * builds a LiveData whose compute function reads the whole table into Filter objects. The
 * invalidation tracker reruns that read when the filter table changes.
 */
package app.filter.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.filter.model.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FilterDaoImpl implements FilterDao {
    public final RoomDatabase database;

    /**
     * Binds fid, name and factor in that order to the three placeholders of its INSERT.
     */
    public final EntityInsertionAdapter<Filter> __insertionAdapterOfFilter;

    public final EntityDeletionOrUpdateAdapter<Filter> __updateAdapterOfFilter;

    public final SharedSQLiteStatement __preparedStmtOfDeleteFilterByFid;

    public FilterDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.__insertionAdapterOfFilter = new EntityInsertionAdapter<Filter>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes an insert whose fid already exists fail that statement with a
                // constraint error rather than replace the row.
                return "INSERT OR ABORT INTO `Filter` (`fid`,`name`,`factor`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Filter value) {
                if (value.fid == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.fid);
                }
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                // factor is bound unconditionally because it is a primitive int and cannot be
                // null.
                stmt.bindLong(3, value.factor);
            }
        };
        this.__updateAdapterOfFilter = new EntityDeletionOrUpdateAdapter<Filter>(__db) {
            @Override
            public String createQuery() {
                // The same fid fills both the SET list and the WHERE key, so the primary key
                // itself never changes through this update.
                return "UPDATE OR ABORT `Filter` SET `fid` = ?,`name` = ?,`factor` = ? WHERE `fid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Filter value) {
                if (value.fid == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.fid);
                }
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, value.factor);
                // The fourth placeholder is the WHERE key; a null fid matches no row, so the
                // update changes nothing.
                if (value.fid == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.fid);
                }
            }
        };
        this.__preparedStmtOfDeleteFilterByFid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names ignore case, so `filter` here names the same table as
                // `Filter` in the insert and update.
                final String _query = "DELETE FROM filter WHERE fid = ?";
                return _query;
            }
        };
    }

    public LiveData<List<Filter>> getAllFilters() {
        final String _sql = "SELECT * FROM filter";
        // The query takes no arguments, hence zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Callable<List<Filter>> computeFunction = new Callable<List<Filter>>() {
            @Override
            public List<Filter> call() throws Exception {
                final Cursor _cursor = database.query(_statement, null);
                try {
                    final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
                    // Sizing the list to the row count avoids regrowth while rows are appended.
                    final List<Filter> _result = new ArrayList<Filter>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Filter _item;
                        final Integer _tmpFid;
                        if (_cursor.isNull(_cursorIndexOfFid)) {
                            _tmpFid = null;
                        } else {
                            _tmpFid = _cursor.getInt(_cursorIndexOfFid);
                        }
                        final String _tmpName;
                        // name is read without a null check because the schema declares it NOT
                        // NULL.
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final int _tmpFactor;
                        _tmpFactor = _cursor.getInt(_cursorIndexOfFactor);
                        _item = new Filter(_tmpFid,_tmpName,_tmpFactor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query object is reused on every recompute, so it is released only when this
            // callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        };
        // false means each recompute runs outside a transaction; the listed table name decides
        // which writes trigger a recompute.
        return database.getInvalidationTracker().createLiveData(new String[]{"filter"}, false, computeFunction);
    }
}
