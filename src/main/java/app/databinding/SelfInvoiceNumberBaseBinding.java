/*
 * Holds the self-invoice number row's text view and its container, plus the number string a
 * subclass binds. The constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The self-invoice number row (self_invoice_number_layout) with its one bound text. */
public abstract class SelfInvoiceNumberBaseBinding extends LayoutBinding {
    @NonNull
    public final TextView selfInvoiceNumberView;

    @NonNull
    public final LinearLayout selfInvoiceNumberContainer;

    @Bindable
    @Nullable
    protected String mSelfInvoiceNumber;

    public SelfInvoiceNumberBaseBinding(DataBindingComponent bindingComponent, View root,
            TextView selfInvoiceNumberView, LinearLayout selfInvoiceNumberContainer) {
        // The cast hands the component to LayoutBinding's constructor as a plain Object.
        super((Object) bindingComponent, root, 0);
        this.selfInvoiceNumberView = selfInvoiceNumberView;
        this.selfInvoiceNumberContainer = selfInvoiceNumberContainer;
    }
}
