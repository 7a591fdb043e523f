/*
 * Implements wq.d with only an int id, which toString hands to a helper together with a fixed
 * prefix and a closing bracket.
 */
package app.reflect;

import org.jetbrains.annotations.NotNull;

public final class ErrorTypeParameter implements wq.d {
    public final int id;

    public ErrorTypeParameter(int id) {
        this.id = id;
    }

    @Override
    @NotNull
    public final String toString() {
        return androidx.activity.a_2.e(new StringBuilder("[Error type parameter "), this.id, ']');
    }
}
