/*
 * Binds one BillsList row and three display switches into a bill-payment layout that shows dates,
 * totals, purchase orders and editable amount and tax fields. setVariable stores a value, sets its
 * dirty bit (1 bill, 2 position, 4 showTaxWithheld, 8 hideInfoText) and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, recomputes only the groups whose
 * bits are set, and writes those values to the views. invalidateAll sets bit 16, which is part of
 * every group mask (17, 18, 20, 24), so the next pass rewrites every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.BillsList;
import com.zoho.invoice.util.NumberUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class BillPaymentBinding extends BillPaymentBaseBinding  {

    /**
     * Gives the payment_amount_layout and error_message ids the binding slots 12 and 13; it is
     * filled once in the static block below.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 1 to 8 mark changed variables and 16 marks a full invalidate; executeBindings adds
     * higher bits (32 to 65536) to record which branch each condition took, and only 64 and 16384
     * are read again later. Guarded by this object's lock.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.payment_amount_layout, 12);
        viewIdMap.put(R.id.error_message, 13);
    }

    /**
     * Passes the views straight to the base class and sets no dirty bits, so nothing is bound
     * until a variable is set or invalidateAll is called.
     */
    public BillPaymentBinding(DataBindingComponent bindingComponent, View root, RobotoRegularEditText amountPaid, RobotoRegularTextView balanceText, RobotoRegularTextView dueOnText, LinearLayout paymentAmountLayout, RobotoRegularTextView billNumber, View divider, RobotoRegularTextView purchaseOrderNumbers, RobotoRegularTextView infoText, RobotoRegularTextView billDate, RobotoRegularTextView billTotal, RobotoRegularEditText taxWithheld, LinearLayout taxWithheldLayout) {
        super(bindingComponent, root, amountPaid, balanceText, dueOnText, paymentAmountLayout, billNumber, divider, purchaseOrderNumbers, infoText, billDate, billTotal, taxWithheld, taxWithheldLayout);
    }

@Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together under the lock means a setVariable call made
        // during this pass sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Copies the fields to locals so the whole pass works on one consistent set of values.
        BillsList billsList = bill;
        int position = this.position;
        Boolean showTaxWithheld = this.showTaxWithheld;
        Boolean hideInfoText = this.hideInfoText;
        // 17 = bill bit 1 plus invalidate bit 16, so the bill texts are recomputed after a bill
        // change or a full invalidate.
        long dirtyFlags1 = dirtyFlags & (long)17;
        double amountApplied = 0;
        String taxValue = null;
        String dueOnValue = null;
        String dueAmount = null;
        String purchaseOrders = null;
        String dateFormatted = null;
        String totalFormatted = null;
        String billNumberValue = null;
        boolean isNumber = false;
        boolean isTaxNumber = false;
        int purchaseOrderVisibility = 0;
        if (dirtyFlags1 != 0) {
            String amountDueFormatted = null;
            String dueDateFormatted = null;
            ArrayList<String> purchaseOrderNumbersList = null;
            // When bill is null, every text stays null and amountApplied stays 0, but the due
            // strings below are still formatted with a null argument.
            if (billsList != null) {
                dateFormatted = billsList.getDate_formatted();
                dueDateFormatted = billsList.getDue_date_formatted();
                amountDueFormatted = billsList.getAmount_due_formatted();
                purchaseOrderNumbersList = billsList.getPurchaseorder_numbers();
                totalFormatted = billsList.getTotal_formatted();
                billNumberValue = billsList.getBill_number();
                amountApplied = billsList.getAmount_applied();
                taxValue = billsList.getTax_amount_withheld();
            }
            dueOnValue = dueOnText.getResources().getString(R.string.zb_due_on_text, dueDateFormatted);
            dueAmount = balanceText.getResources().getString(R.string.zb_due_text, amountDueFormatted);
            DecimalFormat decimalFormat = NumberUtils.decimalFormat;
            // Joins the numbers with ", " and no prefix, suffix or limit, so ["PO-1","PO-2"]
            // becomes "PO-1, PO-2"; a null list or a null join result gives "".
            if (purchaseOrderNumbersList == null
                    || (purchaseOrders = CollectionsKt.joinToString(purchaseOrderNumbersList, ", ", "", "", -1, "...", null)) == null) {
                purchaseOrders = "";
            }
            boolean hasPurchaseOrders = NumberUtils.isNotEmpty(purchaseOrderNumbersList);
            // These two checks decide whether the amount and tax fields get formatted text or are
            // cleared to "".
            isNumber = NumberUtils.isNumber(amountApplied, true);
            isTaxNumber = NumberUtils.isNumber(taxValue, true);
            // The branch bits recorded here are 1024/512 for purchase orders, 16384/8192 for the
            // amount and 64/32 for the tax; 16384 and 64 later gate the number formatting.
            if (dirtyFlags1 != 0) {
                if (hasPurchaseOrders) {
                    dirtyFlags |= (long)1024;
                }
                else {
                    dirtyFlags |= (long)512;
                }
            }
            if ((dirtyFlags & (long)17) != 0) {
                if (isNumber) {
                    dirtyFlags |= (long)16384;
                }
                else {
                    dirtyFlags |= (long)8192;
                }
            }
            if ((dirtyFlags & (long)17) != 0) {
                if (isTaxNumber) {
                    dirtyFlags |= (long)64;
                }
                else {
                    dirtyFlags |= (long)32;
                }
            }
            // An empty or null purchase-order list hides the purchase order view instead of
            // showing blank text.
            purchaseOrderVisibility = hasPurchaseOrders ? View.VISIBLE : View.GONE;
        }

        // 18 = position bit 2 plus bit 16.
        long dirtyFlags2 = dirtyFlags & (long)18;
        int dividerVisibility = 0;
        if (dirtyFlags2 != 0) {
            // The first row hides its divider: position 0 gives GONE, and position 3 gives
            // VISIBLE.
            boolean zero = position == 0;
            if (dirtyFlags2 != 0) {
                if (zero) {
                    dirtyFlags |= (long)256;
                }
                else {
                    dirtyFlags |= (long)128;
                }
            }
            dividerVisibility = zero ? View.GONE : View.VISIBLE;
        }

        // 20 = showTaxWithheld bit 4 plus bit 16; safeUnbox turns a null Boolean into false, so
        // the tax layout stays hidden until the flag is set true.
        long dirtyFlags3 = dirtyFlags & (long)20;
        int taxLayoutVisibility = 0;
        if (dirtyFlags3 != 0) {
            boolean showTax = ViewDataBinding.safeUnbox(showTaxWithheld);
            if (dirtyFlags3 != 0) {
                if (showTax) {
                    dirtyFlags |= (long)65536;
                }
                else {
                    dirtyFlags |= (long)32768;
                }
            }
            taxLayoutVisibility = showTax ? View.VISIBLE : View.GONE;
        }

        // 24 = hideInfoText bit 8 plus bit 16; a null value unboxes to false, so the info text is
        // shown by default.
        long dirtyFlags4 = dirtyFlags & (long)24;
        int infoTextVisibility = 0;
        if (dirtyFlags4 != 0) {
            boolean hideInfo = ViewDataBinding.safeUnbox(hideInfoText);
            if (dirtyFlags4 != 0) {
                if (hideInfo) {
                    dirtyFlags |= (long)4096;
                }
                else {
                    dirtyFlags |= (long)2048;
                }
            }
            infoTextVisibility = hideInfo ? View.GONE : View.VISIBLE;
        }

        // The tax is formatted only when bit 64 was set above in this pass, which means
        // isTaxNumber was true.
        String formattedTax = (dirtyFlags & (long)64) != 0 ? NumberUtils.formatNumber(taxValue) : null;
        String formattedAmountPaid = null;
        // Bit 16384 is set only when isNumber was true, so a value that fails the check is never
        // formatted.
        if ((dirtyFlags & (long)16384) != 0) {
            DecimalFormat decimalFormat = NumberUtils.decimalFormat;
            formattedAmountPaid = NumberUtils.formatNumber(amountApplied);
        }
        long dirtyFlags5 = dirtyFlags & (long)17;
        String amountPaidText = null;
        String taxText = null;
        if (dirtyFlags5 != 0) {
            // A value that fails its check becomes "", which clears the field and leaves no stale
            // text.
            amountPaidText = isNumber ? formattedAmountPaid : "";
            taxText = isTaxNumber ? formattedTax : "";
        }
        // View writes use the same masks as the computations, so a view is touched only when one
        // of its inputs changed or after invalidateAll.
        if (dirtyFlags5 != 0) {
            TextViewBindingAdapter.setText(amountPaid, amountPaidText);
            TextViewBindingAdapter.setText(balanceText, dueAmount);
            TextViewBindingAdapter.setText(dueOnText, dueOnValue);
            TextViewBindingAdapter.setText(billNumber, billNumberValue);
            purchaseOrderNumbers.setVisibility(purchaseOrderVisibility);
            TextViewBindingAdapter.setText(purchaseOrderNumbers, purchaseOrders);
            TextViewBindingAdapter.setText(billDate, dateFormatted);
            TextViewBindingAdapter.setText(billTotal, totalFormatted);
            TextViewBindingAdapter.setText(taxWithheld, taxText);
        }
        if ((dirtyFlags & (long)18) != 0) {
            divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & (long)24) != 0) {
            infoText.setVisibility(infoTextVisibility);
        }
        if ((dirtyFlags & (long)20) != 0) {
            taxWithheldLayout.setVisibility(taxLayoutVisibility);
        }
    }

    /**
     * Bit 16 replaces any pending bits, but because it lies in every mask, the next pass rebinds
     * everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = (long)16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                    return true;
            }
        }
        return false;
    }
    /**
     * Ids 10, 15, 40 and 17 select bill, position, showTaxWithheld and hideInfoText; any other id
     * changes nothing and returns false. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            bill = (BillsList) variable;
            synchronized (this) {
                this.dirtyFlags |= (long)1;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else if (15 == variableId) {
            position = ((Integer) variable);
            synchronized (this) {
                this.dirtyFlags |= (long)2;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (40 == variableId) {
            showTaxWithheld = ((Boolean) variable);
            synchronized (this) {
                this.dirtyFlags |= (long)4;
            }
            notifyPropertyChanged(40);
            super.requestRebind();
        }
        else if (17 == variableId) {
            hideInfoText = ((Boolean) variable);
            synchronized (this) {
                this.dirtyFlags |= (long)8;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        /**
         * No observable fields are registered, so no field change ever triggers a rebind.
         */
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
}
