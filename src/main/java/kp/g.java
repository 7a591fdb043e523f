/*
 * Wraps a fragment's context: each constructor hands its argument and the fragment to
 * FragmentComponentManager.createContextWrapper and makes the returned wrapper this
 * ContextWrapper's base.
 */
package kp;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's fragment context wrapper (ViewComponentManager.FragmentContextWrapper) under the name the Hilt_* fragments use. */
public class g extends ContextWrapper {
    public g(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    /**
     * Same wrapping, starting from a layout inflater instead of a bare context.
     */
    public g(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
