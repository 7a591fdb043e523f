/*
 * Binds an already inflated date field. bind finds the label, the date layout and the date text
 * under the given root and wraps them, or throws if any of them is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of g6_date_field: a labelled date that opens a picker when tapped.
 */
public final class DateRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView dateLabel;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final RobotoRegularTextView dateText;

  private DateRangeBinding(@NonNull LinearLayout rootView, @NonNull RobotoRegularTextView dateLabel,
      @NonNull LinearLayout dateLayout, @NonNull RobotoRegularTextView dateText) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the three views up in turn, each only if the one before was found. id is updated before
   * each lookup, so when a lookup fails, id still names that view. Example: with date_label
   * present and date_layout absent, id is date_layout at the throw, and the message names it.
   */
  @NonNull
  public static DateRangeBinding bind(@NonNull View rootView) {
    int id = R.id.date_label;
    RobotoRegularTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
    if (dateLabel != null) {
      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout != null) {
        id = R.id.date_text;
        RobotoRegularTextView dateText = ViewBindings.findChildViewById(rootView, id);
        if (dateText != null) {
          // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
          return new DateRangeBinding((LinearLayout) rootView, dateLabel, dateLayout, dateText);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
