/*
 * A SelectionAdjustment that passes the layout to libraryLambda under the Paragraph name and casts
 * the returned object to Selection.
 */
package androidx.compose.foundation.text.selection;

public final class z implements SelectionAdjustment {
    @Override
    public final Selection adjust(SelectionLayout selectionLayout) {
        return (Selection) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.SelectionAdjustment$Companion", "Paragraph$lambda$0", selectionLayout);
    }
}
