package componentmanagers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The context a Hilt fragment hands to its views: Hilt's fragment context wrapper, which lets the
 * views reach the fragment's component.
 */
public class ComponentContextWrapper extends ContextWrapper {
    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
