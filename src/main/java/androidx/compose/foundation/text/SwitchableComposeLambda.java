package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that sends the captured modifier, the two ints and the caller's changed value
 * to one of two targets.
 */
public final class SwitchableComposeLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Modifier modifier;
    public final int intArg1;
    public final int intArg2;

    public SwitchableComposeLambda(Modifier modifier, int intArg1, int intArg2, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int k = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Any nonzero kind takes the first target, and only kind 0 reaches the cursor-handle call.
        // changedArg must be an Integer or the unboxing throws.
        // The Link divider is of a stripe-android newer than the served 20.47.3 (R8's name kept); no code here builds it.
        return (k != 0) ? app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.link.ui.LinkDividerKt", "a", this.modifier, intArg1, intArg2, composer, intValue) : app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.AndroidCursorHandle_androidKt", "DefaultCursorHandle$lambda$0", this.modifier, intArg1, intArg2, composer, intValue);
    }
}
