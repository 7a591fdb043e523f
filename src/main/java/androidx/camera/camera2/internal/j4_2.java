package androidx.camera.camera2.internal;

/**
 * The app's merged string helper: b starts a data class's toString with its first two boolean
 * fields, leaving the builder open for the rest.
 */
public final class j4_2 {
    private j4_2() {
    }

    /** {@code first + a + second + b + third}, e.g. "FormatState(isBold=true, isItalic=false, isUnderline=". */
    public static StringBuilder b(String first, String second, String third, boolean a, boolean b) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(a);
        builder.append(second);
        builder.append(b);
        builder.append(third);
        return builder;
    }
}
