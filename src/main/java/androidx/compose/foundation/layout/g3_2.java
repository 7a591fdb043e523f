/*
 * Acts as a three-argument callback that ignores all of its arguments and returns Unit.
 */
package androidx.compose.foundation.layout;

import android.view.WindowInsetsAnimationController;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class g3_2 implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object throwable, Object controller, Object context) {
        return kotlin.Unit.INSTANCE;
    }
}
