/*
 * Abstract binding base for a transaction details row with four text views and a bindable Details
 * value. The constructor only stores the views, and applying a Details object to them is left to
 * subclasses through setDetails.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.transaction.Details;

public abstract class TransactionDetailsBinding2 extends ViewDataBinding {
  @NonNull
  public final RobotoRegularTextView fourthTextView;

  @NonNull
  public final RobotoRegularTextView firstTextView;

  @NonNull
  public final RobotoRegularTextView secondTextView;

  @NonNull
  public final RobotoRegularTextView thirdTextView;

  @Bindable
  public Details mDetails;

  /**
   * The fourth view is passed first, ahead of the first, second and third. All four share a type,
   * so a misordered call still compiles.
   */
  public TransactionDetailsBinding2(DataBindingComponent component, View view,
      RobotoRegularTextView fourthTextView, RobotoRegularTextView firstTextView,
      RobotoRegularTextView secondTextView, RobotoRegularTextView thirdTextView) {
    super((Object) component, view, 0);
    this.fourthTextView = fourthTextView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * Subclasses supply setDetails; the parameter is nullable, so implementations must handle a null
   * Details.
   */
  public abstract void setDetails(@Nullable Details details);
}
