package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Colours for a dialog with only a positive button. Equality and hashing use both colours.
 */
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
        if (!Color.equals_impl0(positiveBtnBg, other.positiveBtnBg)) {
            return false;
        }
        if (!Color.equals_impl0(positiveBtnTextColor, other.positiveBtnTextColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is hash(bg) * 31 + hash(text). For example, colour hashes 2 and 5 give 67.
        int result = Color.hashCode_impl(positiveBtnBg) * 31;
        return Color.hashCode_impl(positiveBtnTextColor) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return androidx.camera.camera2.internal.u0_2.e("SingleButtonDialogStyle(positiveBtnBg=", Color.toString_impl(positiveBtnBg),
                ", positiveBtnTextColor=", Color.toString_impl(positiveBtnTextColor), ")");
    }
}
