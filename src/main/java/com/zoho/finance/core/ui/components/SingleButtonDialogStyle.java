/*
 * Value holder for the background and text colour of a dialog's single button, stored as packed
 * longs. equals and hashCode use exactly these two fields, so styles with the same two values are
 * equal.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class SingleButtonDialogStyle {
    public final long positiveBtnBg;
    public final long positiveBtnTextColor;

    public SingleButtonDialogStyle(long positiveBtnBg, long positiveBtnTextColor) {
        this.positiveBtnBg = positiveBtnBg;
        this.positiveBtnTextColor = positiveBtnTextColor;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SingleButtonDialogStyle)) {
            return false;
        }
        SingleButtonDialogStyle other = (SingleButtonDialogStyle) o;
        if (positiveBtnBg != other.positiveBtnBg) {
            return false;
        }
        if (positiveBtnTextColor != other.positiveBtnTextColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: field hashes 5 and 7 give 5*31+7 = 162. Long.hashCode XORs the high and low 32
        // bits, so colours that differ only in the upper half still change the hash.
        int result = Long.hashCode(positiveBtnBg) * 31;
        return Long.hashCode(positiveBtnTextColor) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        // Each colour as its packed value in hex (an sRGB colour's ARGB sits in the upper 32 bits).
        return "SingleButtonDialogStyle(positiveBtnBg=" + Long.toHexString(positiveBtnBg)
                + ", positiveBtnTextColor=" + Long.toHexString(positiveBtnTextColor) + ")";
    }
}
