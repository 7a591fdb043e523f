/*
 * Fills the table once during class loading: INVARIANT maps to 1, IN to 2 and OUT to 3, and any
 * other constant keeps the array default of 0.
 */
package app.kmap;

import kotlin.reflect.KVariance;

// Maps KVariance ordinals to the case indices used by switch statements.
public final class KVarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] map = new int[KVariance.values().length];
        // Each assignment has its own try block, so a constant missing at run time leaves only its
        // own entry at 0 while the others are still filled.
        try {
            map[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = map;
    }
}
