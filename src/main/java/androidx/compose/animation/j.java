/*
 * Supplies a bounds transform that, whatever the start and end rectangles are, animates with a
 * non-bouncing spring of medium stiffness and the Rect visibility threshold.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.geometry.Rect;

public final class j implements BoundsTransform {
    @Override // androidx.compose.animation.BoundsTransform
    public final FiniteAnimationSpec createAnimationSpec(Rect initialBounds, Rect targetBounds) { return androidx.compose.animation.core.AnimationSpecKt.spring(androidx.compose.animation.core.Spring.DampingRatioNoBouncy, androidx.compose.animation.core.Spring.StiffnessMedium, androidx.compose.animation.core.VisibilityThresholdsKt.getVisibilityThreshold(Rect.Companion)); }
}
