package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

import databinding.EWayBillFilterTitleBinding;

/**
 * The e-way bill filter sheet (filter_bottom_sheet): its title bar, the period, type and status
 * spinners, the custom date range and the period message.
 */
public final class EWayBillFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EWayBillFilterTitleBinding titleLayout;

  @NonNull
  public final RobotoRegularTextView endDate;

  @NonNull
  public final RobotoRegularTextView startDate;

  @NonNull
  public final LinearLayout dateRangeLayout;

  @NonNull
  public final RobotoRegularTextView periodErrorMessage;

  @NonNull
  public final Spinner periodSpinner;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final Spinner typeSpinner;

  /** The period spinner, under the name the sheet's save action reads it. */
  @NonNull
  public final Spinner dateRangeSpinner;

  /** The type spinner, under the name the sheet's save action reads it. */
  @NonNull
  public final Spinner transactionTypeSpinner;

  public EWayBillFilterBinding(@NonNull LinearLayout rootView,
      @NonNull EWayBillFilterTitleBinding titleLayout, @NonNull RobotoRegularTextView endDate,
      @NonNull RobotoRegularTextView startDate, @NonNull LinearLayout dateRangeLayout,
      @NonNull RobotoRegularTextView periodErrorMessage, @NonNull Spinner periodSpinner,
      @NonNull Spinner statusSpinner, @NonNull Spinner typeSpinner) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.endDate = endDate;
    this.startDate = startDate;
    this.dateRangeLayout = dateRangeLayout;
    this.periodErrorMessage = periodErrorMessage;
    this.periodSpinner = periodSpinner;
    this.statusSpinner = statusSpinner;
    this.typeSpinner = typeSpinner;
    this.dateRangeSpinner = periodSpinner;
    this.transactionTypeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
