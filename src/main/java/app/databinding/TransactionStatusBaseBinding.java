/*
 * Abstract base for a transaction status card binding. It holds three status text views and a
 * protected Details field, and subclasses implement setDetails, which may be given null.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.transaction.Details;

/**
 * Base of the transaction status card binding, as the data-binding compiler generates it: the views it binds and its variable.
 */
public abstract class TransactionStatusBaseBinding extends LayoutBinding {

    @NonNull
    public final RobotoRegularTextView mBillStatusTextView;

    @NonNull
    public final RobotoRegularTextView mReceivedStatusTextView;

    @NonNull
    public final RobotoRegularTextView mStatusTextView;

    /**
     * Null until a subclass stores a value, so code that reads it must handle null.
     */
    @Nullable
    protected Details source;

    protected TransactionStatusBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView mBillStatusTextView, RobotoRegularTextView mReceivedStatusTextView, RobotoRegularTextView mStatusTextView) {
        // The 0 means no local fields are registered for observation.
        super(bindingComponent, root, 0);
        this.mBillStatusTextView = mBillStatusTextView;
        this.mReceivedStatusTextView = mReceivedStatusTextView;
        this.mStatusTextView = mStatusTextView;
    }

    public abstract void setDetails(@Nullable Details details);
}
