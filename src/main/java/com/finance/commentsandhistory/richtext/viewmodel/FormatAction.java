/*
 * Models a formatting command as one of four immutable value types, each carrying a single boolean
 * flag for bold, italic, underline or portal display. The interface itself declares no methods, so
 * a command conveys its meaning only through its concrete class and that one field. Two commands
 * are equal only when they are the same class with the same flag, and each hash is derived from
 * the flag alone. Instances therefore behave consistently as set members or map keys.
 */
package com.finance.commentsandhistory.richtext.viewmodel;

import androidx.compose.foundation.layout.m3_2;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * No abstract methods are declared here, so code that receives a FormatAction must check its
 * concrete class to read the flag.
 */
public interface FormatAction {
    @StabilityInferred(parameters = 1)
    final class Bold implements FormatAction {
        public final boolean isBold;

        public Bold(boolean isBold) {
            this.isBold = isBold;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Because Bold is final, this instanceof test accepts exactly Bold instances and
            // rejects null, so equals(null) returns false.
            if (!(obj instanceof Bold)) {
                return false;
            }

            return this.isBold == ((Bold) obj).isBold;
        }

        @Override
        public final int hashCode() {
            // The hash depends only on the flag, matching equals: two separate Bold(true) objects
            // are equal and hash alike.
            return Boolean.hashCode(this.isBold);
        }

        @Override
        @NotNull
        public final String toString() {
            return m3_2.b("Bold(isBold=", ")", this.isBold);
        }
    }
    /**
     * DisplayInPortal, Italic and Underline follow the same pattern as Bold: one immutable flag,
     * with equality and hash based on that flag alone.
     */
    @StabilityInferred(parameters = 1)
    final class DisplayInPortal implements FormatAction {
        public final boolean displayInPortalEnable;

        public DisplayInPortal(boolean displayInPortalEnable) {
            this.displayInPortalEnable = displayInPortalEnable;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another DisplayInPortal can match here; an Italic(true) never equals a
            // DisplayInPortal(true), even though both flags are true.
            if (!(obj instanceof DisplayInPortal)) {
                return false;
            }

            return this.displayInPortalEnable == ((DisplayInPortal) obj).displayInPortalEnable;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.displayInPortalEnable);
        }

        @Override
        @NotNull
        public final String toString() {
            return m3_2.b("DisplayInPortal(displayInPortalEnable=", ")", this.displayInPortalEnable);
        }
    }
    @StabilityInferred(parameters = 1)
    final class Italic implements FormatAction {
        public final boolean isItalic;

        public Italic(boolean isItalic) {
            this.isItalic = isItalic;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Italic)) {
                return false;
            }

            return this.isItalic == ((Italic) obj).isItalic;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isItalic);
        }

        @Override
        @NotNull
        public final String toString() {
            return m3_2.b("Italic(isItalic=", ")", this.isItalic);
        }
    }
    @StabilityInferred(parameters = 1)
    final class Underline implements FormatAction {
        public final boolean isUnderline;

        public Underline(boolean isUnderline) {
            this.isUnderline = isUnderline;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Underline)) {
                return false;
            }

            return this.isUnderline == ((Underline) obj).isUnderline;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isUnderline);
        }

        @Override
        @NotNull
        public final String toString() {
            return m3_2.b("Underline(isUnderline=", ")", this.isUnderline);
        }
    }
}
