/*
 * Lists the three ways a table form can fail validation: the table as a whole is mandatory, a
 * mandatory column is empty, or a row is incomplete. Each failure is a final singleton subclass of
 * an abstract base, with equals decided by class alone and a fixed hash per class. Because no
 * subclass carries fields, an error says which rule failed but not which row or column failed it.
 * A caller that needs that location must track it beside the error.
 */
package app.ui.state;

import androidx.compose.runtime.Immutable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public abstract class ValidationError {

    @Immutable
    public static final class TableMandatory extends ValidationError {
        @NotNull
        public static final TableMandatory INSTANCE = new TableMandatory();

        /**
         * Any TableMandatory equals any other, including a separately constructed one; no instance
         * equals an instance of the other two classes, because each class is final and checked
         * with instanceof.
         */
        @Override
        public boolean equals(@Nullable Object other) { return this == other || other instanceof TableMandatory; }

        /**
         * Each class returns its own fixed hash, so all instances of one class hash alike, and the
         * three classes hold distinct values here.
         */
        @Override
        public int hashCode() { return -1579362599; }

        @Override
        @NotNull
        public String toString() { return "TableMandatory"; }
    }

    @Immutable
    public static final class ColumnMandatory extends ValidationError {
        @NotNull
        public static final ColumnMandatory INSTANCE = new ColumnMandatory();

        @Override
        public boolean equals(@Nullable Object other) { return this == other || other instanceof ColumnMandatory; }

        @Override
        public int hashCode() { return -258827339; }

        /**
         * toString returns the bare class name, so logged errors read as TableMandatory,
         * ColumnMandatory or RowIncomplete, with no index.
         */
        @Override
        @NotNull
        public String toString() { return "ColumnMandatory"; }
    }

    @Immutable
    public static final class RowIncomplete extends ValidationError {
        @NotNull
        public static final RowIncomplete INSTANCE = new RowIncomplete();

        /**
         * Same rule as the other two: equal to any RowIncomplete, whether it is INSTANCE or a new
         * instance.
         */
        @Override
        public boolean equals(@Nullable Object other) { return this == other || other instanceof RowIncomplete; }

        @Override
        public int hashCode() { return -2068178966; }

        @Override
        @NotNull
        public String toString() { return "RowIncomplete"; }
    }
}
