/*
 * Stores the primary-email info sheet's views after the caller has found them, covering its
 * button, texts, cancel icon and progress bar. The constructor only assigns, so every argument
 * must be the sheet's own view, given in the declared order.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularButton;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of the primary_email_address_info_bottom_sheet_layout layout; PrimaryEmailBottomSheet
 * looks its views up and builds it.
 */
public final class PrimaryEmailAddressInfoBottomSheetLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field, not the public rootView field, even though both are LinearLayouts.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RobotoRegularButton addNowBtn;

  @NonNull
  public final RobotoRegularTextView addPrimaryContactInfo1Tv;

  @NonNull
  public final RobotoRegularTextView addPrimaryContactInfo2Tv;

  @NonNull
  public final RobotoRegularTextView addPrimaryContactNoteTv;

  @NonNull
  public final RobotoMediumTextView addPrimaryContactPoint2Tv;

  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final RobotoMediumTextView contactUs;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This LinearLayout arrives as a separate argument, and the constructor does not require it to
   * be the same object as root, so callers may pass the root twice or an inner layout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * root comes first and rootView last; both are LinearLayout, so swapping them compiles but
   * changes what getRoot returns.
   */
  public PrimaryEmailAddressInfoBottomSheetLayoutBinding(@NonNull LinearLayout root,
      @NonNull RobotoRegularButton addNowBtn, @NonNull RobotoRegularTextView addPrimaryContactInfo1Tv,
      @NonNull RobotoRegularTextView addPrimaryContactInfo2Tv,
      @NonNull RobotoRegularTextView addPrimaryContactNoteTv,
      @NonNull RobotoMediumTextView addPrimaryContactPoint2Tv, @NonNull AppCompatImageView cancelButton,
      @NonNull RobotoMediumTextView contactUs, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.addNowBtn = addNowBtn;
    this.addPrimaryContactInfo1Tv = addPrimaryContactInfo1Tv;
    this.addPrimaryContactInfo2Tv = addPrimaryContactInfo2Tv;
    this.addPrimaryContactNoteTv = addPrimaryContactNoteTv;
    this.addPrimaryContactPoint2Tv = addPrimaryContactPoint2Tv;
    this.cancelButton = cancelButton;
    this.contactUs = contactUs;
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
