package managers;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's FragmentComponentManager under the name HiltBaseFragment uses. */
public class GeneratedComponentManager extends FragmentComponentManager {
    public GeneratedComponentManager(Fragment fragment) {
        super(fragment);
    }
}
