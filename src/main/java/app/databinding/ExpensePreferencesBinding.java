/*
 * Binds the expense_preferences screen: a LinearLayout root that holds an included toolbar and a
 * FrameLayout a fragment is placed into. inflate builds the view with no parent and passes it to
 * bind, which looks up both children by id and throws if either is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/**
 * A settings screen (expense_preferences): the toolbar and the container its fragment goes into.
 */
public final class ExpensePreferencesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding3 toolbarBinding;

  @NonNull
  public final ToolbarBinding3 toolbarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ExpensePreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding3 toolbarBinding, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    // A second name for the same toolbar binding; both fields point at one object.
    this.toolbarLayout = toolbarBinding;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpensePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.expense_preferences, null, false));
  }

  @NonNull
  public static ExpensePreferencesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found;
    // the toolbar is checked first, so if both are missing the message names toolbar_binding.
    missingId: {
      id = R.id.toolbar_binding;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      return new ExpensePreferencesBinding((LinearLayout) rootView, ToolbarBinding3.bind(toolbar),
          fragmentContainer);
    }
    // Turns the numeric id into its resource name, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
