/*
 * Collects optional transform animatables: separate integer animatables for the x and y position,
 * plus scale, rotation and opacity. Each field is final, may be null, and is assigned once from
 * the matching constructor argument in the same order.
 */
package app.lottie.animatable;

import androidx.annotation.Nullable;

public final class TransformKeyframes {
    @Nullable public final IntegerKeyframeAnimatable positionX;
    @Nullable public final IntegerKeyframeAnimatable positionY;
    @Nullable public final ColorKeyframeAnimatable scale;
    @Nullable public final ColorKeyframeAnimatable rotation;
    @Nullable public final ScalarKeyframeAnimatable opacity;

    public TransformKeyframes(@Nullable IntegerKeyframeAnimatable positionX, @Nullable IntegerKeyframeAnimatable positionY, @Nullable ColorKeyframeAnimatable scale, @Nullable ColorKeyframeAnimatable rotation, @Nullable ScalarKeyframeAnimatable opacity) {
        this.positionX = positionX;
        this.positionY = positionY;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
    }
}
