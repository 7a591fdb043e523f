/*
 * Inflates the share sheet and resolves all of its views in the private constructor, by
 * findViewById on the root, instead of in a separate bind step. The header is a nested Header
 * object, which looks up its own title and close icon under the contact_address view. None of the
 * lookups is checked, so a layout without one of these ids leaves that field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of whatsapp_share_sheet: the header (title and close), the link and PDF options
 * (emailText, phoneText), the contact rows (primarySection) and the share action (nameText).
 */
public final class ContactDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Header contactAddress;

  @NonNull
  public final LinearLayout secondarySection;

  /**
   * Going by the ids used below, emailText holds the link option's text view, phoneText the PDF
   * option and nameText the share button.
   */
  @NonNull
  public final RobotoRegularTextView emailText;

  @NonNull
  public final RobotoRegularTextView phoneText;

  @NonNull
  public final LinearLayout primarySection;

  @NonNull
  public final TextView nameText;

  private ContactDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Header's constructor takes a RelativeLayout, so the view with id contact_address must be
    // one; the generic findViewById result is inferred to that type.
    this.contactAddress = new Header(rootView.findViewById(R.id.contact_address));
    this.secondarySection = rootView.findViewById(R.id.secondary_section);
    this.emailText = rootView.findViewById(R.id.whatsapp_share_link_tv);
    this.phoneText = rootView.findViewById(R.id.whatsapp_share_pdf_tv);
    this.primarySection = rootView.findViewById(R.id.primary_section);
    this.nameText = rootView.findViewById(R.id.share_button);
  }

  @NonNull
  public static ContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.whatsapp_share_sheet, parent, false);
    // The root is inflated unattached and is added by hand only when this is asked and a parent
    // exists, so a null parent with attachToParent true is ignored.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new ContactDetailsBinding((LinearLayout) root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The sheet's header: its title and close icon. */
  public static final class Header {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView closeButton;

    /**
     * Looks up sheet_title and sheet_close only inside the header's own RelativeLayout, so views
     * with these ids elsewhere in the sheet are not matched.
     */
    Header(@NonNull RelativeLayout rootView) {
      this.rootView = rootView;
      this.titleView = rootView.findViewById(R.id.sheet_title);
      this.closeButton = rootView.findViewById(R.id.sheet_close);
    }
  }
}
