/*
 * Abstract base for the tax row binding: it holds the row's country text, layout and percentage
 * text, plus a tax field for a subclass to bind. It passes zero as LayoutBinding's third argument,
 * so this layout tracks no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.modules.taxes.model.Tax;

/**
 * Base of the tax row binding, as the data-binding compiler generates it: the views it binds and its variable.
 */
public abstract class TaxItemBindingBase extends LayoutBinding {

    @NonNull
    public final RobotoRegularTextView taxCountryText;

    @NonNull
    public final LinearLayout taxItemLayout;

    @NonNull
    public final RobotoRegularTextView taxPercText;

    /**
     * Stays null until a subclass sets it; it is protected so the concrete binding can read it
     * when it binds.
     */
    @Nullable
    protected Tax tax;

    protected TaxItemBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView taxCountryText, LinearLayout taxItemLayout, RobotoRegularTextView taxPercText) {
        super(bindingComponent, root, 0);
        this.taxCountryText = taxCountryText;
        this.taxItemLayout = taxItemLayout;
        this.taxPercText = taxPercText;
    }
}
