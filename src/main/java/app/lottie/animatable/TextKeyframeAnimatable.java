/*
 * Holds text keyframes through BaseKeyframeValue and returns a new untyped TextKeyframeAnimation
 * over them, cast to a List, whenever createAnimatable is called.
 */
package app.lottie.animatable;

import app.lottie.animation.KeyframeAnimation;
import app.lottie.animation.TextKeyframeAnimation;
import app.lottie.base.BaseKeyframeValue;

import java.util.List;

public final class TextKeyframeAnimatable extends BaseKeyframeValue {
    public TextKeyframeAnimatable(Object keyframes, int i) {
        super(keyframes, i);
    }

    @Override
    public final KeyframeAnimation createAnimatable() {
        return new TextKeyframeAnimation((List) keyframes);
    }
}
