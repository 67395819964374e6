package g.e.a;

/**
 * Stand-in for the Licenser library's License under the minifier's name g.e.a.a (the library is not
 * served): a licensed piece by name and link. The library's licence type code is taken and not shown.
 */
public final class a {

    public final String name;

    public final String url;

    public a(String name, String url, int type) {
        this.name = name;
        this.url = url;
    }
}
