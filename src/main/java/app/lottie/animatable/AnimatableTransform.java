/*
 * Groups the optional animatable values that describe a layer transform: path, position, scale,
 * rotation, opacity, start and end opacity, and skew with its angle. Every field is final and may
 * be null. The no-argument constructor leaves all nine fields null, while the full constructor
 * stores each argument as given. Callers must check each part for null before building animations
 * from it.
 */
package app.lottie.animatable;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import app.lottie.content.Content;
import app.lottie.model.ContentModel;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class AnimatableTransform implements ContentModel {
    @Nullable
    public final PathKeyframeAnimatable path;

    @Nullable
    public final KeyframeAnimatable<PointF, PointF> position;
    @Nullable
    public final GradientKeyframeAnimatable scaleValue;
    @Nullable
    public final ColorKeyframeAnimatable rotationValue;
    @Nullable
    public final ScalarKeyframeAnimatable opacityValue;

    @Nullable
    public final ColorKeyframeAnimatable startOpacity;
    @Nullable
    public final ColorKeyframeAnimatable endOpacity;
    @Nullable
    public final ColorKeyframeAnimatable skew;
    @Nullable
    public final ColorKeyframeAnimatable skewAngle;

    /**
     * An empty transform with every part absent.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments map to the fields in order. The scale, rotation and opacity arguments are stored
     * in scaleValue, rotationValue and opacityValue.
     */
    public AnimatableTransform(
            @Nullable PathKeyframeAnimatable path,
            @Nullable KeyframeAnimatable<PointF, PointF> position,
            @Nullable GradientKeyframeAnimatable scale,
            @Nullable ColorKeyframeAnimatable rotation,
            @Nullable ScalarKeyframeAnimatable opacity,
            @Nullable ColorKeyframeAnimatable startOpacity,
            @Nullable ColorKeyframeAnimatable endOpacity,
            @Nullable ColorKeyframeAnimatable skew,
            @Nullable ColorKeyframeAnimatable skewAngle) {
        this.path = path;
        this.position = position;
        this.scaleValue = scale;
        this.rotationValue = rotation;
        this.opacityValue = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    @Nullable
    @Override
    public final Content toContent(LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer layer) {
        return null;
    }

    public boolean hasUpdated = false;
}
