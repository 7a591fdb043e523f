/*
 * Contract for a keyframed value that reports whether it is static, exposes its keyframes and
 * creates an animation from them.
 */
package app.lottie.animatable;

import app.lottie.animation.KeyframeAnimation;
import app.lottie.value.Keyframe;

import java.util.List;

public interface KeyframeAnimatable<K, A> {
    boolean isStatic();

    KeyframeAnimation<K, A> createAnimatable();

    List<Keyframe<K>> getKeyframes();
}
