/*
 * Abstract data-binding base for one bills list row. It holds three text views and a bindable
 * BillsList value, and a layout-specific subclass does the actual binding work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.BillsList;

public abstract class BillsListBinding extends ViewDataBinding {
    @NonNull
    public final RobotoMediumTextView primaryText;

    @NonNull
    public final RobotoMediumTextView secondaryText;

    @NonNull
    public final RobotoRegularTextView amountText;

    @Bindable
    public BillsList bills;

    public BillsListBinding(View _root, DataBindingComponent _bindingComponent,
            RobotoMediumTextView primaryText, RobotoMediumTextView secondaryText,
            RobotoRegularTextView amountText) {
        // The third argument is the count of observable local fields. With 0, this base does not
        // watch the bound BillsList for changes.
        super((Object) _bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.amountText = amountText;
    }
}
