package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.MandatoryRegularTextView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularTextView;

/** Binding of schedule_demo_request_bottomsheet: the demo request form and its error texts. */
public final class DatePickerBinding implements ViewBinding {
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
  public final RobotoRegularTextView dateError;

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
  public final RobotoRegularTextView timePicker;

  @NonNull
  public final RobotoRegularTextView timePickerError;

  @NonNull
  public final LinearLayout timeZoneLayout;

  @NonNull
  public final RobotoRegularEditText timezoneValue;

  public DatePickerBinding(@NonNull LinearLayout rootView, @NonNull RobotoRegularEditText queriesEt, @NonNull LinearLayout dateLayout, @NonNull MandatoryRegularTextView convenientDateText, @NonNull LinearLayout convenientTimeLayout, @NonNull MandatoryRegularTextView convenientTimeText, @NonNull RobotoRegularTextView datePicker, @NonNull RobotoRegularTextView dateError, @NonNull RobotoRegularTextView mandatoryErrorTv, @NonNull RobotoRegularEditText phoneNumberEt, @NonNull LinearLayout phoneNumberLayout, @NonNull RobotoRegularTextView saveBtn, @NonNull RobotoMediumTextView sheetTitle, @NonNull RobotoRegularTextView timePicker, @NonNull RobotoRegularTextView timePickerError, @NonNull LinearLayout timeZoneLayout, @NonNull RobotoRegularEditText timezoneValue) {
    this.rootView = rootView;
    this.queriesEt = queriesEt;
    this.dateLayout = dateLayout;
    this.convenientDateText = convenientDateText;
    this.convenientTimeLayout = convenientTimeLayout;
    this.convenientTimeText = convenientTimeText;
    this.datePicker = datePicker;
    this.dateError = dateError;
    this.mandatoryErrorTv = mandatoryErrorTv;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneNumberLayout = phoneNumberLayout;
    this.saveBtn = saveBtn;
    this.sheetTitle = sheetTitle;
    this.timePicker = timePicker;
    this.timePickerError = timePickerError;
    this.timeZoneLayout = timeZoneLayout;
    this.timezoneValue = timezoneValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
