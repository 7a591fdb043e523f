package injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zoho.invoice.ui.ComponentActivityBase;

/**
 * Injects a ComponentActivityBase once its context is available: the first call marks it injected
 * and looks its component up, later calls do nothing. Kind is the activity's slot in the shared
 * listener; ComponentActivityBase passes 1.
 */
public final class InjectionContextListener implements OnContextAvailableListener {
    public final ComponentActivityBase activity;
    public final int kind;

    public InjectionContextListener(ComponentActivityBase activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        activity.s0();
    }
}
