/*
 * Routes a view click to one of several screen actions picked by the action code fixed at
 * construction, casting the stored target to the type that code expects. The codes close the web
 * view, start a feedback email and log a tracking event, open list sort options, hand the chosen
 * sort back to the parent fragment, or check and save e-way bill sign-in fields. Any other code
 * calls the list's approval check. Each instance serves one target and one action, and onClick
 * reads nothing but that pair, the fragments' fields and the shared config.
 */
package com.zoho.accounts.zohoaccounts;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.os.BundleKt;

import app.databinding.SignInFormBinding;

import com.zoho.finance.util.AppticsTrackingHelper;
import com.zoho.invoice.modules.common.list.ListFragment;
import com.zoho.invoice.modules.common.list.ListSortDetails;
import com.zoho.invoice.modules.common.list.ListSortFragment;
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity;
import com.zoho.invoice.ui.EwayBillRegisterFragment;
import com.zoho.invoice.util.InvoiceUtil;

import kotlin.TuplesKt;

/**
 * Shared click listener; {@code action} selects which handler runs on {@code target}.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick; 0 to 4 have their own cases and any other value runs the
     * list's handler (ListFragment).
     */
    public final int action;

    /**
     * The object the chosen case acts on; its runtime type must match the cast in that case, or
     * onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Target comes first, then the code; for example (listFragment, 2) makes a click open that
     * list's sort options.
     */
    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                // Clears the shared flag before finishing, so the config no longer reports the web
                // view as open.
                IAMConfig.instance.isWebViewOpen = false;
                webViewActivity.finish();
                return;
            }
            case 1: {
                MainNavigationActivity mainNavigationActivity = (MainNavigationActivity) this.target;
                // The cc argument keeps its default.
                InvoiceUtil.sendFeedbackEmail(mainNavigationActivity, "",
                        mainNavigationActivity.getString(com.zoho.erp.manufacturing.R.string.zi_grow_plan_feedback_subject), "");
                // Logs the contact event with the grow-plan banner as its source once the email
                // has been started.
                AppticsTrackingHelper.trackEvent("Contact_us", "Grow_Plan_Banner");
                return;
            }
            case 2:
                ((ListFragment) this.target).showSortOptions();
                return;
            case 3: {
                ListSortFragment listSortFragment = (ListSortFragment) this.target;
                // Packs sortBy, sortOrder and listType into a ListSortDetails and posts it under
                // request key "_list_fragment"; the receiving side must read the bundle key
                // exactly as written here.
                listSortFragment.getParentFragmentManager().setFragmentResult("_list_fragment", BundleKt.bundleOf(TuplesKt.to("list_sort_detials", new ListSortDetails(listSortFragment.sortBy, listSortFragment.sortOrder, listSortFragment.listType))));
                // Dismisses only after the result has been posted, so the selection is handed over
                // before the sheet closes.
                listSortFragment.dismiss();
                return;
            }
            case 4: {
                EwayBillRegisterFragment ewayBillRegisterFragment = (EwayBillRegisterFragment) this.target;
                SignInFormBinding binding = ewayBillRegisterFragment.binding;
                EditText usernameEdt;
                Editable usernameText;
                String username;
                // Every binding and field access is null-guarded; a missing binding counts as an
                // empty username and falls through to the checks below.
                if (binding != null && (usernameEdt = binding.usernameEdt) != null && (usernameText = usernameEdt.getText()) != null) {
                    username = usernameText.toString();
                } else {
                    username = null;
                }
                // Credentials are saved only when both fields are non-empty; for example username
                // "abc" with password "" skips saving and reaches the password error further down.
                if (!TextUtils.isEmpty(username)) {
                    SignInFormBinding passwordBinding = ewayBillRegisterFragment.binding;
                    EditText passwordEdt;
                    Editable passwordText;
                    String password;
                    if (passwordBinding != null && (passwordEdt = passwordBinding.passwordEdt) != null && (passwordText = passwordEdt.getText()) != null) {
                        password = passwordText.toString();
                    } else {
                        password = null;
                    }
                    if (!TextUtils.isEmpty(password)) {
                        SignInFormBinding userBinding = ewayBillRegisterFragment.binding;
                        Editable enteredUsername = userBinding != null && userBinding.usernameEdt != null ? userBinding.usernameEdt.getText() : null;
                        // Stores the username under "user_name" and then the password under
                        // "password"; the return skips the field checks.
                        ewayBillRegisterFragment.saveCredential(String.valueOf(enteredUsername), "user_name");
                        SignInFormBinding secretBinding = ewayBillRegisterFragment.binding;
                        Editable enteredPassword = secretBinding != null && secretBinding.passwordEdt != null ? secretBinding.passwordEdt.getText() : null;
                        ewayBillRegisterFragment.saveCredential(String.valueOf(enteredPassword), "password");
                        return;
                    }
                }
                // Reached when either field is empty; only one field is flagged per click.
                SignInFormBinding checkBinding = ewayBillRegisterFragment.binding;
                String currentUsername = null;
                if (checkBinding != null && checkBinding.usernameEdt != null) {
                    Editable currentText = checkBinding.usernameEdt.getText();
                    if (currentText != null) {
                        currentUsername = currentText.toString();
                    }
                }
                // An empty username takes priority even when the password is also empty, so focus
                // and the error go to the username field.
                if (TextUtils.isEmpty(currentUsername)) {
                    if (ewayBillRegisterFragment.binding != null && ewayBillRegisterFragment.binding.usernameEdt != null) {
                        ewayBillRegisterFragment.binding.usernameEdt.requestFocus();
                    }
                    if (ewayBillRegisterFragment.binding != null && ewayBillRegisterFragment.binding.usernameEdt != null) {
                        ewayBillRegisterFragment.binding.usernameEdt.setError("This field is mandatory");
                    }
                } else {
                    // A non-empty username here means the password was the empty field.
                    if (ewayBillRegisterFragment.binding != null && ewayBillRegisterFragment.binding.passwordEdt != null) {
                        ewayBillRegisterFragment.binding.passwordEdt.requestFocus();
                    }
                    if (ewayBillRegisterFragment.binding != null && ewayBillRegisterFragment.binding.passwordEdt != null) {
                        ewayBillRegisterFragment.binding.passwordEdt.setError("This field is mandatory");
                    }
                }
                return;
            }
            default:
                ((ListFragment) this.target).isApprovalEntity();
                return;
        }
    }
}
