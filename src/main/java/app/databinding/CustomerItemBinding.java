/*
 * Abstract binding base for a customer row that holds name, email and phone label and value text
 * views, the content layout, and a bindable customer entry. The constructor only stores the views
 * it is given; setting the customer and updating the views is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.CustomersList;

public abstract class CustomerItemBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularTextView nameLabel;

  @NonNull
  public final RobotoMediumTextView nameValue;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RobotoRegularTextView emailLabel;

  @NonNull
  public final RobotoMediumTextView emailValue;

  @NonNull
  public final RobotoRegularTextView phoneLabel;

  @NonNull
  public final RobotoMediumTextView phoneValue;

  @Bindable
  public CustomersList mCustomer;

  public CustomerItemBinding(DataBindingComponent component, View view,
      RobotoRegularTextView nameLabel, RobotoMediumTextView nameValue,
      ConstraintLayout contentLayout, RobotoRegularTextView emailLabel,
      RobotoMediumTextView emailValue, RobotoRegularTextView phoneLabel,
      RobotoMediumTextView phoneValue) {
    // The third argument, 0, tells the base class that this binding observes no local observable
    // fields.
    super((Object) component, view, 0);
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.contentLayout = contentLayout;
    this.emailLabel = emailLabel;
    this.emailValue = emailValue;
    this.phoneLabel = phoneLabel;
    this.phoneValue = phoneValue;
  }
}
