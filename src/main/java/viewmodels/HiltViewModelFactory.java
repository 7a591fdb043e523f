package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's view model factory of a fragment, under the name HiltBaseFragment uses. */
public final class HiltViewModelFactory {
    private HiltViewModelFactory() {
    }

    public static ViewModelProvider.Factory create(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
