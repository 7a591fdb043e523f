package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.payments.PaymentDetails;

/**
 * Base of the payment details screen's binding, as the data-binding compiler generates it: the
 * views it binds (the toolbar and header includes are its two observed fields) and its variable.
 */
public abstract class PaymentDetailsBaseBinding extends LayoutBinding {

    @NonNull
    public final PaymentDetailsHeaderBinding paymentDetailsHeader;

    @NonNull
    public final AppBarBinding toolbar;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final View rootLayout;

    @Nullable
    protected PaymentDetails mPaymentDetails;

    /** The view the layout holds in other configurations only comes as null. */
    protected PaymentDetailsBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, PaymentDetailsHeaderBinding paymentDetailsHeader, AppBarBinding toolbar, LinearLayout headerLayout, View otherConfigurationView, View rootLayout) {
        super(bindingComponent, root, 2);
        this.paymentDetailsHeader = paymentDetailsHeader;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
    }
}
