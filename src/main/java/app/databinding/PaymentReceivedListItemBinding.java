/*
 * Binds one payment received row in two steps. The public constructor maps the row layout's five
 * tagged views into an array, and the private one takes them out by index, clears their binding
 * tags and marks everything dirty. showRow writes the row's customer, date, payment mode and
 * amount into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.PaymentReceivedList;

/**
 * Binding of layout/payment_received_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's PaymentReceivedList; the row
 * shows its customer, date, payment mode and amount.
 */
public class PaymentReceivedListItemBinding extends RecordRowBinding<PaymentReceivedList> {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView customerName;
    @NonNull
    public final RobotoRegularTextView paymentDate;
    @NonNull
    public final RobotoRegularTextView paymentMode;
    @NonNull
    public final RobotoMediumTextView amount;

    public PaymentReceivedListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a five-slot array from the views' binding tags, with no included
        // layouts and no id table. The slot indices read below must match the tag numbers in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private PaymentReceivedListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, PaymentReceivedList.class);
        this.rootLayout = (LinearLayout) bindings[0];
        // Binding tags are cleared once each view is captured. setRootTag then ties the root to
        // this binding, and invalidateAll at the end schedules the first pass.
        this.rootLayout.setTag(null);
        this.customerName = (RobotoMediumTextView) bindings[1];
        this.customerName.setTag(null);
        this.paymentDate = (RobotoRegularTextView) bindings[2];
        this.paymentDate.setTag(null);
        this.paymentMode = (RobotoRegularTextView) bindings[3];
        this.paymentMode.setTag(null);
        this.amount = (RobotoMediumTextView) bindings[4];
        this.amount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void showRow(@Nullable PaymentReceivedList paymentReceivedList) {
        TextViewBindingAdapter.setText(this.customerName, paymentReceivedList != null ? paymentReceivedList.getCustomer_name() : null);
        TextViewBindingAdapter.setText(this.paymentDate, paymentReceivedList != null ? paymentReceivedList.getDate_formatted() : null);
        TextViewBindingAdapter.setText(this.paymentMode, paymentReceivedList != null ? paymentReceivedList.getPayment_mode_formatted() : null);
        TextViewBindingAdapter.setText(this.amount, paymentReceivedList != null ? paymentReceivedList.getAmount_formatted() : null);
    }
}
