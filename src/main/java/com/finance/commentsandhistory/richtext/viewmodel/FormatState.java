/*
 * Holds the combined on/off state of four formatting flags as an immutable value. A change is made
 * by building a new instance rather than by mutating this one. copy$default builds such an
 * instance from an existing one, taking each flag either from its argument or from the source
 * according to a bitmask. Equality compares all four flags.
 */
package com.finance.commentsandhistory.richtext.viewmodel;

import androidx.appcompat.widget.t;
import androidx.camera.camera2.internal.j4_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * data class FormatState(
 * val isBold: Boolean = false,
 * val isItalic: Boolean = false,
 * val isUnderline: Boolean = false,
 * val displayInPortalEnable: Boolean = false
 * )
 */
@StabilityInferred(parameters = 1)
public final class FormatState {
    public final boolean isBold;
    public final boolean isItalic;
    public final boolean isUnderline;
    public final boolean displayInPortalEnable;

    /**
     * The no-argument constructor starts with every flag false.
     */
    public FormatState() {
        this(false, false, false, false);
    }

    public FormatState(boolean isBold, boolean isItalic, boolean isUnderline, boolean displayInPortalEnable) {
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.isUnderline = isUnderline;
        this.displayInPortalEnable = displayInPortalEnable;
    }

    /**
     * Each set mask bit keeps the source's field and ignores the matching argument: 1 is isBold, 2
     * isItalic, 4 isUnderline and 8 displayInPortalEnable. For example, mask 14 with isBold=true
     * gives isBold true, with the other three copied from formatState. Mask 15 gives a copy equal
     * to the source, and mask 0 uses all four arguments.
     */
    public static FormatState copy$default(FormatState formatState, boolean isBold, boolean isItalic, boolean isUnderline, boolean displayInPortalEnable, int i) {
        if ((i & 1) != 0) {
            isBold = formatState.isBold;
        }
        if ((i & 2) != 0) {
            isItalic = formatState.isItalic;
        }
        if ((i & 4) != 0) {
            isUnderline = formatState.isUnderline;
        }
        if ((i & 8) != 0) {
            displayInPortalEnable = formatState.displayInPortalEnable;
        }

        // The source is dereferenced even when the mask is 0, so a null formatState throws
        // NullPointerException for every mask.
        formatState.getClass();
        return new FormatState(isBold, isItalic, isUnderline, displayInPortalEnable);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatState)) {
            return false;
        }

        FormatState formatState = (FormatState) obj;

        // Fields are compared one at a time, and the first difference returns false; all four must
        // match for true.
        if (this.isBold != formatState.isBold) {
            return false;
        }
        if (this.isItalic != formatState.isItalic) {
            return false;
        }
        if (this.isUnderline != formatState.isUnderline) {
            return false;
        }
        return this.displayInPortalEnable == formatState.displayInPortalEnable;
    }

    @Override
    public final int hashCode() {

        return Boolean.hashCode(this.displayInPortalEnable) + t.a(t.a(Boolean.hashCode(this.isBold) * 31, 31, this.isItalic), 31, this.isUnderline);
    }

    @Override
    @NotNull
    public final String toString() {

        return f0_2.e(j4_2.b("FormatState(isBold=", ", isItalic=", ", isUnderline=", this.isBold, this.isItalic),
                this.isUnderline, ", displayInPortalEnable=", this.displayInPortalEnable, ")");
    }
}
