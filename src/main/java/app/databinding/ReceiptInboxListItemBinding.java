/*
 * Binds one receipt inbox row to a ReceiptInboxList. setVariable accepts only id 10, stores the
 * receipt, sets the dirty bit and requests a rebind. executeBindings then copies seven of the
 * receipt's values, from file name to created time, into text views. hasPendingBindings is true
 * while any dirty bit remains, and invalidateAll sets the same bit as setVariable. rootCard and
 * image1 are held for callers, but no binding writes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.ReceiptInboxList;

/**
 * Binding of layout/receipt_inbox_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in;
 * variable 10 is the row's receipt.
 */
public class ReceiptInboxListItemBinding extends LayoutBinding {

    /**
     * Null: this binding keeps no table of views that have only ids.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final RobotoRegularTextView textView6;
    @NonNull
    public final MaterialCardView rootCard;
    @NonNull
    public final RobotoMediumTextView textView2;
    @NonNull
    public final RobotoRegularTextView textView3;
    @NonNull
    public final ShapeableImageView image1;
    @NonNull
    public final RobotoRegularTextView textView4;
    @NonNull
    public final RobotoRegularTextView textView7;
    @NonNull
    public final RobotoRegularTextView textView8;
    @NonNull
    public final RobotoRegularTextView textView5;

    @Nullable
    public ReceiptInboxList mReceiptInboxList;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public ReceiptInboxListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView textView6, MaterialCardView rootCard, RobotoMediumTextView textView2, RobotoRegularTextView textView3, ShapeableImageView image1, RobotoRegularTextView textView4, RobotoRegularTextView textView7, RobotoRegularTextView textView8, RobotoRegularTextView textView5) {
        super(bindingComponent, root, 0);
        this.textView6 = textView6;
        this.rootCard = rootCard;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.image1 = image1;
        this.textView4 = textView4;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView5 = textView5;
    }

    @Override
    public void invalidateAll() {
        // Uses bit 0x1, the same bit setVariable sets, so either call leaves hasPendingBindings
        // true until the next pass.
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // Variable 10 is the row's receipt; other ids are not this layout's.
        if (10 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for any other type; null is accepted and blanks all
        // seven texts on the next pass.
        mReceiptInboxList = (ReceiptInboxList) variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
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
        // Clears the flags before reading the receipt, so a setVariable that lands after this
        // point leaves its bit set and gets its own pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // There is no mask check: each call rewrites all seven texts, whatever bits were set. A
        // null receipt passes null to each setter, which empties the views rather than keeping
        // earlier text.
        ReceiptInboxList receiptInboxList = mReceiptInboxList;
        TextViewBindingAdapter.setText(textView2, receiptInboxList == null ? null : receiptInboxList.getFileName());
        TextViewBindingAdapter.setText(textView3, receiptInboxList == null ? null : receiptInboxList.getVendorName());
        TextViewBindingAdapter.setText(textView4, receiptInboxList == null ? null : receiptInboxList.getScannedReceiptDateFormatted());
        TextViewBindingAdapter.setText(textView5, receiptInboxList == null ? null : receiptInboxList.getScannedAmountFormatted());
        TextViewBindingAdapter.setText(textView6, receiptInboxList == null ? null : receiptInboxList.getSourceFormatted());
        TextViewBindingAdapter.setText(textView7, receiptInboxList == null ? null : receiptInboxList.getUploadedBy());
        TextViewBindingAdapter.setText(textView8, receiptInboxList == null ? null : receiptInboxList.getCreatedTimeFormatted());
    }
}
