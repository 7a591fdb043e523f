/*
 * Captures two objects and a case number, and on invoke passes both, together with the single
 * argument, to one target. Cases 0 and 1 go through LibraryLambdas, for a focus interaction
 * fallback and a clickable text layout. Case 2 calls a payment-method layout helper. Any other
 * value runs OfflineLocationDao_Impl.e with the incoming SQLite connection. Each case casts the
 * argument differently: a Throwable, a TextLayoutResult, LayoutCoordinates or a connection.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.sqlite.SQLiteConnection;

import com.stripe.android.paymentsheet.verticalmode.DisplayablePaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.NewPaymentMethodVerticalLayoutUIKt;
import com.stripe.offlinemode.storage.OfflineLocationDao_Impl;
import com.stripe.offlinemode.storage.OfflineLocationEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class r0_2 implements Function1 {
    /**
     * Selects the target and fixes how b, c and the argument are cast; numbers above 2 and
     * negatives all take the DAO branch.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public r0_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.FocusableNode", "emitWithFallback$lambda$0", (MutableInteractionSource) this.b, (Interaction) this.c, (Throwable) obj);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.ClickableTextKt", "ClickableText_4YKlhWE$lambda$3$0", (MutableState) this.b, (Function1) this.c, (TextLayoutResult) obj);
            case 2:
                return NewPaymentMethodVerticalLayoutUIKt.c((Function2) this.b, (DisplayablePaymentMethod) this.c, (LayoutCoordinates) obj);
            default:
                return OfflineLocationDao_Impl.e((OfflineLocationDao_Impl) this.b, (OfflineLocationEntity) this.c, (SQLiteConnection) obj);
        }
    }
}
