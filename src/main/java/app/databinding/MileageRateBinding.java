package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The mileage-rate sheet (edit_mileage_fragment): the rate, its label, close and update.
 */
public final class MileageRateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RobotoRegularEditText mileageRateText;

  @NonNull
  public final RobotoRegularTextView ratePerMileLabel;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final RobotoRegularTextView updateButton;

  public MileageRateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RobotoRegularEditText mileageRateText,
      @NonNull RobotoRegularTextView ratePerMileLabel, @NonNull AppCompatImageView toolbarClose,
      @NonNull RobotoRegularTextView updateButton) {
    this.rootView = rootView;
    this.mileageRateText = mileageRateText;
    this.ratePerMileLabel = ratePerMileLabel;
    this.toolbarClose = toolbarClose;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
