package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Base of the bindings shown in place of a contact details empty state (the requested details banner).
 */
public abstract class EmptyStateBinding extends LayoutBinding {


    protected EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
