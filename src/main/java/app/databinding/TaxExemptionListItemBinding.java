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
public class TaxExemptionListItemBinding extends LayoutBinding {

    @NonNull
    public final RobotoRegularTextView detailText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoRegularTextView titleText;
    @NonNull
    public final RobotoRegularTextView subtitleText;

    @Nullable
    public TaxExemption mTaxExemption;

    public long mDirtyFlags = -1L;

    public TaxExemptionListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView detailText, LinearLayout rootLayout, RobotoRegularTextView titleText, RobotoRegularTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.detailText = detailText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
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
        // Variable 10 is the row's tax exemption; other ids are not this layout's.
        if (10 != variableId) {
            return false;
        }
        mTaxExemption = (TaxExemption) variable;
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
        TaxExemption taxExemption = mTaxExemption;
        TextViewBindingAdapter.setText(titleText, taxExemption == null ? null : taxExemption.getTax_exemption_code());
        TextViewBindingAdapter.setText(subtitleText, taxExemption == null ? null : taxExemption.getType_formatted());
        TextViewBindingAdapter.setText(detailText, taxExemption == null ? null : taxExemption.getDescription());
    }
}
