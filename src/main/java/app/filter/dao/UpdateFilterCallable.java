/*
 * Updates one Filter through the DAO's update adapter in a transaction and returns Unit.
 */
package app.filter.dao;

import app.filter.model.Filter;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class UpdateFilterCallable implements Callable<Unit> {


    public final FilterDaoImpl dao;
    public final Filter filter;

    public UpdateFilterCallable(FilterDaoImpl dao, Filter filter) {
        this.dao = dao;
        this.filter = filter;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            // The row is found by the filter's fid; if no row has that fid, nothing changes and no
            // error is raised.
            this.dao.__updateAdapterOfFilter.handle(this.filter);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
