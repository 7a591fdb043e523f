/*
 * Wraps the inflated contact statement layout and hands out its start and end date blocks and its
 * preview and close buttons. inflate is the only way to build one, since the constructor is
 * private.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/** Binding of contact_statement_layout: the statement period's two dates, the preview button and the close button. */
public final class ContactStatementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatementDateLayoutBinding startDateLayout;

  @NonNull
  public final StatementDateLayoutBinding endDateLayout;

  @NonNull
  public final View previewButton;

  @NonNull
  public final View closeButton;

  private ContactStatementLayoutBinding(@NonNull LinearLayout rootView, @NonNull StatementDateLayoutBinding startDateLayout,
      @NonNull StatementDateLayoutBinding endDateLayout, @NonNull View previewButton, @NonNull View closeButton) {
    this.rootView = rootView;
    this.startDateLayout = startDateLayout;
    this.endDateLayout = endDateLayout;
    this.previewButton = previewButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates contact_statement_layout into parent as attachToParent says, casts the returned view
   * to LinearLayout and looks each child up by id under it.
   */
  @NonNull
  public static ContactStatementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.contact_statement_layout, parent, attachToParent);
    // The two date blocks share one binding type, so they are told apart only by the id each is
    // bound from: start_date_layout for startDateLayout, end_date_layout for endDateLayout.
    return new ContactStatementLayoutBinding(root, StatementDateLayoutBinding.bind(root.findViewById(R.id.start_date_layout)),
        StatementDateLayoutBinding.bind(root.findViewById(R.id.end_date_layout)), root.findViewById(R.id.preview_button),
        root.findViewById(R.id.close_button));
  }
}
