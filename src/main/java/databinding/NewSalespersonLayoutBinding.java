/*
 * Groups the views of the new-employee sheet into one object: the constructor stores each view it
 * is given, and getRoot hands back the outer LinearLayout. Nothing is looked up or checked here,
 * so the caller finds every view and must pass them in the constructor's order.
 */
package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.insets.InsetAwareLinearLayout;

/**
 * Binding of new_salesperson_layout: the new employee sheet. SalespersonBottomSheet looks its
 * views up and hands them in.
 */
public final class NewSalespersonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InsetAwareLinearLayout bodyLayout;

  @NonNull
  public final AutoCompleteTextView employeeAutoComplete;

  @NonNull
  public final InsetAwareLinearLayout employeeContainer;

  @NonNull
  public final RelativeLayout employeeLayout;

  @NonNull
  public final RobotoRegularEditText employeeName;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * The title row is kept as its own binding, which holds its title text and save action.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * bodyLayout and employeeContainer are both InsetAwareLinearLayout, so swapping them at a call
   * site compiles but binds each field to the other view.
   */
  public NewSalespersonLayoutBinding(@NonNull LinearLayout rootView, @NonNull InsetAwareLinearLayout bodyLayout,
      @NonNull AutoCompleteTextView employeeAutoComplete, @NonNull InsetAwareLinearLayout employeeContainer,
      @NonNull RelativeLayout employeeLayout, @NonNull RobotoRegularEditText employeeName,
      @NonNull ProgressBar loadingSpinner, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.employeeAutoComplete = employeeAutoComplete;
    this.employeeContainer = employeeContainer;
    this.employeeLayout = employeeLayout;
    this.employeeName = employeeName;
    this.loadingSpinner = loadingSpinner;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
