package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zoho.erp.manufacturing.R;

/**
 * Data binding of an included layout, as the data-binding compiler would generate its base: the
 * including layout's binding holds it and registers it as a contained binding.
 */
public abstract class SingleLineDividerWithPaddingBinding2 extends LayoutBinding {

    protected SingleLineDividerWithPaddingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Binds a divider that a layout includes, through the app's mapper. */
    @NonNull
    public static SingleLineDividerWithPaddingBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SingleLineDividerWithPaddingBinding2) bind(bindingComponent, view, R.layout.single_line_divider_with_padding);
    }
}
