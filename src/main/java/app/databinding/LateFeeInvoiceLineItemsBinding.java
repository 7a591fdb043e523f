package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/late_fee_invoice_line_items, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Its layout has no bound views.
 */
public class LateFeeInvoiceLineItemsBinding extends UnboundLayoutBinding {

    public LateFeeInvoiceLineItemsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
