package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.transaction.Details;

/**
 * Base of the transaction details header binding: the header shows a transaction.
 */
public abstract class TransactionDetailsHeaderBinding extends LayoutBinding {


    protected TransactionDetailsHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setDetails(@Nullable Details details);
}
