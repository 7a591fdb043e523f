/*
 * Carries the views of the preferences hub, each a row or label the activity has already found,
 * plus the binding of the included toolbar. The constructor only copies its eighteen arguments, in
 * the order given, into public final fields, with no lookup or null check. getRoot returns the
 * LinearLayout root. Fourteen of the parameters are LinearLayout, so the compiler cannot catch two
 * rows passed in swapped positions.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularSwitchCompat;
import com.zoho.finance.views.RobotoRegularTextView;

import app.databinding.ToolbarBinding3;

/**
 * Views of the preferences hub (general_preference_activity): one row per settings screen.
 * GeneralPreferenceActivity looks the views up itself and builds this binding from them.
 */
public final class GeneralPreferenceBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LinearLayout bills;
  @NonNull public final LinearLayout contact;
  /**
   * The contact and estimate rows are the only ones whose text labels are exposed as separate
   * fields.
   */
  @NonNull public final RobotoRegularTextView contactPreferenceLabel;
  @NonNull public final LinearLayout creditNote;
  /**
   * einvoiceSwitch is the row container, while einvoiceSwitchLabel is typed as the switch control
   * itself.
   */
  @NonNull public final LinearLayout einvoiceSwitch;
  @NonNull public final RobotoRegularSwitchCompat einvoiceSwitchLabel;
  @NonNull public final LinearLayout estimate;
  @NonNull public final RobotoRegularTextView estimateLabel;
  @NonNull public final LinearLayout expense;
  @NonNull public final LinearLayout general;
  @NonNull public final LinearLayout invoice;
  @NonNull public final LinearLayout item;
  /**
   * toolbar is a nested binding, not a view, so the toolbar's children are reached through its own
   * fields.
   */
  @NonNull public final ToolbarBinding3 toolbar;
  @NonNull public final LinearLayout purchaseOrder;
  @NonNull public final LinearLayout retainerInvoice;
  @NonNull public final LinearLayout salesOrder;
  @NonNull public final LinearLayout zenmeRa;

  /**
   * Parameter order is the only link between an argument and its field, so call sites must follow
   * this order when a row is added.
   */
  public GeneralPreferenceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bills,
      @NonNull LinearLayout contact, @NonNull RobotoRegularTextView contactPreferenceLabel,
      @NonNull LinearLayout creditNote, @NonNull LinearLayout einvoiceSwitch,
      @NonNull RobotoRegularSwitchCompat einvoiceSwitchLabel, @NonNull LinearLayout estimate,
      @NonNull RobotoRegularTextView estimateLabel, @NonNull LinearLayout expense,
      @NonNull LinearLayout general, @NonNull LinearLayout invoice, @NonNull LinearLayout item,
      @NonNull ToolbarBinding3 toolbar, @NonNull LinearLayout purchaseOrder,
      @NonNull LinearLayout retainerInvoice, @NonNull LinearLayout salesOrder,
      @NonNull LinearLayout zenmeRa) {
    this.rootView = rootView;
    this.bills = bills;
    this.contact = contact;
    this.contactPreferenceLabel = contactPreferenceLabel;
    this.creditNote = creditNote;
    this.einvoiceSwitch = einvoiceSwitch;
    this.einvoiceSwitchLabel = einvoiceSwitchLabel;
    this.estimate = estimate;
    this.estimateLabel = estimateLabel;
    this.expense = expense;
    this.general = general;
    this.invoice = invoice;
    this.item = item;
    this.toolbar = toolbar;
    this.purchaseOrder = purchaseOrder;
    this.retainerInvoice = retainerInvoice;
    this.salesOrder = salesOrder;
    this.zenmeRa = zenmeRa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
