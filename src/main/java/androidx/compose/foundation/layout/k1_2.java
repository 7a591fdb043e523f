/*
 * Acts as a two-argument callback whose kind a selects one of three targets. Kind 0 passes the
 * captured overflow state and indicator content, with the composer and changed value, to
 * FlowRowOverflow's expand-indicator lambda. Kind 1 passes the content and State to
 * NavigationRail's transition lambda. Every other kind builds AddressElement's
 * sameAsShippingUpdatedFlow function from the element and map, then applies it to a List and a
 * Boolean. c and b are cast differently for each kind.
 */
package androidx.compose.foundation.layout;

import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.stripe.android.uicore.elements.AddressElement;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class k1_2 implements Function2 {
    public final int a;
    public final Object c;
    public final Object b;

    public k1_2(int kind, Object first, Object second) {
        this.a = kind;
        this.c = first;
        this.b = second;
    }

    /**
     * Stores the State in c and the content in b, the slots the kind 1 branch reads.
     */
    public k1_2(Function3 function3, State state) {
        this.a = 1;
        this.b = function3;
        this.c = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.FlowRowOverflow$Companion", "expandIndicator$lambda$0$0", (FlowLayoutOverflowState) this.c, (Function3) this.b, (Composer) p1, (Integer) p2);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.NavigationRailKt", "NavigationRailTransition_Klgx_Pg$lambda$1", (Function3) this.b, (State) this.c, (Composer) p1, (Integer) p2);
            default:
                // Builds a new function object on each call and invokes it at once, so its result
                // is whatever that function returns for p1 and p2.
                return ((Function2) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.uicore.elements.AddressElement$sameAsShippingUpdatedFlow$1", (AddressElement) this.c, (Map) this.b)).invoke((List) p1, (Boolean) p2);
        }
    }
}
