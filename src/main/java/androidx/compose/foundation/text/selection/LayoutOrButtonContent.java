/*
 * Adapts two composable bodies to the Function2 shape of (Composer, Integer). Kind 0 forwards
 * modifier, a Function2 content lambda and both change masks to SimpleLayout's body. Any other
 * kind builds the button lambda class named in the string from modifier, a PrimaryButton.State and
 * both masks, then invokes it with the composer and the Integer.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import kotlin.jvm.functions.Function2;

public final class LayoutOrButtonContent implements Function2 {
    public final Object content;
    public final int changed;
    public final int changed1;
    public final int kind;
    public final Modifier modifier;

    /**
     * Arguments arrive as mask, second mask, kind, modifier and content, which differs from the
     * field order.
     */
    public LayoutOrButtonContent(int i, int i2, int i3, Modifier modifier, Object obj) {
        this.kind = i3;
        this.modifier = modifier;
        this.content = obj;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.SimpleLayoutKt", "SimpleLayout$lambda$1", this.modifier, (Function2) this.content, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Unlike case 0, obj2 stays boxed here because the built object is itself a
                // Function2 taking an Integer.
                return ((Function2) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.paymentsheet.ui.GooglePayButtonKt$GooglePrimaryButton$2", this.modifier, (PrimaryButton.State) this.content, this.changed, this.changed1)).invoke((Composer) obj, (Integer) obj2);
        }
    }
}
