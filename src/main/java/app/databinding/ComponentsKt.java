package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Base of the binding of the contact person row's included avatar.
 */
public abstract class ComponentsKt extends LayoutBinding {


    protected ComponentsKt(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setDisplayName(@Nullable String displayName);

    public abstract void setSecondaryText(@Nullable String secondaryText);
}
