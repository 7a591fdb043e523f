package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.modules.taxes.model.TaxAuthority;

/**
 * Binding of layout/tax_authority_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in;
 * variable 10 is the row's tax authority.
 */
public class TaxAuthorityListItemBinding extends RecordRowBinding<TaxAuthority> {

    @NonNull
    public final RobotoRegularTextView subtitleText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoRegularTextView titleText;

    public TaxAuthorityListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView subtitleText, LinearLayout rootLayout, RobotoRegularTextView titleText) {
        super(bindingComponent, root, TaxAuthority.class);
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @Override
    protected void showRow(@Nullable TaxAuthority taxAuthority) {
        TextViewBindingAdapter.setText(titleText, taxAuthority == null ? null : taxAuthority.getTax_authority_name());
        TextViewBindingAdapter.setText(subtitleText, taxAuthority == null ? null : taxAuthority.getDescription());
    }
}
