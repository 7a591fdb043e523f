/*
 * Animates a point from two separate animatables, one for the x dimension and one for the y
 * dimension.
 */
package app.lottie.animatable;

import android.graphics.PointF;

import app.lottie.animation.KeyframeAnimation;
import app.lottie.animation.SplitDimensionPathKeyframeAnimation;
import app.lottie.value.Keyframe;

import java.util.List;

public final class SplitPathKeyframeAnimatable implements KeyframeAnimatable<PointF, PointF> {
    public final ColorKeyframeAnimatable xDimension;
    public final ColorKeyframeAnimatable yDimension;

    public SplitPathKeyframeAnimatable(ColorKeyframeAnimatable xDimension, ColorKeyframeAnimatable yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final boolean isStatic() {
        // Static only when both dimensions are static.
        return xDimension.isStatic() && yDimension.isStatic();
    }

    @Override
    public final KeyframeAnimation<PointF, PointF> createAnimatable() {
        // Each dimension creates its own animation, and the two are combined into one point
        // animation.
        return new SplitDimensionPathKeyframeAnimation(xDimension.createAnimatable(), yDimension.createAnimatable());
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        // The combined point has no single keyframe list, so this call always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
