/*
 * Shared click listener whose action number picks one of seven behaviors, with the target cast to
 * the matching type. The behaviors are: open the sign-up bottom sheet, open notification settings
 * from a list, switch to the classic view, dismiss the input tax credit screen, toggle the vendor
 * transfer payments section, show an HSN/SAC help message, or ask to confirm deleting a payment
 * gateway. Every action above 5 falls to the last behavior.
 */
package com.zoho.invoice.launcher;

import android.view.View;
import android.widget.TextView;

import app.databinding.VendorTransferViews;
import app.pelnolin.AuthorizeSetUpFragment;
import com.zoho.books.sdk.fundtransfer.VendorFundTransferActivity;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.util.AppticsTrackingHelper;
import com.zoho.finance.util.DialogFactory;
import com.zoho.invoice.modules.common.list.ListFragment;
import com.zoho.invoice.modules.common.list.ListMoreActionsFragment;
import com.zoho.invoice.modules.newTax.kotlin.presentation.inputTaxCredit.view.InputTaxCreditFragment;
import com.zoho.invoice.ui.preferences.ItemsPreferencesActivity;

import paymentgateway.BaseFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch. The target passed with it must have that branch's type, or the cast
     * throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                GSFragmentActivity activity = (GSFragmentActivity) target;
                // The event is logged before the sheet is shown, and the sheet gets an empty tag.
                AppticsTrackingHelper.trackEvent("sign_up_click", "signup_bottomsheet");
                new SignupBottomSheet().show(activity.getSupportFragmentManager(), "");
                return;
            case 1:
                ((ListFragment) target).openNotificationSettings();
                return;
            case 2:
                ((ListMoreActionsFragment) target).showClassicView();
                return;
            case 3:
                ((InputTaxCreditFragment) target).dismiss();
                return;
            case 4:
                VendorFundTransferActivity activity2 = (VendorFundTransferActivity) target;
                View paymentsLayout;
                TextView toggleLabel;
                VendorTransferViews vendorTransferViews = activity2.binding;
                // Visibility 0 is View.VISIBLE. A visible payments layout is hidden and the label
                // is set to the show text. Otherwise, including when binding or the layout is
                // null, control falls through to the show path.
                if (vendorTransferViews != null && (paymentsLayout = vendorTransferViews.paymentsLayout) != null && paymentsLayout.getVisibility() == 0) {
                    // binding is read again and null-checked before each use, so a missing view
                    // only skips that one step.
                    VendorTransferViews vendorTransferViews2 = activity2.binding;
                    if (vendorTransferViews2 != null && (toggleLabel = vendorTransferViews2.paymentsToggleText) != null) {
                        toggleLabel.setText(activity2.getString(R.string.bankbiz_payments_show));
                    }
                    VendorTransferViews vendorTransferViews3 = activity2.binding;
                    if (vendorTransferViews3 != null && (paymentsLayout = vendorTransferViews3.paymentsLayout) != null) {
                        // 8 is View.GONE, so the section takes no space in the layout instead of
                        // only turning invisible.
                        paymentsLayout.setVisibility(8);
                        return;
                    }
                    return;
                }
                // Reached when the layout is not visible or not available. The label switches to
                // the hide text and the layout becomes visible.
                VendorTransferViews vendorTransferViews4 = activity2.binding;
                if (vendorTransferViews4 != null && (toggleLabel = vendorTransferViews4.paymentsToggleText) != null) {
                    toggleLabel.setText(activity2.getString(R.string.bankbiz_payments_hide));
                }
                VendorTransferViews vendorTransferViews5 = activity2.binding;
                if (vendorTransferViews5 != null && (paymentsLayout = vendorTransferViews5.paymentsLayout) != null) {
                    paymentsLayout.setVisibility(0);
                    return;
                }
                return;
            case 5:
                ItemsPreferencesActivity activity3 = (ItemsPreferencesActivity) target;
                int res2 = ItemsPreferencesActivity.defaultValue;
                // The message depends on which info icon was clicked. four_digit_hsn_info gives
                // the 4-digit help text, six_digit_hsn_info gives the 6-digit text, and any other
                // view id gives the mandate text.
                DialogFactory.createMessageDialog(activity3, view.getId() == R.id.four_digit_hsn_info ? activity3.getString(R.string.zohoinvoice_hsn_sac_4digit_preference_help_text) : view.getId() == R.id.six_digit_hsn_info ? activity3.getString(R.string.zohoinvoice_hsn_sac_6digit_preference_help_text) : activity3.getString(R.string.zohoinvoice_hsn_sac_mandate_text)).show();
                return;
            default:
                AuthorizeSetUpFragment fragment = (AuthorizeSetUpFragment) target;
                // The confirmation text is the delete-payment-gateway string, and
                // BaseFragment.showConfirmationDialog handles the dialog from here.
                BaseFragment.showConfirmationDialog(fragment, fragment.getString(R.string.zb_delete_pg_confirmation_text));
                return;
        }
    }
}
