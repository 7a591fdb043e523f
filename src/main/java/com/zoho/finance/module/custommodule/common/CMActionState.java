/*
 * Set of states for a custom-module action, each exposed as a single shared instance: idle,
 * opening an attachment preview, and opening a custom-field attachment preview. Each subclass has
 * type-only equality, a constant hash code and a short name from toString, so states can be
 * compared with equals or by type. The Immutable marking promises Compose that a state value never
 * changes once created.
 */
package com.zoho.finance.module.custommodule.common;

import androidx.compose.runtime.Immutable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public abstract class CMActionState {

    @Immutable
    public static final class IdleState extends CMActionState {

        /**
         * Reuse this instance rather than constructing new ones; an extra instance would still
         * compare equal to it.
         */
        @NotNull
        public static final IdleState instance = new IdleState();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Any IdleState equals any other, because the class carries no fields.
            if (!(obj instanceof IdleState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value, matching the type-only equals.
            return -1909475571;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Idle";
        }
    }

    @Immutable
    public static final class OpenAttachmentPreviewState extends CMActionState {

        @NotNull
        public static final OpenAttachmentPreviewState instance = new OpenAttachmentPreviewState();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenAttachmentPreviewState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1561125406;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OpenAttachmentPreview";
        }
    }

    /**
     * Distinct from OpenAttachmentPreviewState: the two never compare equal, because each equals
     * checks its own type.
     */
    @Immutable
    public static final class OpenCustomFieldAttachmentPreviewState extends CMActionState {

        @NotNull
        public static final OpenCustomFieldAttachmentPreviewState instance = new OpenCustomFieldAttachmentPreviewState();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenCustomFieldAttachmentPreviewState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1021137727;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OpenCustomFieldAttachmentPreview";
        }
    }
}
