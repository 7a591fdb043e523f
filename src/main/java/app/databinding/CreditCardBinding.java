/*
 * Abstract data-binding base that pairs a single LinearLayout container with a bindable CreditCard
 * value, leaving the binding logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.invoice.clientapi.invoices.CreditCard;

public abstract class CreditCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @Bindable
    public CreditCard creditCard;

    public CreditCardBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container) {
        // With a local field count of 0, this base tracks no observable fields for the layout.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
    }
}
