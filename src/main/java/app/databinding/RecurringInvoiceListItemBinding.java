package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.RecurringInvoiceList;
import app.entity.EntityHelper;

/**
 * Binding of layout/recurring_invoice_list_item, hand-written in the form the data-binding
 * compiler generates (no binding compiler runs here). Variable 10 is the row's
 * RecurringInvoiceList; the row shows its profile name, customer, next invoice date, total and
 * status. The status is coloured through EntityHelper.getColorForStatus(status,
 * "recurring_invoices").
 */
public class RecurringInvoiceListItemBinding extends RecordRowBinding<RecurringInvoiceList> {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView recurrenceName;
    @NonNull
    public final RobotoRegularTextView customerName;
    @NonNull
    public final RobotoRegularTextView nextInvoiceDate;
    @NonNull
    public final RobotoMediumTextView totalAmount;
    @NonNull
    public final RobotoMediumTextView statusText;

    public RecurringInvoiceListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private RecurringInvoiceListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, RecurringInvoiceList.class);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recurrenceName = (RobotoMediumTextView) bindings[1];
        this.recurrenceName.setTag(null);
        this.customerName = (RobotoRegularTextView) bindings[2];
        this.customerName.setTag(null);
        this.nextInvoiceDate = (RobotoRegularTextView) bindings[3];
        this.nextInvoiceDate.setTag(null);
        this.totalAmount = (RobotoMediumTextView) bindings[4];
        this.totalAmount.setTag(null);
        this.statusText = (RobotoMediumTextView) bindings[5];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void showRow(@Nullable RecurringInvoiceList recurringInvoiceList) {
        TextViewBindingAdapter.setText(this.recurrenceName, recurringInvoiceList != null ? recurringInvoiceList.getRecurrence_name() : null);
        TextViewBindingAdapter.setText(this.customerName, recurringInvoiceList != null ? recurringInvoiceList.getCustomer_name() : null);
        TextViewBindingAdapter.setText(this.nextInvoiceDate, recurringInvoiceList != null ? recurringInvoiceList.getNext_invoice_date_formatted() : null);
        TextViewBindingAdapter.setText(this.totalAmount, recurringInvoiceList != null ? recurringInvoiceList.getTotal_formatted() : null);
        TextViewBindingAdapter.setText(this.statusText, recurringInvoiceList != null ? recurringInvoiceList.getStatus_formatted() : null);
        // A null row still gets the default colour, as the status lookup falls back to it.
        int statusColor = EntityHelper.INSTANCE.getColorForStatus(recurringInvoiceList != null ? recurringInvoiceList.getStatus() : null, "recurring_invoices");
        this.statusText.setTextColor(getRoot().getContext().getResources().getColor(statusColor));
    }
}
