package kp;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Hilt's fragment context wrapper (kp.g) under the name BaseListFilterBottomSheet uses. */
public class ComponentContextWrapper extends g {
    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
