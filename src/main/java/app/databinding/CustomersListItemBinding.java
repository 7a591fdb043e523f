/*
 * Binds a full customer row. The public constructor finds four tagged views through mapBindings,
 * and the private one takes them from the returned array. showRow writes the customer's name,
 * email and two formatted receivable amounts.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.CustomersList;

/**
 * Binding of layout/customers_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's customer.
 */
public class CustomersListItemBinding extends RecordRowBinding<CustomersList> {

    @NonNull
    public final RobotoMediumTextView contactName;
    @NonNull
    public final RobotoRegularTextView email;
    @NonNull
    public final RobotoRegularTextView outstandingAmount;
    @NonNull
    public final RobotoRegularTextView unusedCreditsAmount;

    public CustomersListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root (slot 0) and the views with binding tags, 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * Slots 1 to 4 must hold the name, email, outstanding and unused-credits views, in that order.
     * A view of another type in a slot fails its cast. Each view's tag is cleared once the view is
     * taken.
     */
    private CustomersListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, CustomersList.class);
        this.contactName = (RobotoMediumTextView) bindings[1];
        this.contactName.setTag(null);
        this.email = (RobotoRegularTextView) bindings[2];
        this.email.setTag(null);
        this.outstandingAmount = (RobotoRegularTextView) bindings[3];
        this.outstandingAmount.setTag(null);
        this.unusedCreditsAmount = (RobotoRegularTextView) bindings[4];
        this.unusedCreditsAmount.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // Runs last, once all four fields and the root tag are set.
        invalidateAll();
    }

    @Override
    protected void showRow(@Nullable CustomersList customersList) {
        TextViewBindingAdapter.setText(contactName, customersList == null ? null : customersList.getContact_name());
        TextViewBindingAdapter.setText(email, customersList == null ? null : customersList.getEmail());
        TextViewBindingAdapter.setText(outstandingAmount, customersList == null ? null : customersList.getOutstanding_receivable_amount_formatted());
        TextViewBindingAdapter.setText(unusedCreditsAmount, customersList == null ? null : customersList.getUnused_credits_receivable_amount_formatted());
    }
}
