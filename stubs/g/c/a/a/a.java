package g.c.a.a;

/** Stand-in for the minifier's string helper g.c.a.a.a. */
public final class a {

    private a() {
    }

    /** string concatenation */
    public static String e(String first, String second) {
        return first + second;
    }
}
