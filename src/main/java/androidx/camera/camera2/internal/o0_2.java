package androidx.camera.camera2.internal;

import java.util.HashMap;

/**
 * Small helpers the app's classes share: b builds a two-field toString text, c a map of one entry.
 */
public final class o0_2 {
    private o0_2() {
    }

    /** prefix + first + middle + second + suffix. */
    public static String b(String prefix, int first, int second, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static HashMap<String, String> c(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
