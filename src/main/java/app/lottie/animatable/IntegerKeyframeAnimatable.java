/*
 * Stores integer keyframes via BaseKeyframeValue. createAnimatable casts them to a List and
 * returns a new IntegerKeyframeAnimation typed Integer to Integer.
 */
package app.lottie.animatable;

import app.lottie.animation.IntegerKeyframeAnimation;
import app.lottie.animation.KeyframeAnimation;
import app.lottie.base.BaseKeyframeValue;

import java.util.List;

public final class IntegerKeyframeAnimatable extends BaseKeyframeValue {
    public IntegerKeyframeAnimatable(Object keyframes, int i) {
        super(keyframes, i);
    }

    @Override
    public final KeyframeAnimation<Integer, Integer> createAnimatable() {
        return new IntegerKeyframeAnimation((List) keyframes);
    }
}
