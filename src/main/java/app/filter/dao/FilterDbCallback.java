/*
 * Creates, drops and checks the schema of the Filter table for the database open helper.
 * createAllTables builds the table plus a master table holding one fixed identity row.
 * onValidateSchema compares the expected column layout with what TableInfo reads from the opened
 * file and reports both layouts on a mismatch. onOpen hands the opened connection to the database
 * object.
 */
package app.filter.dao;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import de.zenratra.ndfilter.database.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class FilterDbCallback extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public FilterDbCallback(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase _db) {
        // fid is the sole INTEGER primary key, so SQLite treats it as the rowid; inserting a
        // Filter with a null fid gets a new id assigned, for example one past the current largest.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Filter` (`fid` INTEGER, `name` TEXT NOT NULL, `factor` INTEGER NOT NULL, PRIMARY KEY(`fid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc97df1d57041cd79d7fb63c730d8bb3')");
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
        // Opening is forwarded to the database object so it can track the live connection.
        database.onOpen(_db);
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {

        final HashMap<String, TableInfo.Column> _columnsFilter = new HashMap<>(3);
        // The 1 marks fid as the first primary-key column and the 0 on the others marks them as
        // non-key; the booleans are NOT NULL flags that must match the CREATE statement.
        _columnsFilter.put("fid", new TableInfo.Column("fid", "INTEGER", false, 1,
                null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("name", new TableInfo.Column("name", "TEXT", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("factor", new TableInfo.Column("factor", "INTEGER", true,
                0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilter = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesFilter = new HashSet<>(0);
        final TableInfo _infoFilter = new TableInfo("Filter", _columnsFilter,
                _foreignKeysFilter, _indicesFilter);
        final TableInfo _infoFilter1 = TableInfo.read(_db, "Filter");
        // Any difference in columns, foreign keys or indices, such as a dropped NOT NULL, rejects
        // the schema.
        if (!_infoFilter.equals(_infoFilter1)) {
            return new RoomOpenHelper.ValidationResult(false, "Filter(de.zenratra.ndfilter.model.Filter).\n"
                    + " Expected:\n" + _infoFilter + "\n"
                    + " Found:\n" + _infoFilter1);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

}
