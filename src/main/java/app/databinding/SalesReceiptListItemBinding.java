package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.SalesReceiptList;
import app.entity.EntityHelper;

/**
 * Binding of layout/sales_receipt_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's SalesReceiptList; the row
 * shows its number, customer, date, total and status. The status is coloured through
 * EntityHelper.getColorForStatus(status, "sales_receipt").
 */
public class SalesReceiptListItemBinding extends RecordRowBinding<SalesReceiptList> {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView receiptNumber;
    @NonNull
    public final RobotoRegularTextView contactName;
    @NonNull
    public final RobotoRegularTextView receiptDate;
    @NonNull
    public final RobotoMediumTextView totalAmount;
    @NonNull
    public final RobotoMediumTextView statusText;

    public SalesReceiptListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private SalesReceiptListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, SalesReceiptList.class);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiptNumber = (RobotoMediumTextView) bindings[1];
        this.receiptNumber.setTag(null);
        this.contactName = (RobotoRegularTextView) bindings[2];
        this.contactName.setTag(null);
        this.receiptDate = (RobotoRegularTextView) bindings[3];
        this.receiptDate.setTag(null);
        this.totalAmount = (RobotoMediumTextView) bindings[4];
        this.totalAmount.setTag(null);
        this.statusText = (RobotoMediumTextView) bindings[5];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void showRow(@Nullable SalesReceiptList salesReceiptList) {
        TextViewBindingAdapter.setText(this.receiptNumber, salesReceiptList != null ? salesReceiptList.getReceipt_number() : null);
        TextViewBindingAdapter.setText(this.contactName, salesReceiptList != null ? salesReceiptList.getContact_name() : null);
        TextViewBindingAdapter.setText(this.receiptDate, salesReceiptList != null ? salesReceiptList.getDate_formatted() : null);
        TextViewBindingAdapter.setText(this.totalAmount, salesReceiptList != null ? salesReceiptList.getTotal_formatted() : null);
        TextViewBindingAdapter.setText(this.statusText, salesReceiptList != null ? salesReceiptList.getStatus_formatted() : null);
        // A null row still gets the default colour, as the status lookup falls back to it.
        int statusColor = EntityHelper.INSTANCE.getColorForStatus(salesReceiptList != null ? salesReceiptList.getStatus() : null, "sales_receipt");
        this.statusText.setTextColor(getRoot().getContext().getResources().getColor(statusColor));
    }
}
