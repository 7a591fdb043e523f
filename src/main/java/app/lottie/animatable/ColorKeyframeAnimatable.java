/*
 * Wraps keyframe data through BaseKeyframeValue and turns it into a ColorKeyframeAnimation.
 */
package app.lottie.animatable;

import app.lottie.animation.ColorKeyframeAnimation;
import app.lottie.base.BaseKeyframeValue;

import java.util.List;

public final class ColorKeyframeAnimatable extends BaseKeyframeValue {
    public ColorKeyframeAnimatable() {
        super(null, 0);
        // Always throws a NullPointerException.
        throw null;
    }

    /**
     * The stored keyframes object must be a List by the time createAnimatable runs, or the cast
     * there fails.
     */
    public ColorKeyframeAnimatable(Object keyframes, int i) {
        super(keyframes, i);
    }

    @Override
    public final ColorKeyframeAnimation createAnimatable() {
        return new ColorKeyframeAnimation((List) keyframes);
    }
}
