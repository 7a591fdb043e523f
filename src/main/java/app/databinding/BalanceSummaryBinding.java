/*
 * Checks that an inflated balance-summary layout contains each required child view, then wraps its
 * root in a binding. bind looks up thirteen child ids in a fixed order and stops at the first one
 * that is absent. In that case it throws with the id's resource name; otherwise it builds the
 * binding. Only the root RelativeLayout is kept, so callers reach child views through getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Holds only the root layout; no child view references are stored, even though bind looks them all
 * up.
 */
public final class BalanceSummaryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nothing here checks the root's children, so go through bind when the layout's contents are not
   * already known to be complete.
   */
  public BalanceSummaryBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException on the first missing child. It throws ClassCastException if the
   * root is not a RelativeLayout, because that cast runs only after every lookup has passed.
   */
  @NonNull
  public static BalanceSummaryBinding bind(@NonNull View rootView) {
    // every child view must be present, else the missing id is reported
    int id;
    // Each failed lookup breaks out of this labeled block with id already holding the id it looked
    // for, so the code after the block reports the right view. Assigning id before each lookup is
    // what keeps the message accurate.
    missingId: {
      id = R.id.balance_summary_text;
      // The found view serves only as a presence check and is not passed to the constructor.
      RobotoMediumTextView balanceSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (balanceSummaryText == null) {
        break missingId;
      }

      id = R.id.balance_type_image;
      ImageView balanceTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (balanceTypeImage == null) {
        break missingId;
      }

      id = R.id.contact_balance_drop_down_arrow;
      ImageView contactBalanceDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (contactBalanceDropDownArrow == null) {
        break missingId;
      }

      id = R.id.contact_balance_layout;
      LinearLayout contactBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactBalanceLayout == null) {
        break missingId;
      }

      id = R.id.contact_balance_summary;
      LinearLayout contactBalanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (contactBalanceSummary == null) {
        break missingId;
      }

      id = R.id.contact_balance_value;
      LinearLayout contactBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (contactBalanceValue == null) {
        break missingId;
      }

      id = R.id.enter_opening_balance;
      RobotoRegularTextView enterOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (enterOpeningBalance == null) {
        break missingId;
      }

      id = R.id.total_balance_summary_layout;
      LinearLayout totalBalanceSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceSummaryLayout == null) {
        break missingId;
      }

      id = R.id.total_currency;
      RobotoMediumTextView totalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (totalCurrency == null) {
        break missingId;
      }

      id = R.id.total_receivables_payables_amount;
      RobotoMediumTextView totalReceivablesPayablesAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalReceivablesPayablesAmount == null) {
        break missingId;
      }

      id = R.id.total_receivables_payables_text;
      RobotoRegularTextView totalReceivablesPayablesText = ViewBindings.findChildViewById(rootView, id);
      if (totalReceivablesPayablesText == null) {
        break missingId;
      }

      id = R.id.total_unused_credits;
      RobotoMediumTextView totalUnusedCredits = ViewBindings.findChildViewById(rootView, id);
      if (totalUnusedCredits == null) {
        break missingId;
      }

      id = R.id.unused_credits_text;
      RobotoRegularTextView unusedCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (unusedCreditsText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new BalanceSummaryBinding((RelativeLayout) rootView);
    }
    // getResourceName turns the integer id into its readable resource name for the message; for
    // example, if total_currency were absent, id would hold R.id.total_currency and the message
    // would name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
