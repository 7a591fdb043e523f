/*
 * Holds the views of a demo scheduling sheet and hands them out as public fields. It has no
 * inflate or bind method: the caller must supply all seventeen views to the public constructor,
 * which stores them without any check. getRoot returns the root as a plain View.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.MandatoryRegularTextView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The schedule-a-demo sheet (schedule_demo_request_bottomsheet): date, time, time zone, phone number and queries, with their
 * errors.
 */
public final class DatePickerBinding implements ViewBinding {
  /**
   * Public, unlike the private root of DateRangeBinding, so callers reach the LinearLayout
   * directly instead of through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoRegularEditText queriesEt;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final MandatoryRegularTextView convenientDateText;

  @NonNull
  public final LinearLayout convenientTimeLayout;

  @NonNull
  public final MandatoryRegularTextView convenientTimeText;

  @NonNull
  public final RobotoRegularTextView datePicker;

  @NonNull
  public final RobotoRegularTextView dateErrorView;

  @NonNull
  public final RobotoRegularTextView mandatoryErrorTv;

  @NonNull
  public final RobotoRegularEditText phoneNumberEt;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final RobotoRegularTextView saveBtn;

  @NonNull
  public final RobotoMediumTextView sheetTitle;

  @NonNull
  public final RobotoRegularTextView timeText;

  @NonNull
  public final RobotoRegularTextView timeErrorView;

  @NonNull
  public final LinearLayout timeZoneLayout;

  @NonNull
  public final RobotoRegularEditText timezoneValue;

  public DatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularEditText queriesEt, @NonNull LinearLayout dateLayout,
      @NonNull MandatoryRegularTextView convenientDateText,
      @NonNull LinearLayout convenientTimeLayout,
      @NonNull MandatoryRegularTextView convenientTimeText,
      @NonNull RobotoRegularTextView datePicker, @NonNull RobotoRegularTextView dateErrorView,
      @NonNull RobotoRegularTextView mandatoryErrorTv,
      @NonNull RobotoRegularEditText phoneNumberEt, @NonNull LinearLayout phoneNumberLayout,
      @NonNull RobotoRegularTextView saveBtn, @NonNull RobotoMediumTextView sheetTitle,
      @NonNull RobotoRegularTextView timeText, @NonNull RobotoRegularTextView timeErrorView,
      @NonNull LinearLayout timeZoneLayout, @NonNull RobotoRegularEditText timezoneValue) {
    this.rootView = rootView;
    this.queriesEt = queriesEt;
    this.dateLayout = dateLayout;
    this.convenientDateText = convenientDateText;
    this.convenientTimeLayout = convenientTimeLayout;
    this.convenientTimeText = convenientTimeText;
    this.datePicker = datePicker;
    this.dateErrorView = dateErrorView;
    this.mandatoryErrorTv = mandatoryErrorTv;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneNumberLayout = phoneNumberLayout;
    this.saveBtn = saveBtn;
    this.sheetTitle = sheetTitle;
    this.timeText = timeText;
    this.timeErrorView = timeErrorView;
    this.timeZoneLayout = timeZoneLayout;
    this.timezoneValue = timezoneValue;
  }

  /**
   * Final and typed as View, so code that needs the LinearLayout reads rootView instead.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
