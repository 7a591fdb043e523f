package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/payment_details_header_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Its layout has no bound views.
 */
public class PaymentDetailsHeaderLayoutBinding extends PaymentDetailsHeaderBinding {

    public PaymentDetailsHeaderLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
