package androidx.constraintlayout.core.dsl;

/** The app's shared text builders (R8 outlined them here): four pieces appended to a builder. */
public final class a_2 {
    private a_2() {
    }

    public static void d(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
