/*
 * Holds a list of point keyframes and picks the animation class by looking at the first keyframe.
 */
package app.lottie.animatable;

import android.graphics.PointF;

import app.lottie.animation.KeyframeAnimation;
import app.lottie.animation.PathKeyframeAnimation;
import app.lottie.animation.PointKeyframeAnimation;
import app.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class PathKeyframeAnimatable implements KeyframeAnimatable<PointF, PointF> {
    public final ArrayList keyframes;

    public PathKeyframeAnimatable(ArrayList keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public final boolean isStatic() {
        // Static only when there is exactly one keyframe and that keyframe is itself static; an
        // empty list gives false.
        return keyframes.size() == 1 && ((Keyframe)keyframes.get(0)).isStatic();
    }

    @Override
    public final KeyframeAnimation<PointF, PointF> createAnimatable() {
        ArrayList arrayList = keyframes;
        // A static first keyframe gives a PointKeyframeAnimation, and anything else gives a
        // PathKeyframeAnimation. An empty list throws IndexOutOfBoundsException here.
        return ((Keyframe) arrayList.get(0)).isStatic() ? new PointKeyframeAnimation(arrayList) : new PathKeyframeAnimation(arrayList);
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }
}
