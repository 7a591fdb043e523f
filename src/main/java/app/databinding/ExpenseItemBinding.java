/*
 * Abstract binding base for an expense row that holds the row layout, an icon, primary, secondary,
 * regular and slab text views, and a bindable expense entry. The constructor only stores the views
 * it receives; binding the entry to them is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;
import com.zoho.invoice.model.list.transaction.ExpenseList;

public abstract class ExpenseItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RobotoMediumTextView primaryTextView;

  @NonNull
  public final RobotoMediumTextView secondaryTextView;

  @NonNull
  public final RobotoRegularTextView regularTextView;

  @NonNull
  public final RobotoSlabRegularTextView slabTextView;

  @Bindable
  public ExpenseList mExpense;

  /**
   * primaryTextView and secondaryTextView share a type and sit side by side, so swapping them
   * compiles silently and shows the wrong text in each.
   */
  public ExpenseItemBinding(DataBindingComponent component, View view,
      LinearLayout rootLayout, ImageView iconView, RobotoMediumTextView primaryTextView,
      RobotoMediumTextView secondaryTextView, RobotoRegularTextView regularTextView,
      RobotoSlabRegularTextView slabTextView) {
    super((Object) component, view, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.regularTextView = regularTextView;
    this.slabTextView = slabTextView;
  }
}
