package de.zenratra.ndfilter.database;

import app.filter.dao.FilterDao;
import app.filter.dao.FilterDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {

    public volatile FilterDao exposureDaoInstance;

    @Override
    public FilterDao exposureDao() {
        if (exposureDaoInstance != null) {
            return exposureDaoInstance;
        }
        synchronized (this) {
            if (exposureDaoInstance == null) {
                exposureDaoInstance = new FilterDaoImpl(this);
            }
            return exposureDaoInstance;
        }
    }

}
