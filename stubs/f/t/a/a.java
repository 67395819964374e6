package f.t.a;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stand-in for androidx.sqlite's SimpleSQLiteQuery under the minifier's name f.t.a.a: a query without arguments. */
public final class a implements SupportSQLiteQuery {

    private final String query;

    public a(String query) {
        this.query = query;
    }

    @Override
    public String getSql() {
        return query;
    }

    @Override
    public int getArgCount() {
        return 0;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        // no arguments to bind
    }
}
