/*
 * Abstract binding base for a delivery challan row that holds the number, date, status, total,
 * reference and notes views plus a bindable delivery challan entry. The constructor only stores
 * the views; filling them from the entry is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;
import com.zoho.invoice.model.list.transaction.DeliveryChallanList;

public abstract class DeliveryChallanItemBinding extends ViewDataBinding {
  @NonNull
  public final RobotoMediumTextView numberView;

  @NonNull
  public final RobotoRegularTextView dateView;

  @NonNull
  public final RobotoRegularTextView statusView;

  @NonNull
  public final RobotoMediumTextView totalView;

  @NonNull
  public final RobotoRegularTextView referenceView;

  @NonNull
  public final RobotoSlabRegularTextView notesView;

  @Bindable
  public DeliveryChallanList mDeliveryChallan;

  /**
   * The view comes before the component here, and totalView comes right after numberView, unlike
   * the field order. Several parameters share a type, so a swapped argument still compiles, and
   * callers must follow this exact sequence.
   */
  public DeliveryChallanItemBinding(View view, DataBindingComponent component,
      RobotoMediumTextView numberView, RobotoMediumTextView totalView, RobotoRegularTextView dateView,
      RobotoRegularTextView statusView, RobotoRegularTextView referenceView,
      RobotoSlabRegularTextView notesView) {
    super((Object) component, view, 0);
    this.numberView = numberView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.totalView = totalView;
    this.referenceView = referenceView;
    this.notesView = notesView;
  }
}
