package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.payments.PaymentDetails;

/**
 * The payment details header's binding as the details screen sets it: the payment it shows. Its
 * layout binds no views, so the payment is only kept (PaymentDetailsHeaderLayoutBinding is the
 * form the mapper builds for that layout).
 */
public abstract class PaymentDetailsHeaderBinding extends UnboundLayoutBinding {

    @Nullable
    protected PaymentDetails mPaymentDetails;

    protected PaymentDetailsHeaderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }

    public void setPaymentDetails(@Nullable PaymentDetails paymentDetails) {
        mPaymentDetails = paymentDetails;
    }
}
