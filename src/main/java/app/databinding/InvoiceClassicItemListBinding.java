package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.InvoiceList;
import app.entity.EntityHelper;

/**
 * Binding of layout/invoice_classic_item_list, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's InvoiceList; the row shows
 * its number, customer, date, total and status. The status is coloured through
 * EntityHelper.getColorForStatus(status, "invoices").
 */
public class InvoiceClassicItemListBinding extends RecordRowBinding<InvoiceList> {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView invoiceNumber;
    @NonNull
    public final RobotoRegularTextView contactName;
    @NonNull
    public final RobotoRegularTextView invoiceDate;
    @NonNull
    public final RobotoMediumTextView totalAmount;
    @NonNull
    public final RobotoMediumTextView statusText;

    public InvoiceClassicItemListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private InvoiceClassicItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, InvoiceList.class);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.invoiceNumber = (RobotoMediumTextView) bindings[1];
        this.invoiceNumber.setTag(null);
        this.contactName = (RobotoRegularTextView) bindings[2];
        this.contactName.setTag(null);
        this.invoiceDate = (RobotoRegularTextView) bindings[3];
        this.invoiceDate.setTag(null);
        this.totalAmount = (RobotoMediumTextView) bindings[4];
        this.totalAmount.setTag(null);
        this.statusText = (RobotoMediumTextView) bindings[5];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void showRow(@Nullable InvoiceList invoiceList) {
        TextViewBindingAdapter.setText(this.invoiceNumber, invoiceList != null ? invoiceList.getInvoice_number() : null);
        TextViewBindingAdapter.setText(this.contactName, invoiceList != null ? invoiceList.getContact_name() : null);
        TextViewBindingAdapter.setText(this.invoiceDate, invoiceList != null ? invoiceList.getDate_formatted() : null);
        TextViewBindingAdapter.setText(this.totalAmount, invoiceList != null ? invoiceList.getTotal_formatted() : null);
        TextViewBindingAdapter.setText(this.statusText, invoiceList != null ? invoiceList.getStatus_formatted() : null);
        // A null row still gets the default colour, as the status lookup falls back to it.
        int statusColor = EntityHelper.INSTANCE.getColorForStatus(invoiceList != null ? invoiceList.getStatus() : null, "invoices");
        this.statusText.setTextColor(getRoot().getContext().getResources().getColor(statusColor));
    }
}
