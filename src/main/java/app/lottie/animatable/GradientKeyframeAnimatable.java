/*
 * Holds gradient keyframes through BaseKeyframeValue and builds a GradientKeyframeAnimation from
 * them, casting the stored keyframes to a List.
 */
package app.lottie.animatable;

import app.lottie.animation.GradientKeyframeAnimation;
import app.lottie.animation.KeyframeAnimation;
import app.lottie.base.BaseKeyframeValue;
import app.lottie.value.GradientValue;

import java.util.List;

public final class GradientKeyframeAnimatable extends BaseKeyframeValue {
    public GradientKeyframeAnimatable(Object keyframes, int i) {
        super(keyframes, i);
    }

    @Override
    public final KeyframeAnimation<GradientValue, GradientValue> createAnimatable() {
        // Each call builds a new animation instance.
        return new GradientKeyframeAnimation((List) keyframes);
    }
}
