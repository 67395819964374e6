package f.r;

import f.t.a.f.f_2;

/** Stand-in for Room's EntityInsertionAdapter under the minifier's name f.r.e_2: a shared statement that binds an entity. */
public abstract class e_2<T> extends q {

    public e_2(k database) {
        super(database);
    }

    /** bind */
    public abstract void d(f_2 statement, T value);
}
