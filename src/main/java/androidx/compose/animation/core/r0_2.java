/*
 * Acts as a two-argument Compose callback that re-runs one of two composables with five captured
 * objects and stored change flags. Case 0 passes a transition, its animation state, two untyped
 * values, a finite animation spec, the flags, and the incoming Composer and int to a TransitionKt
 * lambda through LibraryLambdas. Any other case calls EmailAddressItem with an address entry, four
 * callbacks and the Composer.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.modules.settings.senderEmailPreference.ui.NetworkErrorCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import senderemail.EmailAddressEntry;

public final class r0_2 implements Function2 {
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final int b;

    public r0_2(Object first, Object second, Object third, Object fourth, Object fifth, int changedFlags, int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
        // The stored flags are forwarded as-is in case 0 and with their lowest bit set in the
        // default case.
        this.b = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.a) {
            default: {
                EmailAddressEntry entry = (EmailAddressEntry) this.c;
                // The incoming int is not consulted here. The stored flags, with bit 0 forced on,
                // go through updateChangedFlags before EmailAddressItem runs again.
                NetworkErrorCallback.EmailAddressItem(entry, (Function1) this.d, (Function1) this.e, (Function1) this.f, (Function1) this.g, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            }
            case 0: {
                Transition transition = (Transition) this.c;
                Transition.TransitionAnimationState transitionAnimationState = (Transition.TransitionAnimationState) this.d;
                FiniteAnimationSpec finiteAnimationSpec = (FiniteAnimationSpec) this.g;
                Composer composer = (Composer) obj;
                // The second argument must be an Integer; the unboxing cast fails for any other
                // type.
                int intValue = ((Integer) changed).intValue();
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.animation.core.TransitionKt", "UpdateInitialAndTargetValues$lambda$0", transition, transitionAnimationState, this.e, this.f, finiteAnimationSpec, this.b, composer, intValue);
            }
        }
    }
}
