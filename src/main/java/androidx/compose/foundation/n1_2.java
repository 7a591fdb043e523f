/*
 * Captures an object and two integers and, on invoke, forwards them with its argument through
 * LibraryLambdas. Case 0 places a Placeable in a scroll measure lambda, and any other value builds
 * a MultiParagraph path for a ParagraphInfo.
 */
package androidx.compose.foundation;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import kotlin.jvm.functions.Function1;

public final class n1_2 implements Function1 {
    public final int a;
    public final Object d;
    public final int b;
    public final int c;

    /**
     * The second parameter goes to b and the third to c, and both cases pass them on in b, c
     * order, so swapping them at the call site swaps the offsets.
     */
    public n1_2(Object source, int offsetY, int offsetX, int kind) {
        this.a = kind;
        this.d = source;
        this.b = offsetY;
        this.c = offsetX;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            default:
                Path path = (Path) this.d;
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.MultiParagraph", "getPathForRange$lambda$1", path, this.b, this.c, (ParagraphInfo) obj);
            case 0:
                Placeable placeable = (Placeable) this.d;
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.ScrollNode", "measure_3p2s80s$lambda$0$0", placeable, this.b, this.c, (Placeable.PlacementScope) obj);
        }
    }
}
