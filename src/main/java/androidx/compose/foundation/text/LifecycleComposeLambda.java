/*
 * Runs one of two composable bodies from a Function2 that is invoked with a Composer and a boxed
 * int changed value. Three captured values and the flags are forwarded with both invoke arguments
 * to LibraryLambdas.libraryLambda, together with a class name and member name picked by kind. The
 * fields owner, scope and content are typed for the lifecycle branch. In the kind 0 branch they
 * carry a Modifier, a TextFieldSelectionManager and a Function2 instead.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleComposeLambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object scope;
    /**
     * Declared as the Function supertype so it can hold either arity: it is cast to Function1 for
     * nonzero kinds and to Function2 for kind 0.
     */
    public final Function content;
    public final int flags;

    public LifecycleComposeLambda(Object owner, Object scope, Function content, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the lifecycle start-effect target, so kind 1 and kind 5
        // behave alike.
        if (this.kind != 0) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
            return app.lambda.LibraryLambdas.libraryLambda("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleStartEffectImpl$lambda$1", lifecycleOwner, (LifecycleStartStopEffectScope) this.scope, (Function1) this.content, this.flags, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
        Modifier modifier = (Modifier) this.owner;
        TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.scope;
        Function2 function2 = (Function2) this.content;
        Composer composer = (Composer) composerArg;
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.CoreTextFieldKt", "CoreTextFieldRootBox$lambda$1", modifier, textFieldSelectionManager, function2, this.flags, composer, ((Integer) changedArg).intValue());
    }
}
