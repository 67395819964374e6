package f.r;

import androidx.room.SharedSQLiteStatement;

import f.t.a.f.f_2;

/** Stand-in for Room's SharedSQLiteStatement under the minifier's name f.r.q: Room's real shared statement. */
public abstract class q extends SharedSQLiteStatement {

    public q(k database) {
        super(database);
    }

    /** createQuery */
    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    /** acquire */
    public f_2 a() {
        return new f_2(acquire());
    }

    /** release */
    public void c(f_2 statement) {
        release(statement.f);
    }
}
