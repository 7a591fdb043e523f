/*
 * Implements SelectionAdjustment by handing the layout to the companion's None lambda through
 * LibraryLambdas and returning the result cast to Selection.
 */
package androidx.compose.foundation.text.selection;

public final class SelectionAdjustmentAdapterA implements SelectionAdjustment {
    @Override // androidx.compose.foundation.text.selection.SelectionAdjustment
    public final Selection adjust(SelectionLayout selectionLayout) {
        return (Selection) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.SelectionAdjustment$Companion", "None$lambda$0", selectionLayout);
    }
}
