package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Base of the binding of one row of an item's stock summary: a label and its value.
 */
public abstract class ItemStockDetailBinding extends LayoutBinding {


    protected ItemStockDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setValue(@Nullable String value);

    public abstract void setHasValue(@Nullable Boolean hasValue);
}
