package androidx.browser.browseractions;

/**
 * The app's shared string-joining helpers, kept under the shrunk name its callers use:
 * b puts a prefix before a value, c joins three parts in order.
 */
public final class a_2 {

    private a_2() {
    }

    public static String b(Object value, String prefix) {
        return prefix + value;
    }

    public static String c(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}
