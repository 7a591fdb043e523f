/*
 * Declares the abstract base of an e-way bill list row binding: eight views kept as final fields
 * and a nullable bill variable for a subclass to bind. The constructor just stores the views and
 * hands the component and root to LayoutBinding with a field count of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.ewaybill.EWayBillsList;

/**
 * Base of the e-way bill row binding, as the data-binding compiler generates it: the views it binds and its variable.
 */
public abstract class EWayBillBindingBase extends LayoutBinding {

    @NonNull
    public final RobotoMediumTextView customerNameView;

    @NonNull
    public final RobotoRegularTextView entityDateView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView dividerView;

    @NonNull
    public final RobotoRegularTextView ewaybillNumberView;

    @NonNull
    public final RobotoMediumTextView statusView;

    @NonNull
    public final RobotoMediumTextView totalView;

    @NonNull
    public final RobotoRegularTextView entityNumberView;

    /**
     * Never assigned in this class, so it is null until a subclass assigns it.
     */
    @Nullable
    protected EWayBillsList eWayBill;

    /**
     * The component comes before the root here, unlike DeliveryChallanListItemBindingBase; the
     * eight views follow in field order, and several share a type, so their order at the call site
     * matters.
     */
    protected EWayBillBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoMediumTextView customerNameView, RobotoRegularTextView entityDateView, LinearLayout rootLayout, ImageView dividerView, RobotoRegularTextView ewaybillNumberView, RobotoMediumTextView statusView, RobotoMediumTextView totalView, RobotoRegularTextView entityNumberView) {
        super(bindingComponent, root, 0);
        this.customerNameView = customerNameView;
        this.entityDateView = entityDateView;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.ewaybillNumberView = ewaybillNumberView;
        this.statusView = statusView;
        this.totalView = totalView;
        this.entityNumberView = entityNumberView;
    }
}
