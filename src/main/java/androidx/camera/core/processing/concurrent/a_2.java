/*
 * Runs one of four deferred actions on a stored target, chosen by the kind code fixed at
 * construction. Kinds 0 and 1 hand the target to a static helper on DualSurfaceProcessor or
 * EncoderImpl, kind 2 turns on a settings switch, and any other kind runs the Firebase
 * Installations refresh flow. The two final fields are the only state, so running one instance
 * again repeats the same action.
 */
package androidx.camera.core.processing.concurrent;

import android.text.TextUtils;

import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.video.internal.encoder.EncoderImpl;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallation;
import com.zoho.invoice.ui.EwayBillsSettingsActivity;

import app.databinding.EwayBillSettingsBinding;

import java.io.IOException;
import java.util.HashSet;

import listeners.InstallationStateListener;

public final class a_2 implements Runnable {
    /**
     * Selects the branch in run; every value other than 0, 1 and 2 takes the default branch, and
     * the target must have the type that branch casts to, or run throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DualSurfaceProcessor.d((DualSurfaceProcessor) target);
                return;
            case 1:
                EncoderImpl.i((EncoderImpl) target);
                return;
            case 2: {
                EwayBillsSettingsActivity ewayBillsSettingsActivity = (EwayBillsSettingsActivity) target;
                EwayBillSettingsBinding ewayBillSettingsBinding = ewayBillsSettingsActivity.binding;
                // The binding and its switch are both checked for null, so a run after the binding
                // is cleared does nothing.
                if (ewayBillSettingsBinding != null) {
                    SwitchCompat switchCompat = ewayBillSettingsBinding.settingSwitch;
                    if (switchCompat != null) {
                        switchCompat.setChecked(true);
                    }
                }
                return;
            }
            default: {
                // Refreshes the stored installation and notifies listeners when its id changes
                com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) target;
                com.google.firebase.installations.local.a_2 entry = installations.c();
                com.google.firebase.installations.local.a_2 updatedEntry;
                try {
                    // Entries in REGISTER_ERROR or UNREGISTERED go through g; any other status
                    // first asks installations.d.a, and the run returns with nothing stored or
                    // notified when that answers false.
                    if (entry.f() != PersistedInstallation.RegistrationStatus.REGISTER_ERROR
                            && entry.f() != PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                        if (!installations.d.a(entry)) {
                            return;
                        }
                        updatedEntry = installations.b(entry);
                    } else {
                        updatedEntry = installations.g(entry);
                    }
                } catch (FirebaseInstallationsException e) {
                    installations.h(e);
                    return;
                }
                installations.d(updatedEntry);
                // Listeners fire only while holding the instance lock, only when k is non-empty
                // and only when field b differs between the old and new entry; an unchanged b
                // means no callback.
                synchronized (installations) {
                    if (installations.k.size() != 0 && !TextUtils.equals(entry.b, updatedEntry.b)) {
                        for (InstallationStateListener listener : (HashSet<InstallationStateListener>) installations.k) {
                            listener.onChanged();
                        }
                    }
                }
                // Only a REGISTERED result updates j_2, again under the instance lock.
                if (updatedEntry.f() == PersistedInstallation.RegistrationStatus.REGISTERED) {
                    String id = updatedEntry.b;
                    synchronized (installations) {
                        installations.j_2 = id;
                    }
                }
                // A REGISTER_ERROR result goes to h as BAD_CONFIG; otherwise field c picks i for
                // the entry, or h with an IOException when c is NOT_GENERATED or
                // ATTEMPT_MIGRATION.
                if (updatedEntry.f() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
                    installations.h(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                } else {
                    PersistedInstallation.RegistrationStatus status = updatedEntry.c;
                    if (status != PersistedInstallation.RegistrationStatus.NOT_GENERATED
                            && status != PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION) {
                        installations.i(updatedEntry);
                    } else {
                        installations.h(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    }
                }
                return;
            }
        }
    }
}
