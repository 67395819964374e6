package app.filter.dao;

import f.t.a.f.f_2;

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
        final f_2 _stmt = this.dao.__preparedStmtOfDeleteFilterByFid.a();
        if (this.fid == null) _stmt.e.bindNull(1);
        else _stmt.e.bindLong(1, this.fid);
        dao.database.c();
        try {
            _stmt.a();
            dao.database.i();
            return Unit.INSTANCE;
        } finally {
            dao.database.e();
            this.dao.__preparedStmtOfDeleteFilterByFid.c(_stmt);
        }
    }
}
