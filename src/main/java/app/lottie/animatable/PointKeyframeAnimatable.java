/*
 * Stores point keyframes through BaseKeyframeValue. On each createAnimatable call, it casts them
 * to a List and wraps them in a new PointKeyframeAnimation.
 */
package app.lottie.animatable;

import android.graphics.PointF;

import app.lottie.animation.KeyframeAnimation;
import app.lottie.animation.PointKeyframeAnimation;
import app.lottie.base.BaseKeyframeValue;

import java.util.List;

public final class PointKeyframeAnimatable extends BaseKeyframeValue {
    public PointKeyframeAnimatable(Object keyframes, int i) {
        super(keyframes, i);
    }

    @Override
    public final KeyframeAnimation<PointF, PointF> createAnimatable() {
        return new PointKeyframeAnimation((List) keyframes);
    }
}
