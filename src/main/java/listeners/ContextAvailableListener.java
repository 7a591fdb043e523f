package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zoho.invoice.modules.settings.templates.Hilt_ZITemplateViewerActivity;
import com.zoho.invoice.modules.taxRegistration.kotlin.activity.Hilt_TaxRegistrationActivity;

/**
 * Runs an activity's injection once, when a context first becomes available. kind names the
 * activity: 0 is the template viewer, 1 the tax registration screen.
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
        if (this.kind == 0) {
            Hilt_ZITemplateViewerActivity templateViewer = (Hilt_ZITemplateViewerActivity) this.activity;
            if (templateViewer.injected) {
                return;
            }
            templateViewer.injected = true;
            // ZITemplateViewerActivity has no injected fields: asking for the component builds it.
            templateViewer.s0();
            return;
        }
        Hilt_TaxRegistrationActivity hiltActivity = (Hilt_TaxRegistrationActivity) this.activity;
        if (hiltActivity.injected) {
            return;
        }
        hiltActivity.injected = true;
        // TaxRegistrationActivity has no injected fields: asking for the component builds it.
        hiltActivity.s0();
    }
}
