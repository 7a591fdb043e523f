/*
 * Abstract binding for a credit-card payment row that exposes its icon and bindable selected and
 * CreditCard values for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.invoice.clientapi.invoices.CreditCard;

public abstract class CreditCardPaymentBinding extends ViewDataBinding {
   @NonNull
   public final ImageView iconView;

   @Bindable
   public Boolean mSelected;
   @Bindable
   public CreditCard mCreditCard;

   public CreditCardPaymentBinding(DataBindingComponent bindingComponent, View root, ImageView iconView) {
      // The third ViewDataBinding argument is the local field count; 0 means no observable fields
      // are tracked.
      super((Object) bindingComponent, root, 0);
      this.iconView = iconView;
   }
}
