/*
 * Packages one of two composable calls as a Function2 taking a Composer and a boxed change mask.
 * The constructor chosen fixes kind. The Modifier-first form sets 0 and targets
 * SelectionContainer's body with Function2 content. The String-first form sets 1 and reaches the
 * default branch, which calls BankIconKt.a. Both branches pass changed and defaults through
 * untouched and unbox the Integer before forwarding.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.jvm.functions.Function2;

public final class SelectionContainerOrBankIcon implements Function2 {
    public final Object content;
    public final int changed;
    public final int defaults;
    public final int kind;
    public final Modifier modifier;

    public SelectionContainerOrBankIcon(Modifier modifier, Function2 function2, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Only constructors set kind, and this one is the only way to reach the default branch.
     */
    public SelectionContainerOrBankIcon(String str, Modifier modifier, int i, int i2) {
        this.kind = 1;
        this.content = str;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.SelectionContainerKt", "SelectionContainer$lambda$4", this.modifier, (Function2) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // content is the String here, and it comes before modifier, unlike branch 0.
                // A stripe-android body newer than the served 20.47.3 (R8's name kept); no code here builds this case.
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.link.ui.wallet.BankIconKt", "a", (String) this.content, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
