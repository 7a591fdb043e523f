/*
 * Pairs an owner with a payload and serves as one of three callbacks, each reading both fields as
 * different types. As an insets listener it pads a passcode screen's toolbar below the system
 * bars. As a transformation listener it forwards updates for one surface request to
 * DefaultSurfaceProcessor.f. As a scope callback it passes a transaction and a lifecycle
 * integration to ActivityLifecycleIntegration.y.
 */
package androidx.camera.core.processing;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.SurfaceRequest;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.stripe.stripeterminal.io.sentry.IScope;
import com.stripe.stripeterminal.io.sentry.ITransaction;
import com.stripe.stripeterminal.io.sentry.ScopeCallback;
import com.stripe.stripeterminal.io.sentry.android.core.ActivityLifecycleIntegration;
import com.zoho.applock.PasscodeSettingsActivity;

public final class ProcessorCallback implements SurfaceRequest.TransformationInfoListener, ScopeCallback, OnApplyWindowInsetsListener {
    public final Object owner;
    public final Object payload;

    public ProcessorCallback(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        PasscodeSettingsActivity activity = (PasscodeSettingsActivity) this.owner;
        Toolbar toolbar = (Toolbar) this.payload;
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // Only top padding is set, so any left, right or bottom padding the toolbar had is reset
        // to zero.
        toolbar.setPadding(0, insets.top, 0, 0);
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        // The height is the top inset plus 56dp in pixels; a 63px inset at density 2.75 gives 63 +
        // 154 = 217.
        layoutParams.height = insets.top + ((int) (56.0f * activity.getResources().getDisplayMetrics().density));
        toolbar.setLayoutParams(layoutParams);
        // Returning CONSUMED keeps the child views of the listened view from receiving these
        // insets.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.owner, (SurfaceRequest) this.payload, transformationInfo);
    }

    @Override
    public void run(IScope scope) {
        ActivityLifecycleIntegration.y(scope, (ITransaction) this.payload, (ActivityLifecycleIntegration) this.owner);
    }
}
