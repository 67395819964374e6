package app.filter.dao;

import app.filter.model.Filter;

import f.r.e_2;
import f.t.a.f.f_2;

import h.j_2;

import java.util.concurrent.Callable;

public class InsertFilterCallable implements Callable<j_2> {


    public final FilterDaoImpl dao;
    public final Filter filter;

    public InsertFilterCallable(FilterDaoImpl dao, Filter filter) {
        this.dao = dao;
        this.filter = filter;
    }

    @Override
    public j_2 call() {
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
            return j_2.a;
        } finally {
            dao.database.e();
        }
    }
}
