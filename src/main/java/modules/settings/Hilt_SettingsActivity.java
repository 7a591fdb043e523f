package modules.settings;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import kp.a_2;

import mp.c_2;

import com.zoho.invoice.settings.subscription2.activities.ActivityContextListener;

/**
 * The Hilt base of SettingsActivity, as the processor would generate it: the same lazy component
 * pattern as the settings activities, built on AppCompatActivity directly.
 */
public abstract class Hilt_SettingsActivity extends AppCompatActivity implements c_2 {
    public volatile a_2 component;
    public final Object componentLock;
    public boolean injected;

    public Hilt_SettingsActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Kind 1 selects the SettingsActivity branch of the shared listener. Kind 0
        // casts to Hilt_NewSubscriptionActivity and would throw here.
        addOnContextAvailableListener(new ActivityContextListener(this, 1));
    }

    public final a_2 componentManager() {
        if (this.component == null) {
            // Rechecked under the lock so concurrent first calls create only one component.
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new a_2(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object s0() {
        return componentManager().s0();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        componentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }
}
