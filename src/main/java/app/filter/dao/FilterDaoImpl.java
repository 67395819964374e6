package app.filter.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;

import app.filter.model.Filter;

import f.r.d_2;
import f.r.e_2;
import f.r.h_2;
import f.r.i_2;
import f.r.k;
import f.r.m;
import f.r.n;
import f.r.q;
import f.t.a.f.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class FilterDaoImpl implements FilterDao {
    public final k database;

    public final e_2<Filter> __insertionAdapterOfFilter;

    public final d_2<Filter> __updateAdapterOfFilter;

    public final q __preparedStmtOfDeleteFilterByFid;

    public FilterDaoImpl(k __db) {
        this.database = __db;
        this.__insertionAdapterOfFilter = new e_2<Filter>(__db) {
            @Override
            public String b() {
                return "INSERT OR ABORT INTO `Filter` (`fid`,`name`,`factor`) VALUES (?,?,?)";
            }

            @Override
            public void d(f_2 stmt, Filter value) {
                if (value.fid == null) {
                    stmt.e.bindNull(1);
                } else {
                    stmt.e.bindLong(1, value.fid);
                }
                if (value.name == null) {
                    stmt.e.bindNull(2);
                } else {
                    stmt.e.bindString(2, value.name);
                }
                stmt.e.bindLong(3, value.factor);
            }
        };
        this.__updateAdapterOfFilter = new d_2<Filter>(__db) {
            @Override
            public String b() {
                return "UPDATE OR ABORT `Filter` SET `fid` = ?,`name` = ?,`factor` = ? WHERE `fid` = ?";
            }

            @Override
            public void d(f_2 stmt, Filter value) {
                if (value.fid == null) {
                    stmt.e.bindNull(1);
                } else {
                    stmt.e.bindLong(1, value.fid);
                }
                if (value.name == null) {
                    stmt.e.bindNull(2);
                } else {
                    stmt.e.bindString(2, value.name);
                }
                stmt.e.bindLong(3, value.factor);
                if (value.fid == null) {
                    stmt.e.bindNull(4);
                } else {
                    stmt.e.bindLong(4, value.fid);
                }
            }
        };
        this.__preparedStmtOfDeleteFilterByFid = new q(__db) {
            @Override
            public String b() {
                final String _query = "DELETE FROM filter WHERE fid = ?";
                return _query;
            }
        };
    }

    public LiveData<List<Filter>> getAllFilters() {
        final String _sql = "SELECT * FROM filter";
        // Take a pooled query object with room for no arguments, or create a new one
        final TreeMap<Integer, m> pool = m.m;
        m pooled = null;
        synchronized (pool) {
            final Map.Entry<Integer, m> entry = pool.ceilingEntry(0);
            if (entry != null) {
                pool.remove(entry.getKey());
                pooled = entry.getValue();
                pooled.e = _sql;
                pooled.l = 0;
            }
        }
        if (pooled == null) {
            pooled = new m(0);
            pooled.e = _sql;
            pooled.l = 0;
        }
        final m _statement = pooled;
        final i_2 invalidationTracker = database.e;
        final Callable<List<Filter>> computeFunction = new Callable<List<Filter>>() {
            @Override
            public List<Filter> call() throws Exception {
                final Cursor _cursor = database.h(_statement, null);
                try {
                    final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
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

            @Override
            public void finalize() {
                // Give the query object back to the pool and trim the pool when it grows too large
                synchronized (m.m) {
                    m.m.put(_statement.k, _statement);
                    if (m.m.size() > 15) {
                        int toRemove = m.m.size() - 10;
                        final Iterator<Integer> iterator = m.m.descendingKeySet().iterator();
                        while (toRemove-- > 0) {
                            iterator.next();
                            iterator.remove();
                        }
                    }
                }
            }
        };
        final h_2 liveDataContainer = invalidationTracker.i;
        final String[] tableNames = invalidationTracker.d(new String[]{"filter"});
        for (String tableName : tableNames) {
            if (!invalidationTracker.a_4.containsKey(tableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + tableName);
            }
        }
        return new n<>(liveDataContainer.b, liveDataContainer, false, computeFunction, tableNames);
    }
}
