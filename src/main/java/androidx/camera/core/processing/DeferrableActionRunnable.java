/*
 * Performs one of five single-target actions chosen by kind, casting the stored target to that
 * action's type. Kind 0 decrements a DeferrableSurface's use count and kind 3 calls
 * Billing.clearTint on a MaterialButton. Kinds 1 and 2 and the default hand the target to static
 * methods of AndroidComposeView.Companion, ProfileInstallerInitializer and Dev.
 */
package androidx.camera.core.processing;

import android.content.Context;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.profileinstaller.ProfileInstallerInitializer;

import ca.amadis.agnos.impl.Dev;

import com.google.android.material.button.MaterialButton;
import com.app.clicks.Billing;

public final class DeferrableActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferrableActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((DeferrableSurface) target).decrementUseCount();
                return;
            case 1:
                AndroidComposeView.Companion.b((AndroidComposeView) target);
                return;
            case 2:
                ProfileInstallerInitializer.b((Context) target);
                return;
            case 3:
                Billing.clearTint((MaterialButton) target);
                return;
            // Any kind above 3 reaches here, so the target must then be a Dev.
            default:
                Dev.d((Dev) target);
                return;
        }
    }
}
