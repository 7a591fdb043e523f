/*
 * Abstract binding base for an invoice row with primary, secondary and status text views, plus two
 * bindable values: an invoice entry and a title string. It only stores views; a subclass does the
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.InvoiceList;

public abstract class InvoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final RobotoMediumTextView primaryTextView;

  @NonNull
  public final RobotoRegularTextView statusTextView;

  @NonNull
  public final RobotoMediumTextView secondaryTextView;

  @Bindable
  public InvoiceList mInvoice;

  @Bindable
  public String mTitle;

  /**
   * Arguments come in the order primary, secondary, status, while the fields list status before
   * secondary. Each one is assigned by name, so the stored views still match their parameters.
   */
  public InvoiceItemBinding(View view, DataBindingComponent component,
      RobotoMediumTextView primaryTextView, RobotoMediumTextView secondaryTextView,
      RobotoRegularTextView statusTextView) {
    super((Object) component, view, 0);
    this.primaryTextView = primaryTextView;
    this.statusTextView = statusTextView;
    this.secondaryTextView = secondaryTextView;
  }
}
