/*
 * Keeps shape keyframes through BaseKeyframeValue. On each call, it casts them to a List and
 * builds a ShapeKeyframeAnimation that produces ShapeValue results.
 */
package app.lottie.animatable;

import app.lottie.animation.KeyframeAnimation;
import app.lottie.animation.ShapeKeyframeAnimation;
import app.lottie.base.BaseKeyframeValue;
import app.lottie.model.ShapeValue;

import java.util.List;

public final class ShapeKeyframeAnimatable extends BaseKeyframeValue {
    public ShapeKeyframeAnimatable(Object keyframes, int i) {
        super(keyframes, i);
    }

    @Override
    public final KeyframeAnimation<ShapeValue, ShapeValue> createAnimatable() {
        return new ShapeKeyframeAnimation((List) keyframes);
    }
}
