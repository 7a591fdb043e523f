/*
 * Declares the views of a sales order row, two image views and five text views, and the sales
 * order record a subclass binds to them. The constructor stores each looked-up view in a final
 * field and passes the binding component and root on to LayoutBinding. No binding logic lives
 * here.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.SalesOrderList;

/**
 * Base of the sales order row binding, as the data-binding compiler generates it: the views it binds and its variable.
 */
public abstract class SalesOrderItemBindingBase extends LayoutBinding {

    @NonNull
    public final AppCompatImageView backorderImage;

    @NonNull
    public final AppCompatImageView dropShipmentImage;

    @NonNull
    public final RobotoMediumTextView contactNameText;

    @NonNull
    public final RobotoMediumTextView dateText;

    @NonNull
    public final RobotoMediumTextView salesOrderNumberText;

    @NonNull
    public final RobotoRegularTextView statusText;

    @NonNull
    public final RobotoRegularTextView totalText;

    /**
     * Null until a subclass sets it, so binding code must cope with a row that has no order.
     */
    @Nullable
    protected SalesOrderList salesOrder;

    /**
     * The parameter order differs from the field order: both image views come before the binding
     * component. Several arguments share a view type, so a swapped argument still compiles but
     * binds the wrong view.
     */
    protected SalesOrderItemBindingBase(@NonNull View root, AppCompatImageView backorderImage, AppCompatImageView dropShipmentImage, @Nullable DataBindingComponent bindingComponent, RobotoMediumTextView contactNameText, RobotoMediumTextView dateText, RobotoMediumTextView salesOrderNumberText, RobotoRegularTextView statusText, RobotoRegularTextView totalText) {
        super(bindingComponent, root, 0);
        this.backorderImage = backorderImage;
        this.dropShipmentImage = dropShipmentImage;
        this.contactNameText = contactNameText;
        this.dateText = dateText;
        this.salesOrderNumberText = salesOrderNumberText;
        this.statusText = statusText;
        this.totalText = totalText;
    }
}
