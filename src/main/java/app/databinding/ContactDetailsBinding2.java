/*
 * Bundles a LinearLayout root, two section layouts, three text views for name, email and phone,
 * and a nested ToolbarCloseTitleBinding under contactAddress. The constructor alone fills the
 * fields, with no lookup or null check, so callers must pass views that already exist in the
 * inflated tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

public final class ContactDetailsBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout primarySection;

  @NonNull
  public final LinearLayout secondarySection;

  /**
   * This field is another binding object, not a View; reach its views through that binding's own
   * fields or its getRoot.
   */
  @NonNull
  public final ToolbarCloseTitleBinding contactAddress;

  @NonNull
  public final RobotoRegularTextView emailText;

  @NonNull
  public final RobotoRegularTextView nameText;

  @NonNull
  public final RobotoRegularTextView phoneText;

  public ContactDetailsBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout primarySection, @NonNull LinearLayout secondarySection,
      @NonNull ToolbarCloseTitleBinding contactAddress, @NonNull RobotoRegularTextView emailText,
      @NonNull RobotoRegularTextView nameText, @NonNull RobotoRegularTextView phoneText) {
    this.rootView = rootView;
    this.primarySection = primarySection;
    this.secondarySection = secondarySection;
    this.contactAddress = contactAddress;
    this.emailText = emailText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
