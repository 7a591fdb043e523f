package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.list.transaction.SalesReceiptList;

/**
 * Binding of layout/sales_receipt_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's SalesReceiptList; the row
 * shows its number, customer, date, total and status. The status is coloured through
 * EntityHelper.getColorForStatus(status, "sales_receipt").
 */
public class SalesReceiptListItemBinding extends TransactionRowBinding<SalesReceiptList> {

    public SalesReceiptListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, SalesReceiptList.class, "sales_receipt");
    }

    @NonNull
    @Override
    protected String[] rowFields(@NonNull SalesReceiptList salesReceipt) {
        return new String[] {
                salesReceipt.getReceipt_number(),
                salesReceipt.getContact_name(),
                salesReceipt.getDate_formatted(),
                salesReceipt.getTotal_formatted(),
                salesReceipt.getStatus_formatted(),
                salesReceipt.getStatus()
        };
    }
}
