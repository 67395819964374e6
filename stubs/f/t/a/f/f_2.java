package f.t.a.f;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteStatement under the minifier's name f.t.a.f.f_2: the real
 * statement Room hands out, under the names of its program (e, for binding) and statement (f) delegates.
 */
public final class f_2 {

    /** the program, for binding */
    public final SupportSQLiteProgram e;

    /** the statement */
    public final SupportSQLiteStatement f;

    public f_2(SupportSQLiteStatement statement) {
        e = statement;
        f = statement;
    }

    /** executeUpdateDelete */
    public int a() {
        return f.executeUpdateDelete();
    }
}
