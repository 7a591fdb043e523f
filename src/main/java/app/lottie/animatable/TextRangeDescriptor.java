/*
 * Describes a text range by three optional scalar animatables for its start, end and middle
 * values, plus the units they are measured in. All four fields are final and set once by the
 * constructor. Only the units field is not marked nullable.
 */
package app.lottie.animatable;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.TextRangeUnits;

public final class TextRangeDescriptor {
    @Nullable public final ScalarKeyframeAnimatable startValue;
    @Nullable public final ScalarKeyframeAnimatable endValue;
    @Nullable public final ScalarKeyframeAnimatable middleValue;
    public final TextRangeUnits units;

    public TextRangeDescriptor(
            @Nullable ScalarKeyframeAnimatable startValue,
            @Nullable ScalarKeyframeAnimatable endValue,
            @Nullable ScalarKeyframeAnimatable middleValue,
            TextRangeUnits units
    ) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.middleValue = middleValue;
        this.units = units;
    }
}
