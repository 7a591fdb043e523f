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
public class TaxAuthorityListItemBinding extends LayoutBinding {

    @NonNull
    public final RobotoRegularTextView subtitleText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoRegularTextView titleText;

    @Nullable
    public TaxAuthority mTaxAuthority;

    public long mDirtyFlags = -1L;

    public TaxAuthorityListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView subtitleText, LinearLayout rootLayout, RobotoRegularTextView titleText) {
        super(bindingComponent, root, 0);
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 10 is the row's tax authority; other ids are not this layout's.
        if (10 != variableId) {
            return false;
        }
        mTaxAuthority = (TaxAuthority) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TaxAuthority taxAuthority = mTaxAuthority;
        TextViewBindingAdapter.setText(titleText, taxAuthority == null ? null : taxAuthority.getTax_authority_name());
        TextViewBindingAdapter.setText(subtitleText, taxAuthority == null ? null : taxAuthority.getDescription());
    }
}
