/*
 * Inflates main_navigation_activity and binds its drawer, content column, toolbar and navigation
 * view. inflate always inflates detached, adds the view to the parent only on request, then passes
 * the root to bind. bind looks the required views up in a fixed order and builds the binding once
 * all three are found. If one is absent, it breaks out of the labelled block with that view's id
 * still in id and throws a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.zoho.erp.manufacturing.R;

/**
 * Binds layout/main_navigation_activity: the drawer, its content column (where snackbars of the
 * home screen show), the toolbar and the navigation drawer. The layout has no bottom navigation
 * bar, so navigationBar is null.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView; the constructor assigns both from one argument, so callers can use
   * whichever name reads better.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NavigationView navigationView;

  /**
   * bind passes null here in every case, so callers must check this field before using it.
   */
  @Nullable
  public final BottomNavigationView navigationBar;

  private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull Toolbar toolbar, @NonNull NavigationView navigationView,
      @Nullable BottomNavigationView navigationBar) {
    this.rootView = rootView;
    this.drawerLayout = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.navigationView = navigationView;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent, so bind
    // receives the DrawerLayout. Adding it by hand afterwards gives the same attachment.
    View root = inflater.inflate(R.layout.main_navigation_activity, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.nav_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }
      // The cast assumes the root is a DrawerLayout; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new MainActivityBinding((DrawerLayout) rootView, contentLayout, toolbar,
          navigationView, null);
    }
    // getResourceName gives the full resource name of the id, so the message says exactly which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
