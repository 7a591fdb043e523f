/*
 * Pairs nullable transform keyframes with a nullable text range descriptor, each stored unchanged
 * in a final field.
 */
package app.lottie.animatable;

import androidx.annotation.Nullable;

public final class PathPair {
    @Nullable
    public final TransformKeyframes pathData;

    @Nullable
    public final TextRangeDescriptor strokeData;

    public PathPair(@Nullable TransformKeyframes pathData, @Nullable TextRangeDescriptor strokeData) {
        this.pathData = pathData;
        this.strokeData = strokeData;
    }
}
