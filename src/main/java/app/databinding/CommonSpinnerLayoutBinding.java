/*
 * Holds the views of the common spinner sheet so callers can reach each one as a typed field, with
 * rootView as the view the sheet shows. The constructor stores each argument as given, and getRoot
 * hands back rootView. Nothing here looks views up, checks them or sets their content.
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

/**
 * Binding of common_spinner_layout: the common spinner sheet's title, search box, list, empty and
 * loading states and its add and done buttons.
 */
public final class CommonSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView addButton;

  @NonNull
  public final ImageView cancelSearch;

  @NonNull
  public final LinearLayout createNewItemButton;

  @NonNull
  public final RobotoRegularTextView doneActionButton;

  @NonNull
  public final InsetAwareLinearLayout emptyStateLayout;

  @NonNull
  public final LinearLayout filterSelectionLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final InsetAwareRecyclerView recyclerView;

  @NonNull
  public final RobotoRegularEditText searchView;

  @NonNull
  public final RobotoMediumTextView title;

  public CommonSpinnerLayoutBinding(@NonNull LinearLayout rootView, @NonNull RobotoRegularTextView addButton, @NonNull ImageView cancelSearch, @NonNull LinearLayout createNewItemButton, @NonNull RobotoRegularTextView doneActionButton, @NonNull InsetAwareLinearLayout emptyStateLayout, @NonNull LinearLayout filterSelectionLayout, @NonNull ProgressBar loadingProgress, @NonNull InsetAwareRecyclerView recyclerView, @NonNull RobotoRegularEditText searchView, @NonNull RobotoMediumTextView title) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelSearch = cancelSearch;
    this.createNewItemButton = createNewItemButton;
    this.doneActionButton = doneActionButton;
    this.emptyStateLayout = emptyStateLayout;
    this.filterSelectionLayout = filterSelectionLayout;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout passed first to the constructor, which the ViewBinding contract
    // treats as the top of the layout.
    return rootView;
  }
}
