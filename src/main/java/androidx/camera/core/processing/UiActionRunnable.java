/*
 * Performs one of six UI or media actions on its target, chosen by kind. Kind 0 closes a
 * SurfaceOutput and kind 4 shows the soft keyboard for a View. The default re-attaches a project
 * preference spinner's selection listener. Kinds 1 to 3 pass the target to static methods of
 * Recorder, ContentLoadingProgressBar and Task.
 */
package androidx.camera.core.processing;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.video.Recorder;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import databinding.ProjectPreferenceBinding;

import com.stripe.hcaptcha.task.Task;
import com.zoho.invoice.modules.transactions.common.create.handlers.ProjectPreferenceHandler;

public final class UiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SurfaceOutput) this.target).close();
                return;
            case 1:
                Recorder.k((Recorder) this.target);
                return;
            case 2:
                ContentLoadingProgressBar.d((ContentLoadingProgressBar) this.target);
                return;
            case 3:
                Task.a((Task) this.target);
                return;
            case 4:
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, and the input service comes from the
                // view's own context.
                View view = (View) this.target;
                ((InputMethodManager) ContextCompat.getSystemService(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
                return;
            default:
                ProjectPreferenceHandler handler = (ProjectPreferenceHandler) this.target;
                ProjectPreferenceBinding binding = handler.binding;
                // When the binding or its spinner is null, nothing is set and the handler's
                // listener stays unattached.
                if (binding != null) {
                    AdapterView spinner = binding.spinner;
                    if (spinner != null) {
                        // The handler's own listener object is used, so running this again sets
                        // the same instance.
                        spinner.setOnItemSelectedListener(handler.itemSelectedListener);
                    }
                }
                return;
        }
    }
}
