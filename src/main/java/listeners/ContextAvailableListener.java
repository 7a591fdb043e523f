package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zoho.invoice.modules.taxRegistration.kotlin.activity.Hilt_TaxRegistrationActivity;

/**
 * Runs an activity's injection once, when a context first becomes available. kind names the
 * activity: 1 is the tax registration screen (kind 0, the template viewer, joins when
 * Hilt_ZITemplateViewerActivity is in the build).
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextAvailableListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_TaxRegistrationActivity hiltActivity = (Hilt_TaxRegistrationActivity) this.activity;
        if (hiltActivity.injected) {
            return;
        }
        hiltActivity.injected = true;
        // TaxRegistrationActivity has no injected fields: asking for the component builds it.
        hiltActivity.s0();
    }
}
