package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.list.transaction.RecurringInvoiceList;

/**
 * Binding of layout/recurring_invoice_list_item, hand-written in the form the data-binding
 * compiler generates (no binding compiler runs here). Variable 10 is the row's
 * RecurringInvoiceList; the row shows its profile name, customer, next invoice date, total and
 * status. The status is coloured through EntityHelper.getColorForStatus(status,
 * "recurring_invoices").
 */
public class RecurringInvoiceListItemBinding extends TransactionRowBinding<RecurringInvoiceList> {

    public RecurringInvoiceListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, RecurringInvoiceList.class, "recurring_invoices");
    }

    @NonNull
    @Override
    protected String[] rowFields(@NonNull RecurringInvoiceList recurringInvoice) {
        return new String[] {
                recurringInvoice.getRecurrence_name(),
                recurringInvoice.getCustomer_name(),
                recurringInvoice.getNext_invoice_date_formatted(),
                recurringInvoice.getTotal_formatted(),
                recurringInvoice.getStatus_formatted(),
                recurringInvoice.getStatus()
        };
    }
}
