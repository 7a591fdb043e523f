package senderemailinjection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zoho.modules.settings.senderEmailPreference.Hilt_SenderEmailPreferenceActivity;

/** Runs the sender e-mail host's injection once, when a context first becomes available; it has no injected fields. */
public final class SenderEmailInjectionListener implements OnContextAvailableListener {
    public final Hilt_SenderEmailPreferenceActivity activity;

    public SenderEmailInjectionListener(Hilt_SenderEmailPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        activity.generatedComponent();
    }
}
