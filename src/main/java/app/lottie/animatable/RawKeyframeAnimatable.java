/*
 * Keeps keyframes through BaseKeyframeValue and, on each createAnimatable call, passes them as a
 * List to a new untyped RawKeyframeAnimation.
 */
package app.lottie.animatable;

import app.lottie.animation.KeyframeAnimation;
import app.lottie.animation.RawKeyframeAnimation;
import app.lottie.base.BaseKeyframeValue;

import java.util.List;

public final class RawKeyframeAnimatable extends BaseKeyframeValue {
    public RawKeyframeAnimatable(Object keyframes, int i) {
        super(keyframes, i);
    }

    @Override
    public final KeyframeAnimation createAnimatable() {
        return new RawKeyframeAnimation((List) keyframes);
    }
}
