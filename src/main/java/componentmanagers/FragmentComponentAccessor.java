package componentmanagers;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's component manager of a fragment, under the name its callers use. */
public class FragmentComponentAccessor extends FragmentComponentManager {
    public FragmentComponentAccessor(Fragment fragment) {
        super(fragment);
    }

    public Object getComponent() {
        return generatedComponent();
    }
}
