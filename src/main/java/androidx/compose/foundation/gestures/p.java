/*
 * Converts AnimationData to its vector form through AnimationDataConverter; q with kind 0 does the
 * reverse.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

public final class p implements Function1 {
    @Override
    public final Object invoke(Object input) {
        return AnimationDataConverter.INSTANCE.getConvertToVector().invoke((AnimationData) input);
    }
}
