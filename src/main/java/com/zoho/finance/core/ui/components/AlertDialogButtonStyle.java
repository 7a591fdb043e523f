/*
 * Value holder for the four colours of a two-button alert dialog: background and text colour for
 * the positive and negative buttons, each stored as a packed long. equals, hashCode and toString
 * all use exactly these four fields, so two styles built from the same four values compare equal
 * and hash alike.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class AlertDialogButtonStyle {
    /**
     * Colours are raw packed longs with no checks, so two styles are equal only when all four
     * longs match bit for bit.
     */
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
        if (positiveBtnBg != other.positiveBtnBg) {
            return false;
        }
        if (positiveBtnTextColor != other.positiveBtnTextColor) {
            return false;
        }
        if (negativeBtnBg != other.negativeBtnBg) {
            return false;
        }
        if (negativeBtnTextColor != other.negativeBtnTextColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes in order with multiplier 31, letting int overflow wrap. Example:
        // field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int result = ((Long.hashCode(positiveBtnBg) * 31 + Long.hashCode(positiveBtnTextColor)) * 31
                + Long.hashCode(negativeBtnBg)) * 31;
        return Long.hashCode(negativeBtnTextColor) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        // toHexString reads the long as unsigned, so a value with its top bit set prints as 16 hex
        // digits with no minus sign.
        String positiveBg = Long.toHexString(positiveBtnBg);
        String positiveText = Long.toHexString(positiveBtnTextColor);
        String negativeBg = Long.toHexString(negativeBtnBg);
        String negativeText = Long.toHexString(negativeBtnTextColor);
        // The text lists the fields in constructor order, each as its packed value in hex.
        return "AlertDialogButtonStyle(positiveBtnBg=" + positiveBg + ", positiveBtnTextColor=" + positiveText
                + ", negativeBtnBg=" + negativeBg + ", negativeBtnTextColor=" + negativeText + ")";
    }
}
