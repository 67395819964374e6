package app.filter.dao;

import app.filter.model.Filter;

import f.r.e_2;
import f.t.a.f.f_2;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class InsertFilterCallable implements Callable<Unit> {


    public final FilterDaoImpl dao;
    public final Filter filter;

    public InsertFilterCallable(FilterDaoImpl dao, Filter filter) {
        this.dao = dao;
        this.filter = filter;
    }

    @Override
    public Unit call() {
        this.dao.database.c();
        try {
            final e_2<Filter> adapter = this.dao.__insertionAdapterOfFilter;
            final f_2 _stmt = adapter.a();
            try {
                adapter.d(_stmt, this.filter);
                _stmt.f.executeInsert();
            } finally {
                adapter.c(_stmt);
            }
            dao.database.i();
            return Unit.INSTANCE;
        } finally {
            dao.database.e();
        }
    }
}
