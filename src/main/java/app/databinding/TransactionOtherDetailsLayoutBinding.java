/*
 * Holds the binding of a transaction's other-details screen: a NestedScrollView and fourteen
 * included sections, among them addresses, shipping, billing, VAT, tax, notes, attachments,
 * approval history and a footer. Only the scroll view is marked non-null, and each include field
 * may be null, so callers must test a section before using it. No variables or expressions are
 * bound, so executeBindings only clears mDirtyFlags. The flag starts at -1, invalidateAll sets it
 * to 1 and requests a rebind, and hasPendingBindings is true while the flag is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/transaction_other_details_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class TransactionOtherDetailsLayoutBinding extends LayoutBinding {

    /**
     * Both static tables stay null because the mapper hands every view and include straight to the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public final AddressLayoutIncludeBinding addressInclude;
    @Nullable
    public final DeliveryAddressIncludeBinding deliveryAddressInclude;
    @Nullable
    public final DispatchFromAddressIncludeBinding dispatchFromAddressInclude;
    @Nullable
    public final TransactionOtherDetailsShippingIncludeBinding shippingInclude;
    @Nullable
    public final TransactionOtherDetailsResignIncludeBinding resignInclude;
    @Nullable
    public final TransactionOtherDetailsBillingIncludeBinding billingInclude;
    @Nullable
    public final TransactionOtherDetailsVatIncludeBinding vatInclude;
    @Nullable
    public final TransactionOtherDetailsTaxIncludeBinding taxInclude;
    @Nullable
    public final TransactionDetailsBinding2 detailsInclude;
    @Nullable
    public final ApprovalHistoryIncludeBinding approvalHistoryInclude;
    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    public final TransactionOtherDetailsNotesIncludeBinding notesInclude;
    @Nullable
    public final TransactionOtherDetailsAttachmentIncludeBinding attachmentInclude;
    @Nullable
    public final DetailsBinding2 otherDetailsInclude;
    @Nullable
    public final TransactionOtherDetailsFooterIncludeBinding footerInclude;

    /**
     * -1 keeps a new binding pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Takes the mapped views and includes in field order and stores them unchecked. The 0 means no
     * local fields are observed.
     */
    public TransactionOtherDetailsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AddressLayoutIncludeBinding addressInclude, DeliveryAddressIncludeBinding deliveryAddressInclude, DispatchFromAddressIncludeBinding dispatchFromAddressInclude, TransactionOtherDetailsShippingIncludeBinding shippingInclude, TransactionOtherDetailsResignIncludeBinding resignInclude, TransactionOtherDetailsBillingIncludeBinding billingInclude, TransactionOtherDetailsVatIncludeBinding vatInclude, TransactionOtherDetailsTaxIncludeBinding taxInclude, TransactionDetailsBinding2 detailsInclude, ApprovalHistoryIncludeBinding approvalHistoryInclude, NestedScrollView scrollView, TransactionOtherDetailsNotesIncludeBinding notesInclude, TransactionOtherDetailsAttachmentIncludeBinding attachmentInclude, DetailsBinding2 otherDetailsInclude, TransactionOtherDetailsFooterIncludeBinding footerInclude) {
        super(bindingComponent, root, 0);
        this.addressInclude = addressInclude;
        this.deliveryAddressInclude = deliveryAddressInclude;
        this.dispatchFromAddressInclude = dispatchFromAddressInclude;
        this.shippingInclude = shippingInclude;
        this.resignInclude = resignInclude;
        this.billingInclude = billingInclude;
        this.vatInclude = vatInclude;
        this.taxInclude = taxInclude;
        this.detailsInclude = detailsInclude;
        this.approvalHistoryInclude = approvalHistoryInclude;
        this.scrollView = scrollView;
        this.notesInclude = notesInclude;
        this.attachmentInclude = attachmentInclude;
        this.otherDetailsInclude = otherDetailsInclude;
        this.footerInclude = footerInclude;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true again until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll takes. With no
            // expressions, resetting it is the whole of the bind.
            mDirtyFlags = 0;
        }
        // No expressions: the views keep what the layout gives them.
    }
}
