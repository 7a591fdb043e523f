/*
 * Builds an AnchoredDraggableState from one input value plus five captured values: two functions,
 * an animation spec, a decay spec and a further function.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class j implements Function1 {
    public final Function1 a;
    public final Function0 b;
    public final AnimationSpec c;
    public final DecayAnimationSpec d;
    public final Function1 e;

    /**
     * Parameter order differs from field order: the two specs come first here, yet they are stored
     * in c and d and passed after the functions in a and b.
     */
    public j(AnimationSpec animationSpec, DecayAnimationSpec decayAnimationSpec, Function1 function1, Function0 function0, Function1 function12) {
        this.a = function1;
        this.b = function0;
        this.c = animationSpec;
        this.d = decayAnimationSpec;
        this.e = function12;
    }

    @Override
    public final Object invoke(Object input) {
        DecayAnimationSpec decayAnimationSpec = this.d;
        Function1 function12 = this.e;
        // The restored value comes first, then the five captured values in field order.
        return AnchoredDraggableKt.AnchoredDraggableState(input, a, b, c, decayAnimationSpec, function12);
    }
}
