package f.r;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for Room's RoomOpenHelper under the minifier's name f.r.l: its Delegate and ValidationResult. */
public final class l {

    private l() {
    }

    /** Room's RoomOpenHelper.Delegate: createAllTables goes on to a, onValidateSchema to b. */
    public abstract static class a extends RoomOpenHelper.Delegate {

        public a(int version) {
            super(version);
        }

        /** createAllTables */
        public abstract void a(f.t.a.b db);

        /** onValidateSchema */
        public abstract b b(f.t.a.b db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new f.t.a.f.a(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            b result = b(new f.t.a.f.a(db));
            return new RoomOpenHelper.ValidationResult(result.a, result.b);
        }
    }

    /** Room's RoomOpenHelper.ValidationResult */
    public static final class b {

        public final boolean a;

        public final String b;

        public b(boolean valid, String expectedFoundMessage) {
            a = valid;
            b = expectedFoundMessage;
        }
    }
}
