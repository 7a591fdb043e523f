/*
 * Binds one payment link row: the mapper supplies the root and five text views, and the row's
 * PaymentLinksList arrives through setVariable under id 10. Two dirty bits drive rebinding: bit 0
 * marks a new variable and bit 1 marks invalidateAll. executeBindings takes and clears both under
 * a lock, then writes the number, customer, expiry, amount and status. It also colours the status
 * text with the colour resource EntityHelper returns for the status.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.entity.EntityHelper;
import com.zoho.invoice.model.list.transaction.PaymentLinksList;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/payments_link_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 * Variable 10 is the row's PaymentLinksList: its number, customer, expiry, amount and status
 * (coloured through EntityHelper.getColorForStatus).
 */
public class PaymentsLinkListItemBinding extends LayoutBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final View rootLayout;
    @NonNull
    public final RobotoMediumTextView textView1;
    @NonNull
    public final RobotoMediumTextView textView4;
    @NonNull
    public final RobotoMediumTextView textView5;
    @NonNull
    public final RobotoRegularTextView textView3;
    @NonNull
    public final RobotoRegularTextView textView2;

    @Nullable
    protected PaymentLinksList mPaymentLinksList;

    /**
     * All bits are set at start, so the first executeBindings passes its mask check even before
     * any variable is set, and it then writes the views from a null list.
     */
    public long dirtyFlags = -1L;

    /**
     * Here root comes before rootLayout and the binding component is third, so the mapper must
     * pass the arguments in exactly this order.
     */
    public PaymentsLinkListItemBinding(@NonNull View root, View rootLayout, @Nullable DataBindingComponent bindingComponent, RobotoMediumTextView textView1, RobotoMediumTextView textView4, RobotoMediumTextView textView5, RobotoRegularTextView textView3, RobotoRegularTextView textView2) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView3 = textView3;
        this.textView2 = textView2;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 10 is refused with false and leaves the stored row unchanged.
        if (10 != variableId) {
            return false;
        }
        this.mPaymentLinksList = (PaymentLinksList) variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding about the new variable, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The mask covers both bits. After setVariable alone, flags is 0x1 and 0x1 & 0x3 is 1, so
        // the views are written. After a pass with nothing new, flags is 0 and the method returns
        // early.
        if ((flags & 0x3L) == 0) {
            return;
        }
        PaymentLinksList paymentLinksList = mPaymentLinksList;
        TextViewBindingAdapter.setText(this.textView1, paymentLinksList != null ? paymentLinksList.getPayment_link_number() : null);
        TextViewBindingAdapter.setText(this.textView2, paymentLinksList != null ? paymentLinksList.getCustomer_name() : null);
        TextViewBindingAdapter.setText(this.textView3, paymentLinksList != null ? paymentLinksList.getExpiry_time_formatted() : null);
        TextViewBindingAdapter.setText(this.textView4, paymentLinksList != null ? paymentLinksList.getPayment_amount() : null);
        TextViewBindingAdapter.setText(this.textView5, paymentLinksList != null ? paymentLinksList.getStatus_formatted() : null);
        // The colour is looked up even for a null row, which passes a null status to EntityHelper
        // under the payment_links key. The returned resource id is then resolved against the
        // root's resources.
        int statusColor = EntityHelper.INSTANCE.getColorForStatus(paymentLinksList != null ? paymentLinksList.getStatus() : null, "payment_links");
        this.textView5.setTextColor(getRoot().getContext().getResources().getColor(statusColor));
    }
}
