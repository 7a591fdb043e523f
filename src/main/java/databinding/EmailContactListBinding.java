/*
 * Stores the views of email_contact_list, already found by the caller, behind a CoordinatorLayout
 * root. The constructor does no lookup or check, so the code that finds the views also decides
 * they are all present. Nested bindings stand for the included empty message, loading view and
 * toolbar; their views are reached through those bindings' own fields.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.insets.InsetAwareFAB;
import com.zoho.finance.views.insets.InsetAwareListView;

import app.databinding.EmptyMessageBinding;
import app.databinding.ToolbarBinding3;

/**
 * Binding of email_contact_list, built by the contact chooser once each view is found: the list,
 * its empty message, the add button, the loading view and the toolbar.
 */
public final class EmailContactListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final InsetAwareListView listView;

  /**
   * Named headerLayout, but typed as the binding of the empty message include.
   */
  @NonNull
  public final EmptyMessageBinding headerLayout;

  @NonNull
  public final InsetAwareFAB addButton;

  @NonNull
  public final ProgressBarBinding loadingLayout;

  @NonNull
  public final ToolbarBinding3 toolbarLayout;

  public EmailContactListBinding(@NonNull CoordinatorLayout rootView, @NonNull InsetAwareListView listView,
      @NonNull EmptyMessageBinding headerLayout, @NonNull InsetAwareFAB addButton,
      @NonNull ProgressBarBinding loadingLayout, @NonNull ToolbarBinding3 toolbarLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.headerLayout = headerLayout;
    this.addButton = addButton;
    this.loadingLayout = loadingLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
