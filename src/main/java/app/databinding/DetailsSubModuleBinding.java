/*
 * Holds the views of a details screen's sub-module list, built by a caller that has already looked
 * each one up and passes them to the public constructor; there is no bind or inflate here. The
 * empty message and the progress bar come in as their own nested bindings. The NestedScrollView
 * root is public as well as returned by getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The sub-module list on a details screen (details_list_view): a filter, the records list with its pager, the
 * tabs, and the progress and empty-message includes.
 */
public final class DetailsSubModuleBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EmptyMessageBinding emptyMessage;

  @NonNull
  public final Spinner filterSpinner;

  @NonNull
  public final LinearLayout filterSpinnerLayout;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RobotoRegularTextView next;

  @NonNull
  public final LinearLayout paginationLayout;

  @NonNull
  public final RobotoRegularTextView previous;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final RobotoRegularTextView spinnerTitle;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Stores each argument as given, in the order the fields are declared, with no checks.
   * Parameters share types (several LinearLayouts and text views), so swapping two at the call
   * site compiles and binds the wrong view.
   */
  public DetailsSubModuleBinding(@NonNull NestedScrollView rootView,
      @NonNull EmptyMessageBinding emptyMessage, @NonNull Spinner filterSpinner,
      @NonNull LinearLayout filterSpinnerLayout, @NonNull LinearLayout list,
      @NonNull RecyclerView recyclerView, @NonNull RobotoRegularTextView next,
      @NonNull LinearLayout paginationLayout, @NonNull RobotoRegularTextView previous,
      @NonNull ProgressBarBinding progressBar, @NonNull LinearLayout spinnerLayout,
      @NonNull RobotoRegularTextView spinnerTitle, @NonNull TabLayout tab,
      @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.filterSpinner = filterSpinner;
    this.filterSpinnerLayout = filterSpinnerLayout;
    this.list = list;
    this.recyclerView = recyclerView;
    this.next = next;
    this.paginationLayout = paginationLayout;
    this.previous = previous;
    this.progressBar = progressBar;
    this.spinnerLayout = spinnerLayout;
    this.spinnerTitle = spinnerTitle;
    this.tab = tab;
    this.tabLayout = tabLayout;
  }

  /**
   * Final, and typed as View rather than NestedScrollView; code that needs the scroll view's own
   * type reads rootView directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
