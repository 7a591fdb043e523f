/*
 * Returns (list hash + value) * multiplier, for example (3 + 4) * 31 = 217.
 */
package androidx.compose.foundation.layout;

import java.util.List;

public final class f1_2 {
    public static int a(List list, int value, int multiplier) {
        return (list.hashCode() + value) * multiplier;
    }
}
