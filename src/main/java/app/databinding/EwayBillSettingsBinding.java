package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularSwitchCompat;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The e-way bill settings screen (eway_bills_settings_activity): connect or disconnect the
 * portal account, the e-way bill switch and its status.
 */
public final class EwayBillSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView configureEwaybillCardview;

  @NonNull
  public final CardView configuredEwaybillCardview;

  @NonNull
  public final RobotoMediumTextView configuredUserNameTv;

  @NonNull
  public final Button connectNowButton;

  @NonNull
  public final Button disconnectNowButton;

  @NonNull
  public final RobotoRegularTextView ewayBillStatusTv;

  @NonNull
  public final RobotoRegularSwitchCompat ewayBillSwitchCompat;

  @NonNull
  public final RobotoRegularTextView learnMoreTv;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ScrollView scrllviewDetail;

  public EwayBillSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView configureEwaybillCardview, @NonNull CardView configuredEwaybillCardview,
      @NonNull RobotoMediumTextView configuredUserNameTv, @NonNull Button connectNowButton,
      @NonNull Button disconnectNowButton, @NonNull RobotoRegularTextView ewayBillStatusTv,
      @NonNull RobotoRegularSwitchCompat ewayBillSwitchCompat,
      @NonNull RobotoRegularTextView learnMoreTv, @NonNull ProgressBar loadingSpinner,
      @NonNull ScrollView scrllviewDetail) {
    this.rootView = rootView;
    this.configureEwaybillCardview = configureEwaybillCardview;
    this.configuredEwaybillCardview = configuredEwaybillCardview;
    this.configuredUserNameTv = configuredUserNameTv;
    this.connectNowButton = connectNowButton;
    this.disconnectNowButton = disconnectNowButton;
    this.ewayBillStatusTv = ewayBillStatusTv;
    this.ewayBillSwitchCompat = ewayBillSwitchCompat;
    this.learnMoreTv = learnMoreTv;
    this.loadingSpinner = loadingSpinner;
    this.scrllviewDetail = scrllviewDetail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
