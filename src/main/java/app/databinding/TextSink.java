package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding of an included layout, as the data-binding compiler would generate its base: the
 * including layout's binding holds it and registers it as a contained binding.
 */
public abstract class TextSink extends LayoutBinding {

    protected TextSink(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The included row's text variable. */
    public abstract void setText(@Nullable String text);
}
