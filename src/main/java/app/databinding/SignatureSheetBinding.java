/*
 * Holds the views of the signature bottom sheet so the sheet's code can reach them through fields.
 * The constructor takes every view already located and stores each one unchanged. getRoot hands
 * back the ConstraintLayout at the top. The title is reached through a nested TitleLayoutBinding
 * rather than as raw views, so its own fields give access to the title's views.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.insets.InsetAwareLinearLayout;

/**
 * Binding of signature_bottom_sheet_layout, built by SignatureBottomSheet.onCreateView from the
 * views it looks up.
 */
public final class SignatureSheetBinding implements ViewBinding {
  /**
   * Private, unlike every other field, so the root is reached only through getRoot, which returns
   * it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addSignature;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RobotoRegularTextView deleteBtn;

  @NonNull
  public final RobotoMediumTextView disableBtn;

  @NonNull
  public final RobotoRegularEditText labelId;

  @NonNull
  public final LinearLayout loadingLayoutBottomsheet;

  @NonNull
  public final RobotoMediumTextView saveBtn;

  @NonNull
  public final InsetAwareLinearLayout saveBtnLayout;

  @NonNull
  public final ImageView signature;

  @NonNull
  public final LinearLayout signatureContainer;

  @NonNull
  public final LinearLayout signatureDetailsContainer;

  @NonNull
  public final RobotoRegularEditText signatureNameId;

  /**
   * A nested binding, not a view. The caller must build it before this constructor runs.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final LinearLayout uploadSignature;

  /**
   * Fourteen arguments follow the root. Several share a type (LinearLayout, RobotoRegularEditText,
   * RobotoMediumTextView), so a swapped argument still compiles but binds the wrong view.
   */
  public SignatureSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addSignature, @NonNull LinearLayout container,
      @NonNull RobotoRegularTextView deleteBtn, @NonNull RobotoMediumTextView disableBtn,
      @NonNull RobotoRegularEditText labelId, @NonNull LinearLayout loadingLayoutBottomsheet,
      @NonNull RobotoMediumTextView saveBtn, @NonNull InsetAwareLinearLayout saveBtnLayout,
      @NonNull ImageView signature, @NonNull LinearLayout signatureContainer,
      @NonNull LinearLayout signatureDetailsContainer,
      @NonNull RobotoRegularEditText signatureNameId, @NonNull TitleLayoutBinding titleLayout,
      @NonNull LinearLayout uploadSignature) {
    this.rootView = rootView;
    this.addSignature = addSignature;
    this.container = container;
    this.deleteBtn = deleteBtn;
    this.disableBtn = disableBtn;
    this.labelId = labelId;
    this.loadingLayoutBottomsheet = loadingLayoutBottomsheet;
    this.saveBtn = saveBtn;
    this.saveBtnLayout = saveBtnLayout;
    this.signature = signature;
    this.signatureContainer = signatureContainer;
    this.signatureDetailsContainer = signatureDetailsContainer;
    this.signatureNameId = signatureNameId;
    this.titleLayout = titleLayout;
    this.uploadSignature = uploadSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
