package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Colours for the positive and negative dialog buttons. Each long is a packed Compose Color, and
 * two styles are equal only when all four colours match.
 */
@StabilityInferred(parameters = 1)
public final class AlertDialogButtonStyle {
    public final long positiveBtnBg;
    public final long positiveBtnTextColor;
    public final long negativeBtnBg;
    public final long negativeBtnTextColor;

    public AlertDialogButtonStyle(long positiveBtnBg, long positiveBtnTextColor, long negativeBtnBg, long negativeBtnTextColor) {
        this.positiveBtnBg = positiveBtnBg;
        this.positiveBtnTextColor = positiveBtnTextColor;
        this.negativeBtnBg = negativeBtnBg;
        this.negativeBtnTextColor = negativeBtnTextColor;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlertDialogButtonStyle)) {
            return false;
        }
        AlertDialogButtonStyle other = (AlertDialogButtonStyle) o;
        if (!Color.equals_impl0(positiveBtnBg, other.positiveBtnBg)) {
            return false;
        }
        if (!Color.equals_impl0(positiveBtnTextColor, other.positiveBtnTextColor)) {
            return false;
        }
        if (!Color.equals_impl0(negativeBtnBg, other.negativeBtnBg)) {
            return false;
        }
        if (!Color.equals_impl0(negativeBtnTextColor, other.negativeBtnTextColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Must use the same four fields as equals, so that equal styles always hash equally.
        int result = androidx.compose.animation.h.a(androidx.compose.animation.h.a(Color.hashCode_impl(positiveBtnBg) * 31, 31, positiveBtnTextColor),
                31, negativeBtnBg);
        return Color.hashCode_impl(negativeBtnTextColor) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        String positiveBg = Color.toString_impl(positiveBtnBg);
        String positiveText = Color.toString_impl(positiveBtnTextColor);
        String negativeBg = Color.toString_impl(negativeBtnBg);
        String negativeText = Color.toString_impl(negativeBtnTextColor);
        // The text lists the fields in constructor order, each formatted by Color.toString_impl.
        return androidx.camera.core.processing.util.a_2.c(androidx.camera.camera2.internal.t0_2.a("AlertDialogButtonStyle(positiveBtnBg=",
                positiveBg, ", positiveBtnTextColor=", positiveText, ", negativeBtnBg="), negativeBg, ", negativeBtnTextColor=", negativeText, ")");
    }
}
