/*
 * Binds a list row that shows one tax exemption in three text views. The views arrive already
 * mapped through the constructor, and RecordRowBinding is given TaxExemption as the row's record
 * type. The showRow override writes the exemption's code, formatted type and description into the
 * title, subtitle and detail views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.modules.taxes.model.TaxExemption;

/**
 * Binding of layout/tax_exemption_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in;
 * variable 10 is the row's tax exemption.
 */
public class TaxExemptionListItemBinding extends RecordRowBinding<TaxExemption> {

    @NonNull
    public final RobotoRegularTextView detailText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoRegularTextView titleText;
    @NonNull
    public final RobotoRegularTextView subtitleText;

    public TaxExemptionListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView detailText, LinearLayout rootLayout, RobotoRegularTextView titleText, RobotoRegularTextView subtitleText) {
        // The base gets TaxExemption.class as the record type, and the four views are stored only
        // after super returns, so anything the base constructor called back into here would still
        // see them as null.
        super(bindingComponent, root, TaxExemption.class);
        this.detailText = detailText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    protected void showRow(@Nullable TaxExemption taxExemption) {
        // A null exemption passes null to each setText, which blanks all three views instead of
        // leaving earlier text in place.
        TextViewBindingAdapter.setText(titleText, taxExemption == null ? null : taxExemption.getTax_exemption_code());
        TextViewBindingAdapter.setText(subtitleText, taxExemption == null ? null : taxExemption.getType_formatted());
        TextViewBindingAdapter.setText(detailText, taxExemption == null ? null : taxExemption.getDescription());
    }
}
