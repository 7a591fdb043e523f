package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/payment_received_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Its layout has no bound views.
 */
public class PaymentReceivedListItemBinding extends UnboundLayoutBinding {

    public PaymentReceivedListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
