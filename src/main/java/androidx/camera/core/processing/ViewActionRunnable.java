/*
 * Performs one of four view actions chosen by kind. Kind 0 closes a DeferrableSurface and kind 1
 * passes an AbstractComposeView to its static method a. Kind 2 focuses a SearchView's field and
 * shows the keyboard. Any other kind makes a layout binding's content view visible.
 */
package androidx.camera.core.processing;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import databinding.LayoutBinding;

import com.google.android.material.search.SearchView;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((DeferrableSurface) target).close();
                return;
            case 1:
                AbstractComposeView.a((AbstractComposeView) target);
                return;
            case 2:
                SearchView searchView = (SearchView) target;
                // The view held in k gets both the focus and the keyboard request, so k must be
                // non-null here.
                View currentFocus = searchView.k;
                if (currentFocus.requestFocus()) {
                    // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, sent only when the
                    // focus request succeeded.
                    currentFocus.sendAccessibilityEvent(8);
                }
                // When A is true the keyboard is shown through the insets controller. When A is
                // false, or no controller is found, the code falls through to InputMethodManager
                // with SHOW_IMPLICIT.
                if (searchView.A) {
                    WindowInsetsControllerCompat windowInsetsControllerCompat = ViewCompat.getWindowInsetsController(currentFocus);
                    if (windowInsetsControllerCompat != null) {
                        windowInsetsControllerCompat.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                ((InputMethodManager) ContextCompat.getSystemService(currentFocus.getContext(), InputMethodManager.class)).showSoftInput(currentFocus, 1);
                return;
            // The visibility value 0 is View.VISIBLE.
            default:
                ((LayoutBinding) target).contentView.setVisibility(0);
                return;
        }
    }
}
