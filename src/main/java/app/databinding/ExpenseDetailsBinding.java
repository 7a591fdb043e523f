/*
 * Abstract data binding base for an expense row. It keeps final references to the title, date,
 * amount, status and total text views and their container, plus a bindable ExpenseList that a
 * concrete subclass reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoBoldTextView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.ExpenseList;

public abstract class ExpenseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularTextView amountText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RobotoRegularTextView dateText;

  @Bindable
  public ExpenseList mExpenseList;

  @NonNull
  public final RobotoMediumTextView statusText;

  @NonNull
  public final RobotoBoldTextView titleText;

  @NonNull
  public final RobotoBoldTextView totalText;

  public ExpenseDetailsBinding(DataBindingComponent bindingComponent, View root,
      RobotoBoldTextView titleText, RobotoRegularTextView dateText,
      RobotoRegularTextView amountText, LinearLayout container,
      RobotoMediumTextView statusText, RobotoBoldTextView totalText) {
    // The trailing 0 tells ViewDataBinding that this binding tracks no observable fields.
    super((Object) bindingComponent, root, 0);
    this.amountText = amountText;
    this.container = container;
    this.dateText = dateText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.totalText = totalText;
  }
}
