/*
 * Wraps one ColorWithAlpha that may be null, with value equality. Two instances are equal exactly
 * when their colors are equal, and two null colors count as equal.
 */
package app.graphics;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

public final class NullableColor {
    @Nullable
    public final ColorWithAlpha color;

    public NullableColor(ColorWithAlpha color) {
        this.color = color;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj != this) {
            if (obj instanceof NullableColor) {
                NullableColor that = (NullableColor) obj;
                // Objects.equal(null, null) is always true, so the result depends on the color
                // comparison alone.
                if (Objects.equal(null, null) && Objects.equal(color, that.color)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first three arguments are the same for every instance, so only color changes the
        // hash, which keeps it consistent with equals.
        return Objects.hashCode(0, false, null, color);
    }
}
