/*
 * Groups the views of the primary-email alert so callers reach them through fields instead of
 * looking each one up. The constructor receives views that are already found and stores them
 * unchanged. getRoot returns the outer LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The alert that asks to mark an email as primary (set_primary_email_alert).
 */
public final class SetPrimaryEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView alertPrimaryEmailMessage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RobotoRegularTextView markAsPrimaryButton;

  @NonNull
  public final LinearLayout markPrimaryLayout;

  /**
   * A plain TextView, unlike the other texts here, which are RobotoRegularTextView.
   */
  @NonNull
  public final TextView resendInvite;

  public SetPrimaryEmailBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView alertPrimaryEmailMessage, @NonNull ImageView closeButton,
      @NonNull RobotoRegularTextView markAsPrimaryButton, @NonNull LinearLayout markPrimaryLayout,
      @NonNull TextView resendInvite) {
    this.rootView = rootView;
    this.alertPrimaryEmailMessage = alertPrimaryEmailMessage;
    this.closeButton = closeButton;
    this.markAsPrimaryButton = markAsPrimaryButton;
    this.markPrimaryLayout = markPrimaryLayout;
    this.resendInvite = resendInvite;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout that is also exposed as the public rootView field.
    return rootView;
  }
}
