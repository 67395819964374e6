package app.filter.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import de.zenratra.ndfilter.database.AppDatabase_Impl;

import f.r.l;
import f.r.u.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class FilterDbCallback extends l.a {
    public final AppDatabase_Impl database;

    public FilterDbCallback(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void a(f.t.a.b _db) {
        ((f.t.a.f.a) _db).e
                .execSQL("CREATE TABLE IF NOT EXISTS `Filter` (`fid` INTEGER, `name` TEXT NOT NULL, `factor` INTEGER NOT NULL, PRIMARY KEY(`fid`))");
        f.t.a.f.a frameworkDb = (f.t.a.f.a) _db;
        frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        frameworkDb.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc97df1d57041cd79d7fb63c730d8bb3')");
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Filter`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase _db) {
        // No RoomDatabase.Callback is registered: nothing more to do once the tables stand
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase _db) {
        database.onOpen(_db);
    }

    @Override
    public l.b b(f.t.a.b _db) {

        final HashMap<String, c_2.a> _columnsFilter = new HashMap<>(3);
        _columnsFilter.put("fid", new c_2.a("fid", "INTEGER", false, 1,
                null, 1));
        _columnsFilter.put("name", new c_2.a("name", "TEXT", true, 0,
                null, 1));
        _columnsFilter.put("factor", new c_2.a("factor", "INTEGER", true,
                0, null, 1));
        final HashSet<c_2.b> _foreignKeysFilter = new HashSet<>(0);
        final HashSet<c_2.d_2> _indicesFilter = new HashSet<>(0);
        final c_2 _infoFilter = new c_2("Filter", _columnsFilter,
                _foreignKeysFilter, _indicesFilter);
        f.t.a.f.a frameworkDb = (f.t.a.f.a) _db;
        final HashMap<String, c_2.a> _columns = new HashMap<>();
        try (Cursor _cursor = frameworkDb.b(new f.t.a.a("PRAGMA table_info(`Filter`)"))) {
            if (_cursor.getColumnCount() > 0) {
                final int _nameIndex = _cursor.getColumnIndex("name");
                final int _typeIndex = _cursor.getColumnIndex("type");
                final int _notNullIndex = _cursor.getColumnIndex("notnull");
                final int _pkIndex = _cursor.getColumnIndex("pk");
                final int _dfltValueIndex = _cursor.getColumnIndex("dflt_value");

                while (_cursor.moveToNext()) {
                    final String _name = _cursor.getString(_nameIndex);
                    final String _type = _cursor.getString(_typeIndex);
                    final boolean _notNull = _cursor.getInt(_notNullIndex) != 0;
                    final int _pk = _cursor.getInt(_pkIndex);
                    final String _dfltValue = _cursor.getString(_dfltValueIndex);
                    _columns.put(_name, new c_2.a(_name, _type, _notNull,
                            _pk, _dfltValue, 2));

                }

            }
        }

        final HashSet<c_2.b> _foreignKeys = new HashSet<>();
        Cursor _cursor1 = frameworkDb.b(new f.t.a.a("PRAGMA foreign_key_list(`Filter`)"));
        try {
            final int _idIndex = _cursor1.getColumnIndex("id");
            final int _seqIndex = _cursor1.getColumnIndex("seq");
            final int _tableIndex = _cursor1.getColumnIndex("table");
            final int _onDeleteIndex = _cursor1.getColumnIndex("on_delete");
            final int _onUpdateIndex = _cursor1.getColumnIndex("on_update");
            final List<c_2.c_3> _columnsList = c_2.a(_cursor1);
            final int _count = _cursor1.getCount();

            for (int _i = 0; _i < _count; _i++) {
                _cursor1.moveToPosition(_i);
                if (_cursor1.getInt(_seqIndex) != 0) {
                    continue;
                }
                final int _id = _cursor1.getInt(_idIndex);
                final ArrayList<String> _columnsColumnsList = new ArrayList<>();
                final ArrayList<String> _columnsReferencesList = new ArrayList<>();
                for (final c_2.c_3 _col : _columnsList) {
                    if (_col.e == _id) {
                        _columnsColumnsList.add(_col.g);
                        _columnsReferencesList.add(_col.h);
                    }
                }
                _foreignKeys.add(
                        new c_2.b(_cursor1.getString(_tableIndex),
                                _cursor1.getString(_onDeleteIndex),
                                _cursor1.getString(_onUpdateIndex),
                                _columnsColumnsList, _columnsReferencesList));
            }
        } finally {
            _cursor1.close();
        }

        // Stays null when the index list cannot be read completely
        HashSet<c_2.d_2> _indices = null;
        _cursor1 = frameworkDb.b(new f.t.a.a("PRAGMA index_list(`Filter`)"));
        try {
            final int _nameIndex = _cursor1.getColumnIndex("name");
            final int _originIndex = _cursor1.getColumnIndex("origin");
            final int _uniqueIndex = _cursor1.getColumnIndex("unique");
            if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
                _indices = new HashSet<>();
                while (_cursor1.moveToNext()) {
                    final String _curOrigin = _cursor1.getString(_originIndex);
                    if (!"c".equals(_curOrigin)) {
                        continue;
                    }
                    final String _curName = _cursor1.getString(_nameIndex);
                    final boolean _curUnique = _cursor1.getInt(_uniqueIndex) == 1;
                    final c_2.d_2 _index = c_2.b(
                            frameworkDb, _curName, _curUnique);
                    if (_index == null) {
                        _indices = null;
                        break;
                    }
                    _indices.add(_index);
                }
            }
        } finally {
            _cursor1.close();
        }
        final c_2 _infoFilter1 = new c_2("Filter", _columns,
                _foreignKeys, _indices);
        if (!_infoFilter.equals(_infoFilter1)) {
            return new l.b(false, "Filter(de.zenratra.ndfilter.model.Filter).\n"
                    + " Expected:\n" + _infoFilter + "\n"
                    + " Found:\n" + _infoFilter1);
        }
        return new l.b(true, null);
    }

}
