/*
 * Holds the more-actions sheet's views as public final references, each set once by the
 * constructor and never reassigned. Nothing here inflates the layout or looks views up: the caller
 * finds every view and passes it in, in the constructor's parameter order. getRoot then hands the
 * outer LinearLayout to whatever attaches the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The list screen's more-actions sheet (list_more_actions_fragment): view style, filter,
 * counts and the module actions.
 */
public final class ListMoreActionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * Image button for the classic view style. It is kept apart from the normalView text and the
   * normalViewLayout row further down, so each can be reached on its own.
   */
  @NonNull
  public final AppCompatImageButton classicViewImage;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Image button for the compact view style; the field name is spelled as it stands here and must
   * match wherever it is read.
   */
  @NonNull
  public final AppCompatImageButton compacViewImage;

  @NonNull
  public final RobotoRegularTextView compactView;

  @NonNull
  public final LinearLayout compactViewLayout;

  @NonNull
  public final RobotoRegularTextView fetchBillsFromEtims;

  @NonNull
  public final RobotoRegularTextView filterSelected;

  @NonNull
  public final RobotoRegularTextView listColumnCustomization;

  @NonNull
  public final RobotoRegularTextView listCountValue;

  @NonNull
  public final RobotoRegularTextView manageCustomFields;

  @NonNull
  public final RobotoRegularTextView normalView;

  @NonNull
  public final LinearLayout normalViewLayout;

  /**
   * ProgressBar held beside listCountValue in the same binding, so a caller can show progress and
   * the count from one reference.
   */
  @NonNull
  public final ProgressBar totalProgressBar;

  @NonNull
  public final RobotoRegularTextView uploadDocumentBtn;

  public ListMoreActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull AppCompatImageButton classicViewImage,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageButton compacViewImage,
      @NonNull RobotoRegularTextView compactView, @NonNull LinearLayout compactViewLayout,
      @NonNull RobotoRegularTextView fetchBillsFromEtims,
      @NonNull RobotoRegularTextView filterSelected,
      @NonNull RobotoRegularTextView listColumnCustomization,
      @NonNull RobotoRegularTextView listCountValue,
      @NonNull RobotoRegularTextView manageCustomFields, @NonNull RobotoRegularTextView normalView,
      @NonNull LinearLayout normalViewLayout, @NonNull ProgressBar totalProgressBar,
      @NonNull RobotoRegularTextView uploadDocumentBtn) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.classicViewImage = classicViewImage;
    this.close = close;
    this.compacViewImage = compacViewImage;
    this.compactView = compactView;
    this.compactViewLayout = compactViewLayout;
    this.fetchBillsFromEtims = fetchBillsFromEtims;
    this.filterSelected = filterSelected;
    this.listColumnCustomization = listColumnCustomization;
    this.listCountValue = listCountValue;
    this.manageCustomFields = manageCustomFields;
    this.normalView = normalView;
    this.normalViewLayout = normalViewLayout;
    this.totalProgressBar = totalProgressBar;
    this.uploadDocumentBtn = uploadDocumentBtn;
  }

  /**
   * The declared return type is View rather than LinearLayout, so callers get the root without
   * knowing its concrete class.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
