package jp;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Map;

/** Hilt's DefaultViewModelFactories under the name the Hilt_* classes use. */
public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /**
     * Hilt's InternalFactoryFactory as the first commit's activity component builds it: the bound
     * view models' keys and the builder of their component.
     */
    public static final class c_2 {
        public final Map<Class<?>, Boolean> keySet;
        public final com.zoho.invoice.util.SelectionBuilder viewModelComponentBuilder;

        public c_2(Map<Class<?>, Boolean> keySet, com.zoho.invoice.util.SelectionBuilder viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }
    }
}
