/*
 * Flags wraps an int bit mask. NoFlags contributes no bits, and ValueFlags keeps every kind bit
 * except the function and variable ones. toString gives the subclass's simple name, so NoFlags
 * prints as NoFlags.
 */
package app.reflect.descriptors;

import org.jetbrains.annotations.NotNull;

public abstract class Flags {
    @NotNull
    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }

    public abstract int getFlagBits();

    public static final class NoFlags extends Flags {
        @NotNull
        public static final NoFlags INSTANCE = new NoFlags();

        @Override
        public final int getFlagBits() {
            return 0;
        }
    }

    public static final class ValueFlags extends Flags {
        @NotNull
        public static final ValueFlags INSTANCE = new ValueFlags();
        public static final int FLAGS;

        // All kinds except the two masks cleared here.
        static {
            int allKinds = KindFilter.ALL_KINDS_MASK;
            int functions = KindFilter.FUNCTIONS_MASK;
            // If ALL_KINDS_MASK were 0b111, FUNCTIONS_MASK 0b010 and VARIABLES_MASK 0b100, FLAGS
            // would be 0b001. The value is computed once, when the class initializes.
            FLAGS = ~(KindFilter.VARIABLES_MASK | functions) & allKinds;
        }

        @Override
        public final int getFlagBits() {
            return FLAGS;
        }
    }
}
