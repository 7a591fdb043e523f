package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.list.transaction.VendorCreditsList;

/**
 * Binding of layout/vendor_credit_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's VendorCreditsList; the row
 * shows its number, vendor, date, total and status. The status is coloured through
 * EntityHelper.getColorForStatus(status, "vendor_credits").
 */
public class VendorCreditListItemBinding extends TransactionRowBinding<VendorCreditsList> {

    public VendorCreditListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, VendorCreditsList.class, "vendor_credits");
    }

    @NonNull
    @Override
    protected String[] rowFields(@NonNull VendorCreditsList vendorCredit) {
        return new String[] {
                vendorCredit.getVendor_credit_number(),
                vendorCredit.getVendor_name(),
                vendorCredit.getDate_formatted(),
                vendorCredit.getTotal_formatted(),
                vendorCredit.getStatus_formatted(),
                vendorCredit.getStatus()
        };
    }
}
