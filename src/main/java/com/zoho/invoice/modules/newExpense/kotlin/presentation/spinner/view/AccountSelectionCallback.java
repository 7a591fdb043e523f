/*
 * Handles the result of an account-selection activity launched from ExpenseSpinnerFragment. On an
 * OK result that carries data, it reads a ChartOfAccountData extra, turns it into an
 * ExpenseAccount tagged with the current organization id, and passes it to the fragment's
 * ExpenseSpinnerViewModel through addExpenseAccount. On API 33 and later the extra is read with
 * the class-typed lookup in ChartOfAccountExtras, and on older releases with the untyped one.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import entity.ExpenseAccount;

import com.zoho.finance.common.BaseAppDelegate;
import com.zoho.invoice.modules.newChartOfAccounts.kotlin.clientapi.ChartOfAccountData;
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.ExpenseSpinnerViewModel;
import com.zoho.invoice.util.NumberUtils;

import java.io.Serializable;
import java.text.DecimalFormat;

public final class AccountSelectionCallback implements ActivityResultCallback {
    /**
     * The view model is fetched from this fragment when the result arrives, not when the callback
     * is built.
     */
    public final ExpenseSpinnerFragment fragment;

    public AccountSelectionCallback(ExpenseSpinnerFragment expenseSpinnerFragment) {
        this.fragment = expenseSpinnerFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Intent data;
        String organizationId;
        String accountId;
        String accountName;
        ActivityResult activityResult = (ActivityResult) obj;
        // Cancelled results, and results without data, are ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK && (data = activityResult.getData()) != null) {
            DecimalFormat decimalFormat = NumberUtils.decimalFormat;
            // Older releases have only the untyped getSerializableExtra, so the SDK check picks
            // the overload that exists on the running device.
            Serializable createAccountSelectionResult = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ChartOfAccountExtras.getCreateAccountSelectionResult(data) : data.getSerializableExtra("create_account_selection_result");
            // A missing extra, or a value of any other type, counts as no selection. This keeps
            // the cast below from throwing, and nothing is added.
            if (!(createAccountSelectionResult instanceof ChartOfAccountData)) {
                createAccountSelectionResult = null;
            }
            ChartOfAccountData chartOfAccountData = (ChartOfAccountData) createAccountSelectionResult;
            if (chartOfAccountData != null) {
                ExpenseSpinnerViewModel expenseSpinnerViewModel = this.fragment.getViewModel();
                BaseAppDelegate baseAppDelegate = BaseAppDelegate.instance;
                if (baseAppDelegate == null) {
                    baseAppDelegate = null;
                }
                // With no app delegate, or no organization id, the account is stored under an
                // empty organization id.
                String organizationIdOrEmpty = (baseAppDelegate == null || (organizationId = baseAppDelegate.getOrganizationId()) == null) ? "" : organizationId;
                String selectedAccountId = chartOfAccountData.getAccountID();
                // Null account ids and names also become empty strings, so ExpenseAccount never
                // receives null for these three values.
                String accountIdOrEmpty = (selectedAccountId == null || (accountId = selectedAccountId) == null) ? "" : accountId;
                String selectedAccountName = chartOfAccountData.getAccountName();
                // The account type, formatted type, tax-disable flag and mileage flag are passed
                // through as returned, without the empty-string defaulting used for the id and
                // name.
                expenseSpinnerViewModel.addExpenseAccount(new ExpenseAccount(organizationIdOrEmpty, accountIdOrEmpty, (selectedAccountName == null || (accountName = selectedAccountName) == null) ? "" : accountName, chartOfAccountData.getAccountType(), chartOfAccountData.getAccountTypeFormatted(), chartOfAccountData.getDisableTax(), chartOfAccountData.isMileage()));
            }
        }
    }
}
