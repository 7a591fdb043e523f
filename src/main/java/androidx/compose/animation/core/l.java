/*
 * Turns three composable calls into one Function2 that is called with a Composer and an Integer,
 * the id fixed at construction choosing which. Ids 0 and 1 forward the stored object, the stored
 * int, the composer and the unboxed int to a named library lambda and return its result; any other
 * id draws the stored string with AppText.TextLabel and returns Unit.
 */
package androidx.compose.animation.core;

import androidx.compose.material.MaterialTheme_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.core.ui.components.AppText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class l implements Function2 {
    public final int a;
    public final Object c;
    /**
     * Stored changed value; the text branch ORs in 1 before updateChangedFlags, so a stored 0 goes
     * in as 1.
     */
    public final int b;

    public l(Object obj, int changed, int id) {
        this.a = id;
        this.c = obj;
        this.b = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.a) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.animation.core.InfiniteTransition", "run$lambda$2", (InfiniteTransition) this.c, this.b, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                // The stored object must be a Function2 here; it is forwarded to the platform
                // Material theme lambda.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.MaterialTheme_androidKt", "PlatformMaterialTheme$lambda$0", (Function2) this.c, this.b, composer, intValue);
            }
            default: {
                // For this branch the stored object must be a String; any other type throws
                // ClassCastException.
                String text = (String) this.c;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Colour, modifier, size and line limit take their defaults (mask 0b11110).
                AppText.TextLabel(text, 0L, null, 0L, 0, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1), 30);
                return Unit.INSTANCE;
            }
        }
    }
}
