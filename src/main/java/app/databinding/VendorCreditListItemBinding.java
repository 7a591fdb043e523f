package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.VendorCreditsList;
import app.entity.EntityHelper;

/**
 * Binding of layout/vendor_credit_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's VendorCreditsList; the row
 * shows its number, vendor, date, total and status. The status is coloured through
 * EntityHelper.getColorForStatus(status, "vendor_credits").
 */
public class VendorCreditListItemBinding extends RecordRowBinding<VendorCreditsList> {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView vendorCreditNumber;
    @NonNull
    public final RobotoRegularTextView vendorName;
    @NonNull
    public final RobotoRegularTextView vendorCreditDate;
    @NonNull
    public final RobotoMediumTextView totalAmount;
    @NonNull
    public final RobotoMediumTextView statusText;

    public VendorCreditListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private VendorCreditListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, VendorCreditsList.class);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vendorCreditNumber = (RobotoMediumTextView) bindings[1];
        this.vendorCreditNumber.setTag(null);
        this.vendorName = (RobotoRegularTextView) bindings[2];
        this.vendorName.setTag(null);
        this.vendorCreditDate = (RobotoRegularTextView) bindings[3];
        this.vendorCreditDate.setTag(null);
        this.totalAmount = (RobotoMediumTextView) bindings[4];
        this.totalAmount.setTag(null);
        this.statusText = (RobotoMediumTextView) bindings[5];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void showRow(@Nullable VendorCreditsList vendorCreditsList) {
        TextViewBindingAdapter.setText(this.vendorCreditNumber, vendorCreditsList != null ? vendorCreditsList.getVendor_credit_number() : null);
        TextViewBindingAdapter.setText(this.vendorName, vendorCreditsList != null ? vendorCreditsList.getVendor_name() : null);
        TextViewBindingAdapter.setText(this.vendorCreditDate, vendorCreditsList != null ? vendorCreditsList.getDate_formatted() : null);
        TextViewBindingAdapter.setText(this.totalAmount, vendorCreditsList != null ? vendorCreditsList.getTotal_formatted() : null);
        TextViewBindingAdapter.setText(this.statusText, vendorCreditsList != null ? vendorCreditsList.getStatus_formatted() : null);
        // A null row still gets the default colour, as the status lookup falls back to it.
        int statusColor = EntityHelper.INSTANCE.getColorForStatus(vendorCreditsList != null ? vendorCreditsList.getStatus() : null, "vendor_credits");
        this.statusText.setTextColor(getRoot().getContext().getResources().getColor(statusColor));
    }
}
