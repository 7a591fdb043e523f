/*
 * Holds the signature screen's views. The constructor only stores views the caller has already
 * found. getRoot hands back the root LinearLayout typed as a plain View, while addSignature stays
 * a separate field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/** Binding of add_signature_activity: the root and the Compose host of the signature pad. */
public final class AddSignatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addSignature;

  @NonNull
  public final ComposeView signatureContainer;

  public AddSignatureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addSignature,
      @NonNull ComposeView signatureContainer) {
    this.rootView = rootView;
    this.addSignature = addSignature;
    this.signatureContainer = signatureContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
