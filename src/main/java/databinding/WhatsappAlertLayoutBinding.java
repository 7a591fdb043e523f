/*
 * Gathers the share sheet's views, each found by the caller, into one object whose public final
 * fields callers read directly; getRoot returns the outer LinearLayout. The constructor assigns
 * without checks or lookups, so its twelve arguments must arrive in the declared order.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import app.databinding.ToolbarCloseTitleBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.views.RobotoMediumButton;

/**
 * Binding of whatsapp_alert_layout: the WhatsApp share sheet shown when the customer has no
 * contact person, with its PDF or link choice and the payment link's details.
 */
public final class WhatsappAlertLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoMediumButton addContactPersons;

  /**
   * The included toolbar, kept as its nested binding instead of a bare view.
   */
  @NonNull
  public final ToolbarCloseTitleBinding toolbar;

  @NonNull
  public final RobotoRegularTextView dialogDesc;

  @NonNull
  public final RobotoMediumTextView paymentLinkAmount;

  @NonNull
  public final LinearLayout paymentLinkLayout;

  @NonNull
  public final RobotoMediumTextView paymentLinkNumber;

  @NonNull
  public final RobotoRegularTextView plExpiryDate;

  @NonNull
  public final RobotoMediumTextView plLink;

  /**
   * The radio group of share choices. sharePdf is passed separately, and the constructor does not
   * check that it belongs to this group.
   */
  @NonNull
  public final RadioGroup shareOptionsLayout;

  @NonNull
  public final AppCompatRadioButton sharePdf;

  @NonNull
  public final RobotoMediumButton shareViaWhatsapp;

  /**
   * Several arguments share a type (three RobotoMediumTextView, two RobotoRegularTextView, two
   * RobotoMediumButton, two LinearLayout), so a swap compiles and binds the wrong view.
   */
  public WhatsappAlertLayoutBinding(@NonNull LinearLayout rootView, @NonNull RobotoMediumButton addContactPersons, @NonNull ToolbarCloseTitleBinding toolbar, @NonNull RobotoRegularTextView dialogDesc, @NonNull RobotoMediumTextView paymentLinkAmount, @NonNull LinearLayout paymentLinkLayout, @NonNull RobotoMediumTextView paymentLinkNumber, @NonNull RobotoRegularTextView plExpiryDate, @NonNull RobotoMediumTextView plLink, @NonNull RadioGroup shareOptionsLayout, @NonNull AppCompatRadioButton sharePdf, @NonNull RobotoMediumButton shareViaWhatsapp) {
    this.rootView = rootView;
    this.addContactPersons = addContactPersons;
    this.toolbar = toolbar;
    this.dialogDesc = dialogDesc;
    this.paymentLinkAmount = paymentLinkAmount;
    this.paymentLinkLayout = paymentLinkLayout;
    this.paymentLinkNumber = paymentLinkNumber;
    this.plExpiryDate = plExpiryDate;
    this.plLink = plLink;
    this.shareOptionsLayout = shareOptionsLayout;
    this.sharePdf = sharePdf;
    this.shareViaWhatsapp = shareViaWhatsapp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
