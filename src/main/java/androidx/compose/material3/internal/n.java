/*
 * Runs one of four deferred actions over two captured objects, choosing by the kind fixed at
 * construction. Kinds 0, 2 and the default return whatever libraryLambda or an outside helper
 * yields. Kind 1 launches an activity result launcher and returns Unit.
 */
package androidx.compose.material3.internal;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.shape.RoundedCornerShape;

import com.stripe.stripeterminal.external.models.Reader;
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ConnectReaderOperation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;

public final class n implements Function0 {
    public final int a;
    public final Object b;
    public final Object c;

    public n(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.internal.AnimatedShapeKt", "rememberAnimatedShape$lambda$4$lambda$3", (Channel) this.b, (RoundedCornerShape) this.c);
            // The list in c is copied into a new String array of its size before the launch. An
            // empty list launches with an empty array, and an element that is not a String throws
            // ArrayStoreException.
            case 1:
                ((ManagedActivityResultLauncher) this.b).launch(((List) this.c).toArray(new String[0]));
                return Unit.INSTANCE;
            case 2:
                return ConnectReaderOperation.a((ConnectReaderOperation) this.b, (Reader) this.c);
            default:
                // The card scan without a publishable key is of a stripe-android newer than the served 20.47.3 (R8's name kept); no code here builds this case.
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.ui.core.StripeCardScanProxy$Companion", "a", (AppCompatActivity) this.b, (Function1) this.c);
        }
    }
}
