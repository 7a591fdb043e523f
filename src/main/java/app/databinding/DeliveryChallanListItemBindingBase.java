/*
 * Declares the abstract base of a delivery challan list row binding. It keeps the row's six views
 * as final fields and a nullable challan variable for a subclass to fill. The constructor only
 * stores the views it is handed. It passes the binding component and root up to LayoutBinding with
 * a field count of zero, so nothing here reads the challan or writes to a view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.DeliveryChallanList;

/**
 * Base of the delivery challan row binding, as the data-binding compiler generates it: the views it binds and its variables.
 */
public abstract class DeliveryChallanListItemBindingBase extends LayoutBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RobotoMediumTextView contactName;

    @NonNull
    public final RobotoMediumTextView totalAmount;

    @NonNull
    public final RobotoMediumTextView statusText;

    @NonNull
    public final RobotoRegularTextView challanDate;

    @NonNull
    public final RobotoRegularTextView challanNumber;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass sets it.
     */
    @Nullable
    protected DeliveryChallanList mDeliveryChallanList;

    /**
     * The root comes before the binding component here, the reverse of the order the super call
     * takes them in.
     */
    protected DeliveryChallanListItemBindingBase(@NonNull View root, LinearLayout rootLayout, @Nullable DataBindingComponent bindingComponent, RobotoMediumTextView contactName, RobotoMediumTextView totalAmount, RobotoMediumTextView statusText, RobotoRegularTextView challanDate, RobotoRegularTextView challanNumber) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.contactName = contactName;
        this.totalAmount = totalAmount;
        this.statusText = statusText;
        this.challanDate = challanDate;
        this.challanNumber = challanNumber;
    }
}
