/*
 * Binds one retainer invoice record to the views of a list row. setVariable stores the record and
 * raises one dirty bit, and invalidateAll raises another. executeBindings clears both bits, copies
 * the record's fields into seven text views and colours the status text. The dirty flags are
 * shared by those three methods and by hasPendingBindings, so every read or write of them happens
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.entity.EntityHelper;
import com.zoho.invoice.model.list.transaction.RetainerInvoiceList;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/retainer_invoice_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 * Variable 10 is the row's RetainerInvoiceList: its number, customer, date, total, reference,
 * status (coloured through EntityHelper.getColorForStatus) and drawn status.
 */
public class RetainerInvoiceListItemBinding extends LayoutBinding {

    /**
     * Always null here: the binding keeps no id table for its views.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final AppCompatImageView image8;
    @NonNull
    public final RobotoMediumTextView textView1;
    @NonNull
    public final RobotoRegularTextView textView2;
    @NonNull
    public final RobotoMediumTextView textView7;
    @NonNull
    public final RobotoMediumTextView textView4;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoRegularTextView textView3;
    @NonNull
    public final RobotoRegularTextView textView5;
    @NonNull
    public final RobotoMediumTextView textView6;

    /**
     * Set only through setVariable with id 10. It stays null until then, and a bind with no record
     * writes null into every bound text view.
     */
    @Nullable
    protected RetainerInvoiceList mRetainerInvoiceList;

    /**
     * Starts with all 64 bits set, so the first executeBindings passes the 0x3 check and fills the
     * row even if no record was ever set.
     */
    public long dirtyFlags = -1L;

    public RetainerInvoiceListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView image8, RobotoMediumTextView textView1, RobotoRegularTextView textView2, RobotoMediumTextView textView7, RobotoMediumTextView textView4, LinearLayout rootLayout, RobotoRegularTextView textView3, RobotoRegularTextView textView5, RobotoMediumTextView textView6) {
        super(bindingComponent, root, 0);
        this.image8 = image8;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView7 = textView7;
        this.textView4 = textView4;
        this.rootLayout = rootLayout;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh. It is one of the two bits executeBindings checks, so
            // the row redraws even when the record itself has not changed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1, until executeBindings clears
            // the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id belongs to another binding; returning false tells the caller the variable
        // was not taken.
        if (10 != variableId) {
            return false;
        }
        // A non-null object of another type makes this cast throw ClassCastException. Null is
        // accepted and blanks the row on the next bind.
        this.mRetainerInvoiceList = (RetainerInvoiceList) variable;
        synchronized (this) {
            // Bit 0x1 means the record changed. ORing it in keeps a pending 0x2 from
            // invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // Observers of property 10 are told about the new record before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Copying and clearing the flags in one locked step means a setVariable that runs during
        // the bind sets a new bit and schedules another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: flags of 0x1 from setVariable give 0x1 & 0x3 = 1, so the row binds. Flags of 0
        // mean nothing changed, and the views are left as they are.
        if ((flags & 0x3L) == 0) {
            return;
        }
        // Read once into a local, so all seven texts and the colour come from the same record.
        RetainerInvoiceList retainerInvoiceList = mRetainerInvoiceList;
        TextViewBindingAdapter.setText(this.textView1, retainerInvoiceList != null ? retainerInvoiceList.getRetainerinvoice_number() : null);
        TextViewBindingAdapter.setText(this.textView2, retainerInvoiceList != null ? retainerInvoiceList.getCustomer_name() : null);
        TextViewBindingAdapter.setText(this.textView3, retainerInvoiceList != null ? retainerInvoiceList.getDate_formatted() : null);
        TextViewBindingAdapter.setText(this.textView4, retainerInvoiceList != null ? retainerInvoiceList.getTotal_formatted() : null);
        TextViewBindingAdapter.setText(this.textView5, retainerInvoiceList != null ? retainerInvoiceList.getReference_number() : null);
        TextViewBindingAdapter.setText(this.textView7, retainerInvoiceList != null ? retainerInvoiceList.getDrawn_status_formatted() : null);
        TextViewBindingAdapter.setText(this.textView6, retainerInvoiceList != null ? retainerInvoiceList.getStatus_formatted() : null);
        // With no record, a null status is still passed in under the key retainerinvoices.
        int statusColor = EntityHelper.INSTANCE.getColorForStatus(retainerInvoiceList != null ? retainerInvoiceList.getStatus() : null, "retainerinvoices");
        // The returned int is used as a colour resource id and resolved through the root view's
        // context. The colour goes on textView6, which received the status text just above.
        this.textView6.setTextColor(getRoot().getContext().getResources().getColor(statusColor));
    }
}
