/*
 * Validates a change of reporting method on the manual journal form. The checked button maps to
 * "accrual_and_cash", "accrual" or "cash". When the journal has line items and the settings list
 * journal accounts, it searches for any line whose account is flagged payable or receivable. If
 * one exists and the new method involves cash, it shows an error sheet and restores the previous
 * choice; otherwise it records the new id.
 */
package com.zoho.invoice.ui;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.zoho.invoice.model.items.LineItem;
import com.zoho.invoice.model.settings.misc.ExpenseCategory;
import com.zoho.invoice.model.transaction.Details;
import com.zoho.invoice.modules.transactions.common.details.ErrorBottomSheetFragment;

import java.util.Iterator;

public final class ReportingMethodListener implements RadioGroup.OnCheckedChangeListener {
    public final CreateManualJournalsActivity activity;

    public ReportingMethodListener(CreateManualJournalsActivity createManualJournalsActivity) {
        this.activity = createManualJournalsActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        String reportingMethod;
        boolean hasPayableOrReceivable;
        boolean isAllowed;
        CreateManualJournalsActivity createManualJournalsActivity = this.activity;
        // The method is read from the group's current checked id rather than checkedId. Any id
        // other than the two named buttons counts as cash.
        if (createManualJournalsActivity.reportingMethodGroup.getCheckedRadioButtonId() == com.zoho.erp.manufacturing.R.id.accrual_and_cash) {
            reportingMethod = "accrual_and_cash";
        } else if (createManualJournalsActivity.reportingMethodGroup.getCheckedRadioButtonId() == com.zoho.erp.manufacturing.R.id.accrual_only) {
            reportingMethod = "accrual";
        } else {
            reportingMethod = "cash";
        }
        Details details = createManualJournalsActivity.details;
        // If details, line items, settings or journal accounts are missing or empty, there is
        // nothing to check and the change is allowed.
        if (details != null && details.getLine_items() != null && !createManualJournalsActivity.details.getLine_items().isEmpty() && createManualJournalsActivity.manualJournalsSettings != null && createManualJournalsActivity.manualJournalsSettings.getJournalAccounts() != null && !createManualJournalsActivity.manualJournalsSettings.getJournalAccounts().isEmpty()) {
            // Payable or receivable accounts cannot use a cash-based reporting method
            Iterator<LineItem> it = createManualJournalsActivity.details.getLine_items().iterator();
            // Nested scan: for each line item, the inner loop walks every journal account, and the
            // first account that matches and is flagged ends both loops. For example, with lines
            // on accounts A and B where only B is receivable, the scan stops at B with
            // hasPayableOrReceivable true.
            while (true) {
                if (it.hasNext()) {
                    String accountId = it.next().getAccount_id();
                    Iterator<ExpenseCategory> it2 = createManualJournalsActivity.manualJournalsSettings.getJournalAccounts().iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            ExpenseCategory journalAccount = it2.next();
                            // A null journal account id is skipped. A null line item id never
                            // matches, because equals(null) returns false.
                            if (journalAccount.getAccount_id() != null && journalAccount.getAccount_id().equals(accountId) && (journalAccount.isAccountsPayable() || journalAccount.isAccountsReceivable())) {
                                hasPayableOrReceivable = true;
                                break;
                            }
                        } else {
                            hasPayableOrReceivable = false;
                            break;
                        }
                    }
                    if (hasPayableOrReceivable) {
                        break;
                    }
                } else {
                    hasPayableOrReceivable = false;
                    break;
                }
            }
            // With a payable or receivable line, only "accrual" passes. "cash" and
            // "accrual_and_cash" are rejected.
            if (hasPayableOrReceivable && (reportingMethod.equals("cash") || reportingMethod.equals("accrual_and_cash"))) {
                // The message names the rejected method using that method's own string resource.
                String errorMessage = createManualJournalsActivity.getString(com.zoho.erp.manufacturing.R.string.zb_android_manual_journals_reporting_method_error_message, createManualJournalsActivity.getString(reportingMethod.equals("accrual_and_cash") ? com.zoho.erp.manufacturing.R.string.zb_android_manual_journals_accrual_and_cash : com.zoho.erp.manufacturing.R.string.zb_android_manual_journals_cash_only));
                Bundle bundle = new Bundle();
                bundle.putString("bottomsheet_title_text", createManualJournalsActivity.getString(com.zoho.erp.manufacturing.R.string.zb_android_manual_journals_reporting_method_error_title));
                bundle.putString("bottom_sheet_error_message", errorMessage);
                ErrorBottomSheetFragment errorSheet = new ErrorBottomSheetFragment();
                errorSheet.setArguments(bundle);
                // The sheet is shown with an empty tag on the activity's support fragment manager.
                errorSheet.show(createManualJournalsActivity.getSupportFragmentManager(), "");
                isAllowed = false;
            } else {
                isAllowed = true;
            }
        } else {
            isAllowed = true;
        }
        if (!isAllowed) {
            // Restore the previous selection without re-triggering this listener
            createManualJournalsActivity.reportingMethodGroup.setOnCheckedChangeListener(null);
            int previousMethodId = createManualJournalsActivity.selectedReportingMethodId;
            // A stored id of -1 leads to no re-check.
            if (previousMethodId != -1) {
                createManualJournalsActivity.reportingMethodGroup.check(previousMethodId);
            }
            // The listener is re-attached only after check(), so the restored selection is not
            // validated again but later user changes are.
            createManualJournalsActivity.reportingMethodGroup.setOnCheckedChangeListener(this);
            return;
        }
        // Only accepted changes are stored, so a rejection always falls back to the last allowed
        // id.
        createManualJournalsActivity.selectedReportingMethodId = checkedId;
    }
}
