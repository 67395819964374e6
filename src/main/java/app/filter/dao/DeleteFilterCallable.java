/*
 * Deletes the Filter row whose fid matches the given id, using the DAO's shared delete statement
 * inside a transaction.
 */
package app.filter.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteFilterCallable implements Callable<Unit> {


    public final FilterDaoImpl dao;
    public final Integer fid;

    public DeleteFilterCallable(FilterDaoImpl dao, Integer fid) {
        this.dao = dao;
        this.fid = fid;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteFilterByFid.acquire();
        // A null fid binds SQL NULL, and `fid = NULL` is never true, so no row is deleted.
        if (this.fid == null) _stmt.bindNull(1);
        else _stmt.bindLong(1, this.fid);
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // This sits in finally, so the shared statement is handed back even when the delete
            // throws.
            this.dao.__preparedStmtOfDeleteFilterByFid.release(_stmt);
        }
    }
}
