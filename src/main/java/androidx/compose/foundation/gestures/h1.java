/*
 * Forwards one drag delta, together with a captured nested scroll scope and scrolling logic, to
 * the named library lambda and returns its result.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

public final class h1 implements Function1 {
    public final NestedScrollScope a;
    public final ScrollingLogic b;

    /**
     * The constructor takes the logic first, but the call passes the scope first; keep a and b in
     * their field order when editing.
     */
    public h1(ScrollingLogic scrollingLogic, NestedScrollScope nestedScrollScope) {
        this.a = nestedScrollScope;
        this.b = scrollingLogic;
    }

    @Override
    public final Object invoke(Object input) {
        ScrollingLogic scrollingLogic = this.b;
        DragEvent.DragDelta delta = (DragEvent.DragDelta) input;
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.ScrollableNode$drag$2$1", "invokeSuspend$lambda$0", a, scrollingLogic, delta);
    }
}
