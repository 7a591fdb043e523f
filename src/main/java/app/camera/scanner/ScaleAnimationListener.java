/*
 * Chains animations: when an animation it is registered on ends, it starts the stored scale
 * animation on the stored view. Start and repeat events are ignored, so each end event leads to
 * exactly one new start.
 */
package app.camera.scanner;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.zoho.scanner.camera.DrawView;

public final class ScaleAnimationListener implements Animation.AnimationListener {
    public final DrawView view;

    public final ScaleAnimation animation;

    public ScaleAnimationListener(DrawView drawView, ScaleAnimation scaleAnimation) {
        this.view = drawView;
        this.animation = scaleAnimation;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.view.startAnimation(this.animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
