/*
 * A two-argument callback capturing one object, with field a choosing between two named runtime
 * library bodies. Kind 0 passes the recomposer with the changed set and the snapshot. Other kinds
 * pass the remember manager with the boxed Integer and an untyped second argument.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class h0_2 implements Function2 {
    // Selects which call invoke() makes.
    public final int a;
    public final Object b;

    public h0_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.Recomposer$recompositionRunner$2", "invokeSuspend$lambda$0", (Recomposer) this.b, (Set) p1, (Snapshot) p2);
            default:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.ComposerKt", "removeCurrentGroup$lambda$0", (RememberManager) this.b, (Integer) p1, p2);
        }
    }
}
