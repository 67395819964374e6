package app.filter.dao;

import app.filter.model.Filter;

import f.r.d_2;
import f.t.a.f.f_2;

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
        this.dao.database.c();
        try {
            final d_2<Filter> adapter = this.dao.__updateAdapterOfFilter;
            final f_2 _stmt = adapter.a();
            try {
                adapter.d(_stmt, this.filter);
                _stmt.a();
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
