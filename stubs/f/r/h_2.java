package f.r;

/** Stand-in for Room's InvalidationLiveDataContainer under the minifier's name f.r.h_2: the database its live data reads. */
public final class h_2 {

    /** the database */
    public final k b;

    h_2(k database) {
        b = database;
    }
}
