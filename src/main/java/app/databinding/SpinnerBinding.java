/*
 * View-binding holder for a searchable list layout with a search input, a recycler list, an
 * empty-state text, a progress bar, an icon, and header and bottom sections. It only stores the
 * views its constructor receives and returns the outer LinearLayout from getRoot. Locating and
 * filling the views is left to whoever builds it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.insets.InsetAwareLinearLayout;
import com.zoho.finance.views.insets.InsetAwareRecyclerView;

public final class SpinnerBinding implements ViewBinding {
  @NonNull
  public final RobotoMediumTextView emptyText;

  @NonNull
  public final RobotoRegularTextView messageText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final InsetAwareLinearLayout insetLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final InsetAwareRecyclerView recyclerView;

  @NonNull
  public final RobotoRegularEditText searchInput;

  /**
   * rootLayout and contentLayout are both LinearLayouts, but only rootLayout is returned as the
   * binding's root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RobotoRegularTextView titleText;

  /**
   * The parameter order differs from the field order. Because several parameters share a type,
   * callers must keep them in exactly this position to avoid wiring the wrong view.
   */
  public SpinnerBinding(@NonNull LinearLayout rootLayout, @NonNull RobotoRegularTextView messageText,
      @NonNull ImageView iconView, @NonNull LinearLayout bottomLayout,
      @NonNull RobotoRegularTextView titleText, @NonNull InsetAwareLinearLayout insetLayout,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull InsetAwareRecyclerView recyclerView, @NonNull RobotoRegularEditText searchInput,
      @NonNull RobotoMediumTextView emptyText) {
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.iconView = iconView;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.insetLayout = insetLayout;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout given as the first constructor argument.
    return rootLayout;
  }
}
