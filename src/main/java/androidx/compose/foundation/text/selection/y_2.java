/*
 * A SelectionAdjustment that passes the layout to libraryLambda under the Character name and casts
 * the returned object to Selection.
 */
package androidx.compose.foundation.text.selection;

public final class y_2 implements SelectionAdjustment {
    @Override
    public final Selection adjust(SelectionLayout selectionLayout) {
        return (Selection) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.SelectionAdjustment$Companion", "Character$lambda$0", selectionLayout);
    }
}
