/*
 * Holds the app-list screen's toolbar, list and the title above the other apps. The constructor
 * only stores views the caller has already found. getRoot returns the root LinearLayout typed as a
 * plain View, so callers needing LinearLayout use rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.insets.InsetAwareRecyclerView;
import com.zoho.finance.views.insets.InsetAwareToolbar;

/**
 * The list of the maker's other apps (fragment_finance_app_list): toolbar, the app list and the
 * title above the other apps.
 */
public final class AppListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InsetAwareToolbar appToolbar;

  @NonNull
  public final InsetAwareRecyclerView appsList;

  @NonNull
  public final TextView otherAppsTitle;

  public AppListBinding(@NonNull LinearLayout rootView, @NonNull InsetAwareToolbar appToolbar,
      @NonNull InsetAwareRecyclerView appsList, @NonNull TextView otherAppsTitle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.appsList = appsList;
    this.otherAppsTitle = otherAppsTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
