/*
 * Declares the views of one bill row on the bill payment screen, including its editable amount
 * paid and tax withheld fields, and four variables for subclasses to bind. The views arrive
 * already found through the constructor. This class sets no variable and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.BillsList;

/**
 * Base of the bill payment row binding, as the data-binding compiler generates it: the views it binds and its variables.
 */
public abstract class BillPaymentBaseBinding extends LayoutBinding {

    @NonNull
    public final RobotoRegularEditText amountPaid;

    @NonNull
    public final RobotoRegularTextView balanceText;

    @NonNull
    public final RobotoRegularTextView dueOnText;

    @NonNull
    public final LinearLayout paymentAmountLayout;

    @NonNull
    public final RobotoRegularTextView billNumber;

    @NonNull
    public final View divider;

    @NonNull
    public final RobotoRegularTextView purchaseOrderNumbers;

    @NonNull
    public final RobotoRegularTextView infoText;

    @NonNull
    public final RobotoRegularTextView billDate;

    @NonNull
    public final RobotoRegularTextView billTotal;

    @NonNull
    public final RobotoRegularEditText taxWithheld;

    @NonNull
    public final LinearLayout taxWithheldLayout;

    /**
     * The four variables are protected and start null. Nothing in this base sets them, so a
     * subclass must.
     */
    @Nullable
    protected BillsList bill;

    /**
     * This is a boxed Boolean, and null is distinct from false. Code reading it must test for null
     * before unboxing, or a NullPointerException follows.
     */
    @Nullable
    protected Boolean hideInfoText;

    /**
     * This is a boxed Integer and stays null until set; unboxing it before then throws
     * NullPointerException.
     */
    @Nullable
    protected Integer position;

    @Nullable
    protected Boolean showTaxWithheld;

    protected BillPaymentBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularEditText amountPaid, RobotoRegularTextView balanceText, RobotoRegularTextView dueOnText, LinearLayout paymentAmountLayout, RobotoRegularTextView billNumber, View divider, RobotoRegularTextView purchaseOrderNumbers, RobotoRegularTextView infoText, RobotoRegularTextView billDate, RobotoRegularTextView billTotal, RobotoRegularEditText taxWithheld, LinearLayout taxWithheldLayout) {
        // Passes zero local observable fields, so no change inside the bill object is watched.
        super(bindingComponent, root, 0);
        this.amountPaid = amountPaid;
        this.balanceText = balanceText;
        this.dueOnText = dueOnText;
        this.paymentAmountLayout = paymentAmountLayout;
        this.billNumber = billNumber;
        this.divider = divider;
        this.purchaseOrderNumbers = purchaseOrderNumbers;
        this.infoText = infoText;
        this.billDate = billDate;
        this.billTotal = billTotal;
        this.taxWithheld = taxWithheld;
        this.taxWithheldLayout = taxWithheldLayout;
    }
}
