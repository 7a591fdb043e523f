/*
 * Captures every parameter of a LazyHorizontalGrid call and replays them when invoked. The
 * constructor stores twelve values. invoke receives the Composer and changed flags, then passes
 * the twelve values followed by those two to LibraryLambdas.libraryLambda, naming LazyGridDslKt's
 * LazyHorizontalGrid lambda. The fields are final and never changed, so every invocation reuses
 * the values given at construction.
 */
package androidx.compose.foundation.lazy.grid;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f implements Function2 {
    public final GridCells cells;
    public final Modifier modifier;
    public final LazyGridState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final Function1 content;
    /**
     * startIndex and startOffset are plain ints, forwarded unchanged as the last two captured
     * arguments.
     */
    public final int startIndex;
    public final int startOffset;

    /**
     * This parameter order differs from both the field order and the forwarding order in invoke:
     * startIndex and startOffset come first here but last there. Callers must match this signature
     * exactly.
     */
    public f(int startIndex, int startOffset, FlingBehavior flingBehavior, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, PaddingValues contentPadding, GridCells cells, LazyGridState state, Modifier modifier, Function1 content, boolean reverseLayout, boolean userScrollEnabled) {
        this.cells = cells;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.startIndex = startIndex;
        this.startOffset = startOffset;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        GridCells gridCells = this.cells;
        Modifier modifier = this.modifier;
        LazyGridState lazyGridState = this.state;
        PaddingValues paddingValues = this.contentPadding;
        boolean reverseLayout = this.reverseLayout;
        Arrangement.Horizontal horizontal = this.horizontalArrangement;
        Arrangement.Vertical vertical = this.verticalArrangement;
        FlingBehavior flingBehavior = this.flingBehavior;
        boolean userScrollEnabled = this.userScrollEnabled;
        Function1 function1 = this.content;
        int startIndex = this.startIndex;
        int startOffset = this.startOffset;
        // Copying the fields into locals does not change any value. The forwarded order is cells,
        // modifier, state, padding, reverseLayout, horizontal arrangement, vertical arrangement,
        // fling behavior, scroll flag, content, startIndex and startOffset, followed by composer
        // and changed.
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridDslKt", "LazyHorizontalGrid$lambda$1", gridCells, modifier, lazyGridState, paddingValues, reverseLayout, horizontal, vertical, flingBehavior, userScrollEnabled, function1, startIndex, startOffset, (Composer) p1, (Integer) p2);
    }
}
