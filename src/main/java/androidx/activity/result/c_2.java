package androidx.activity.result;

/** The app's shared text builders (R8 outlined them here): a builder started with three pieces. */
public final class c_2 {
    private c_2() {
    }

    public static StringBuilder a(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
