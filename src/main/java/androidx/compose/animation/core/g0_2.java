/*
 * Wraps four composable calls as one Function2 that is called with a Composer and an Integer, the
 * id from construction picking the branch. Ids 0 and 1 hand both stored objects, the stored int,
 * the composer and the unboxed int to a named library lambda and return its result. Id 2 calls
 * CommentsSection and any other id calls InsertPlaceHoldersSearchBar, each with flags built from
 * the stored int, and both return Unit.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.finance.commentsandhistory.ui.CommentsComposableKt;
import com.zoho.modules.settings.preference.core.presentation.InsertPlaceHoldersSearchHandler;
import com.zoho.modules.settings.preference.core.presentation.PreferenceScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class g0_2 implements Function2 {
    public final int a;
    public final Object c;
    public final Object d;
    /**
     * Stored changed value; branches 2 and above OR in 1 before passing it through
     * updateChangedFlags.
     */
    public final int b;

    /**
     * Parameters run first, second, changed, id, so callers pass the branch id last.
     */
    public g0_2(Object first, Object second, int changed, int id) {
        this.a = id;
        this.c = first;
        this.d = second;
        this.b = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.a) {
            case 0: {
                // The casts throw ClassCastException if the first argument isn't a Composer or the
                // second isn't an Integer.
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.animation.core.Transition", "animateTo$lambda$3", (Transition) this.c, this.d, this.b, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                // The second stored object must be a Function2 here; it is handed on with the
                // composition local context.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.CompositionLocalKt", "CompositionLocalProvider$lambda$3", (CompositionLocalContext) this.c, (Function2) this.d, this.b, composer, intValue);
            }
            case 2: {
                Modifier modifier = (Modifier) this.c;
                Function0 function0 = (Function0) this.d;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Bit 0 is set before updateChangedFlags: a stored 4 goes in as 5, and a stored 5
                // stays 5.
                CommentsComposableKt.CommentsSection(modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            }
            default: {
                InsertPlaceHoldersSearchHandler handler = (InsertPlaceHoldersSearchHandler) this.c;
                Function1 function1 = (Function1) this.d;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The same flag rule as the comments branch applies, with the handler and a
                // one-argument callback as inputs.
                PreferenceScreens.InsertPlaceHoldersSearchBar(handler, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
