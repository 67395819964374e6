package licenser;

/**
 * Stand-in for the Licenser library's licence (the library is not served): a licensed piece by name and
 * link. The library's licence type code is taken and not shown.
 */
public final class License {

    public final String name;

    public final String url;

    public License(String name, String url, int type) {
        this.name = name;
        this.url = url;
    }
}
