/*
 * Holds the views of the unsupported-installation dialog so its code reaches them by field rather
 * than by id lookups. The constructor only stores the views it is given. getRoot returns the top
 * LinearLayout, the view the dialog shows.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of abi_failure_info_dialog_fragment: the unsupported-installation warning with its
 * open-store and contact-support buttons.
 */
public final class AbiFailureInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView contactSupportButton;

  @NonNull
  public final RobotoRegularTextView openStoreButton;

  @NonNull
  public final RobotoRegularTextView warningMessage;

  public AbiFailureInfoDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView contactSupportButton,
      @NonNull RobotoRegularTextView openStoreButton,
      @NonNull RobotoRegularTextView warningMessage) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.openStoreButton = openStoreButton;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
