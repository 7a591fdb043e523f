/*
 * Defines the screen states as a sealed tree of singleton states in three groups: two spinner
 * states, six expense editor states and two expense list states. Each leaf is a final class with a
 * shared INSTANCE, a fixed toString label, an equals that is true for any object of the same
 * class, and a constant hashCode. Since a leaf has no fields, one state is told apart from another
 * only by its class. Code can therefore compare states with equals or branch on their type, and a
 * pattern switch over a sealed group must cover each of its leaves.
 */
package app.expense.state;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The screen states, sealed so that a when over them is exhaustive, grouped into spinner, expense
 * editor and expense list states.
 */
@StabilityInferred(parameters = 1)

public abstract sealed class EditorState {

    /**
     * Sealed with no permits clause, so its only subclasses are the two declared in this file, and
     * a pattern switch over SpinnerState needs exactly these two branches.
     */
    @StabilityInferred(parameters = 1)
    public abstract static sealed class SpinnerState extends EditorState {

        @StabilityInferred(parameters = 1)

        public static final class AutoCompleteSpinnerState extends SpinnerState {
            /**
             * Shared instance to pass around. The implicit public constructor can still make more
             * instances, and equals treats them as this same state.
             */
            @NotNull
            public static final AutoCompleteSpinnerState INSTANCE = new AutoCompleteSpinnerState();

            /**
             * A fixed label: the class name without its State suffix.
             */
            @Override
            @NotNull
            public final String toString() {
                return "AutoCompleteSpinner";
            }

            @Override
            public final boolean equals(@Nullable Object o) {
                // Same reference: the quick path, and the usual one when callers use INSTANCE.
                if (this == o) {
                    return true;
                } else {
                    // The class is final, so instanceof matches exactly this class; a null
                    // argument also fails the test and yields false.
                    if (!(o instanceof AutoCompleteSpinnerState)) {
                        return false;
                    }
                    // There are no fields to compare, so any two instances of this class are
                    // equal.
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                // Constant hash: all instances are equal under equals, so they must hash alike to
                // act as one key in a map or set.
                return 338565320;
            }
        }

        @StabilityInferred(parameters = 1)

        public static final class CommonSpinnerState extends SpinnerState {
            @NotNull
            public static final CommonSpinnerState INSTANCE = new CommonSpinnerState();

            @Override
            @NotNull
            public final String toString() {
                return "CommonSpinner";
            }

            @Override
            public final boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                } else {
                    // A different spinner state fails here, so the two spinner states never
                    // compare equal.
                    if (!(o instanceof CommonSpinnerState)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return -2071209275;
            }
        }
    }

    /**
     * Sealed group of the six expense editor states declared below; a switch over it needs one
     * branch per state.
     */
    @StabilityInferred(parameters = 1)
    public abstract static sealed class ExpenseEditorState extends EditorState {

        @StabilityInferred(parameters = 1)

        public static final class ExpenseState extends ExpenseEditorState {
            @NotNull
            public static final ExpenseState INSTANCE = new ExpenseState();

            @Override
            @NotNull
            public final String toString() {
                return "Expense";
            }

            @Override
            public final boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                } else {
                    if (!(o instanceof ExpenseState)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return 1327129693;
            }
        }

        @StabilityInferred(parameters = 1)

        public static final class TaxOverriderState extends ExpenseEditorState {
            @NotNull
            public static final TaxOverriderState INSTANCE = new TaxOverriderState();

            @Override
            @NotNull
            public final String toString() {
                return "TaxOverrider";
            }

            @Override
            public final boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                } else {
                    if (!(o instanceof TaxOverriderState)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return -1026142762;
            }
        }

        @StabilityInferred(parameters = 1)

        public static final class InputTaxCreditState extends ExpenseEditorState {
            @NotNull
            public static final InputTaxCreditState INSTANCE = new InputTaxCreditState();

            @Override
            @NotNull
            public final String toString() {
                return "InputTaxCredit";
            }

            @Override
            public final boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                } else {
                    if (!(o instanceof InputTaxCreditState)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return 20929077;
            }
        }

        @StabilityInferred(parameters = 1)

        public static final class ReportingTagsState extends ExpenseEditorState {
            @NotNull
            public static final ReportingTagsState INSTANCE = new ReportingTagsState();

            @Override
            @NotNull
            public final String toString() {
                return "ReportingTags";
            }

            @Override
            public final boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                } else {
                    if (!(o instanceof ReportingTagsState)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return -1647481940;
            }
        }

        @StabilityInferred(parameters = 1)

        public static final class ItemizedExpenseState extends ExpenseEditorState {
            @NotNull
            public static final ItemizedExpenseState INSTANCE = new ItemizedExpenseState();

            @Override
            @NotNull
            public final String toString() {
                return "ItemizedExpense";
            }

            @Override
            public final boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                } else {
                    if (!(o instanceof ItemizedExpenseState)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return 2044894906;
            }
        }

        @StabilityInferred(parameters = 1)

        public static final class ExchangeRateEditorState extends ExpenseEditorState {
            @NotNull
            public static final ExchangeRateEditorState INSTANCE = new ExchangeRateEditorState();

            @Override
            @NotNull
            public final String toString() {
                return "ExchangeRateEditor";
            }

            @Override
            public final boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                } else {
                    if (!(o instanceof ExchangeRateEditorState)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return 1820371915;
            }
        }
    }

    /**
     * Sealed group of the two expense list states, the items view and the summary view, each a
     * singleton like the others.
     */
    @StabilityInferred(parameters = 1)
    public abstract static sealed class ExpenseListState extends EditorState {

        @StabilityInferred(parameters = 1)

        public static final class ExpenseItemsState extends ExpenseListState {
            @NotNull
            public static final ExpenseItemsState INSTANCE = new ExpenseItemsState();

            @Override
            @NotNull
            public final String toString() {
                return "ExpenseItems";
            }

            @Override
            public final boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                } else {
                    if (!(o instanceof ExpenseItemsState)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                // Constant hash, matching the class-only equality above.
                return -445904696;
            }
        }

        @StabilityInferred(parameters = 1)

        public static final class ExpenseSummaryState extends ExpenseListState {
            @NotNull
            public static final ExpenseSummaryState INSTANCE = new ExpenseSummaryState();

            @Override
            @NotNull
            public final String toString() {
                return "ExpenseSummary";
            }

            @Override
            public final boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                } else {
                    // An ExpenseItemsState fails this check, so the two list states stay distinct.
                    if (!(o instanceof ExpenseSummaryState)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return 1303422638;
            }
        }
    }
}
