/*
 * Supplies the concrete Room database for the filter table. The DAO is created lazily at most once
 * and shared. The open helper is built from Room's configuration with the given schema hashes and
 * filter callback. Invalidation tracking and clearing both cover only the `Filter` table.
 */
package de.zenratra.ndfilter.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.filter.dao.FilterDao;
import app.filter.dao.FilterDaoImpl;
import app.filter.dao.FilterDbCallback;

import java.util.HashMap;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile, so an instance published under the lock is seen fully built by threads that read
     * it without the lock.
     */
    public volatile FilterDao filterDaoInstance;

    @Override
    public FilterDao filterDao() {
        // Fast path: once the DAO exists, callers skip the lock entirely.
        if (filterDaoInstance != null) {
            return filterDaoInstance;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads racing past the first check still
            // create only one FilterDaoImpl.
            if (filterDaoInstance == null) {
                filterDaoInstance = new FilterDaoImpl(this);
            }
            return filterDaoInstance;
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The schema has no older identity hash: the one hash stands for both
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new FilterDbCallback(this, 1),
                "bc97df1d57041cd79d7fb63c730d8bb3", "bc97df1d57041cd79d7fb63c730d8bb3");
        // The configured factory builds the helper under the configured file name, with the Room
        // callback wired in.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only the `Filter` table, with empty shadow-table and view maps.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Filter");
    }

    @Override
    public void clearAllTables() {
        // Deletes every row inside a transaction, so the table is never left half cleared.
        runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Filter`"));
    }

    // Room has opened the database: keep it and start tracking its tables
    public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

}
