/*
 * Pairs a Compose color space with an alpha value as an immutable value object whose equality and
 * hash both come from those two fields. Either field may be used as a map key component, because
 * equal objects always produce equal hashes.
 */
package app.graphics;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

public final class ColorWithAlpha {
    public final androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace;
    public final float alpha;

    public ColorWithAlpha(androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace, float alpha) {
        this.colorSpace = colorSpace;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // The identity check runs first, so an instance equals itself even when alpha is NaN;
        // otherwise colorSpace is compared with the null-safe Objects.equal and alpha with ==.
        if (obj != this) {
            if (obj instanceof ColorWithAlpha) {
                ColorWithAlpha that = (ColorWithAlpha) obj;
                if (Objects.equal(colorSpace, that.colorSpace) && alpha == that.alpha) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode boxes both fields into a varargs array and hashes it, so a null
        // colorSpace is accepted.
        return Objects.hashCode(colorSpace, this.alpha);
    }
}
