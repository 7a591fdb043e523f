/*
 * Binds a compact customer row. The views arrive ready from the mapper, and showRow puts a
 * customer's name, email, phone and mobile into four of them. The constructor only stores the
 * views; it clears no tags and calls no rebind itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.CustomersList;

/**
 * Binding of layout/customers_compact_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in;
 * variable 10 is the row's customer.
 */
public class CustomersCompactListItemBinding extends RecordRowBinding<CustomersList> {

    /**
     * Public, static and always null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RobotoRegularTextView textView1;
    @NonNull
    public final RobotoMediumTextView textView2;
    /**
     * Held for callers; showRow never writes it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView textView4;
    @NonNull
    public final RobotoRegularTextView textView3;

    /**
     * The class passed to the parent is the row type, matching the generic parameter
     * CustomersList.
     */
    public CustomersCompactListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView textView1, RobotoMediumTextView textView2, ConstraintLayout rootLayout, RobotoMediumTextView textView4, RobotoRegularTextView textView3) {
        super(bindingComponent, root, CustomersList.class);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.rootLayout = rootLayout;
        this.textView4 = textView4;
        this.textView3 = textView3;
    }

    @Override
    protected void showRow(@Nullable CustomersList customersList) {
        TextViewBindingAdapter.setText(textView2, customersList == null ? null : customersList.getContact_name());
        TextViewBindingAdapter.setText(textView3, customersList == null ? null : customersList.getEmail());
        TextViewBindingAdapter.setText(textView1, customersList == null ? null : customersList.getPhone_formatted());
        TextViewBindingAdapter.setText(textView4, customersList == null ? null : customersList.getMobile_formatted());
    }
}
