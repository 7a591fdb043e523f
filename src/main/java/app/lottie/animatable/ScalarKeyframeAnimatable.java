/*
 * Stores scalar keyframes through BaseKeyframeValue. createAnimatable casts them to a List and
 * returns a ScalarKeyframeAnimation typed Integer to Integer.
 */
package app.lottie.animatable;

import app.lottie.animation.KeyframeAnimation;
import app.lottie.animation.ScalarKeyframeAnimation;
import app.lottie.base.BaseKeyframeValue;

import java.util.List;

public final class ScalarKeyframeAnimatable extends BaseKeyframeValue {
    public ScalarKeyframeAnimatable(Object keyframes, int i) {
        super(keyframes, i);
    }

    @Override
    public final KeyframeAnimation<Integer, Integer> createAnimatable() {
        return new ScalarKeyframeAnimation((List) keyframes);
    }
}
