/*
 * Describes what a table-row edit targets: either adding a new row or editing the row at a given
 * index. The abstract base has two nested final subclasses that callers tell apart with
 * instanceof. Both subclasses compare by value, so they work as map keys and in when-style
 * matching.
 */
package app.ui.state;

import androidx.compose.runtime.Immutable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public abstract class RowAction {

    @Immutable
    public static final class AddRow extends RowAction {
        /**
         * AddRow's constructor stays public, but equals treats every AddRow as equal and hashCode
         * is a fixed number, so any instance behaves like INSTANCE.
         */
        @NotNull
        public static final AddRow INSTANCE = new AddRow();

        @Override
        public boolean equals(@Nullable Object other) { return this == other || other instanceof AddRow; }

        @Override
        public int hashCode() { return -1381576808; }

        @Override
        @NotNull
        public String toString() { return "Add"; }
    }

    @Immutable
    public static final class EditRow extends RowAction {
        public final int index;

        public EditRow(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof EditRow)) return false;
            EditRow that = (EditRow) other;
            // Equal exactly when the indexes match; no range is checked, so a negative or stale
            // index is carried as given.
            return this.index == that.index;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so the hash of EditRow(3) is 3.
            return Integer.hashCode(index);
        }

        @Override
        @NotNull
        public String toString() { return androidx.camera.camera2.internal.d.c(index, "Edit(rowIndex=", ")"); }
    }
}
