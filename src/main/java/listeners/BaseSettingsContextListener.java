package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zoho.invoice.settings.Hilt_BaseSettingsActivity;

/**
 * Runs the settings host's injection once, when a context first becomes available.
 */
public final class BaseSettingsContextListener implements OnContextAvailableListener {
    public final Hilt_BaseSettingsActivity activity;

    public BaseSettingsContextListener(Hilt_BaseSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        // BaseSettingsActivity has no injected fields: asking for the component builds it.
        activity.s0();
    }
}
