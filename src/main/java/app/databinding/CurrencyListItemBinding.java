/*
 * Binds a currency row. The public constructor finds the tagged views through mapBindings, and
 * showRow writes the currency's code and formatted name into them.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.settings.misc.Currency;

/**
 * Binding of layout/currency_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's currency.
 */
public class CurrencyListItemBinding extends RecordRowBinding<Currency> {

    @NonNull
    public final RobotoMediumTextView currencyCode;
    @NonNull
    public final RobotoRegularTextView currencyName;

    public CurrencyListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root (slot 0) and the views with binding tags, 1 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * Slot 1 must be the code view and slot 2 the name view, as the layout's binding tags set
     * them. Each tag is cleared once its view is taken.
     */
    private CurrencyListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, Currency.class);
        this.currencyCode = (RobotoMediumTextView) bindings[1];
        this.currencyCode.setTag(null);
        this.currencyName = (RobotoRegularTextView) bindings[2];
        this.currencyName.setTag(null);
        root.setTag(null);
        // setRootTag and invalidateAll come after every field is set, so anything they start finds
        // both views in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void showRow(@Nullable Currency currency) {
        TextViewBindingAdapter.setText(currencyCode, currency == null ? null : currency.getCurrency_code());
        TextViewBindingAdapter.setText(currencyName, currency == null ? null : currency.getCurrency_name_formatted());
    }
}
