/*
 * Captures two objects and a case number and forwards them through LibraryLambdas on invoke. Case
 * 0 passes a marquee spacing and a node, and any other value passes a tooltip state and a
 * coroutine scope.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class f1_2 implements Function0 {
    public final int a;
    public final Object b;
    public final Object c;

    public f1_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                MarqueeSpacing spacing = (MarqueeSpacing) this.b;
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.MarqueeModifierNode", "spacingPx_delegate$lambda$0", spacing, (MarqueeModifierNode) this.c);
            default:
                // The tooltip state is read from c and the scope from b, so callers must pass the
                // scope as the constructor's second argument.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.BasicTooltipKt", "TooltipPopup$lambda$0$0", (BasicTooltipState) this.c, (CoroutineScope) this.b);
        }
    }
}
