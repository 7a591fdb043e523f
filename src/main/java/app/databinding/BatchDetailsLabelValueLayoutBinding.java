package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/batch_details_label_value_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Its layout has no bound views.
 */
public class BatchDetailsLabelValueLayoutBinding extends UnboundLayoutBinding {

    public BatchDetailsLabelValueLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
