package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included layout, hand-written in the form the view-binding compiler
 * generates: the including binding binds the include's root when the layout holds it.
 */
public final class DetailsProgressBarBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private DetailsProgressBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsProgressBarBinding bind(@NonNull View rootView) {
        return new DetailsProgressBarBinding(rootView);
    }
}
