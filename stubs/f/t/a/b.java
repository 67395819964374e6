package f.t.a;

/** Stand-in for androidx.sqlite's SupportSQLiteDatabase under the minifier's name f.t.a.b: f.t.a.f.a holds the real one. */
public interface b {
}
