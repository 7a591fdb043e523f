package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.list.transaction.InvoiceList;

/**
 * Binding of layout/invoice_classic_item_list, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's InvoiceList; the row shows
 * its number, customer, date, total and status. The status is coloured through
 * EntityHelper.getColorForStatus(status, "invoices").
 */
public class InvoiceClassicItemListBinding extends TransactionRowBinding<InvoiceList> {

    public InvoiceClassicItemListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, InvoiceList.class, "invoices");
    }

    @NonNull
    @Override
    protected String[] rowFields(@NonNull InvoiceList invoice) {
        return new String[] {
                invoice.getInvoice_number(),
                invoice.getContact_name(),
                invoice.getDate_formatted(),
                invoice.getTotal_formatted(),
                invoice.getStatus_formatted(),
                invoice.getStatus()
        };
    }
}
