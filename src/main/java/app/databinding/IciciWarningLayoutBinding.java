package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The ICICI warning include of the payment details screen; it binds no view but its root. */
public final class IciciWarningLayoutBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    private IciciWarningLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IciciWarningLayoutBinding bind(@NonNull View rootView) {
        return new IciciWarningLayoutBinding(rootView);
    }
}
