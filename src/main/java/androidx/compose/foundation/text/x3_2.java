/*
 * Holds two captured objects and serves two unrelated interfaces with them. As a SyncGuard section
 * it fetches from a details repository by request key; as a measure policy it forwards a link
 * scope, a text range and the measure scope to LibraryLambdas.libraryLambda. Which role works
 * depends on what a and b hold, since each method casts them.
 */
package androidx.compose.foundation.text;

import androidx.compose.ui.text.AnnotatedString;

import contactDetails.DetailsSource;

import keys.RequestKey;

import sync.SyncGuard;

public final class x3_2 implements TextRangeScopeMeasurePolicy, SyncGuard.Section {
    public final Object a;
    public final Object b;

    public x3_2(Object obj, Object obj2) {
        this.a = obj;
        this.b = obj2;
    }

    @Override
    public Object execute() {
        // The casts throw ClassCastException if this instance was built for the measure role.
        return ((DetailsSource) this.a).repository.fetch((RequestKey) this.b);
    }

    @Override
    public TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textRangeLayoutMeasureScope) {
        return (TextRangeLayoutMeasureResult) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.TextLinkScope", "textRange$lambda$0", (TextLinkScope) this.a, (AnnotatedString.Range) this.b, textRangeLayoutMeasureScope);
    }
}
