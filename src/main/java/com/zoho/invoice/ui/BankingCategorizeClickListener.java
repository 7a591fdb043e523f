/*
 * Handles a pick from a list of banking transaction types. The picked label is looked up in
 * typeMap to get an index into the transaction_types_array resource. That entry decides which
 * create screen the MatchTransactionActivity launches. Labels that map to -1 get a message
 * pointing to the web app instead. A type that matches none of the branches does nothing.
 */
package com.zoho.invoice.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.util.AppticsTrackingHelper;
import com.zoho.finance.util.FinanceUtil;
import com.zoho.invoice.modules.common.create.CreateTransactionActivity;
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity;
import com.zoho.invoice.util.AlertDialogs;
import com.zoho.invoice.util.InvoiceUtil;

import java.util.LinkedHashMap;

public final class BankingCategorizeClickListener implements DialogInterface.OnClickListener {
    public final MatchTransactionActivity activity;
    /**
     * Labels shown in the list. The dialog's which index selects one of them, so their order must
     * match the list items.
     */
    public final String[] types;
    /**
     * Maps each label to an index in transaction_types_array. A value of -1 leads to the web app
     * message.
     */
    public final LinkedHashMap typeMap;

    public BankingCategorizeClickListener(MatchTransactionActivity matchTransactionActivity, String[] typesArray, LinkedHashMap typeMap) {
        this.activity = matchTransactionActivity;
        this.types = typesArray;
        this.typeMap = typeMap;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = MatchTransactionActivity.requestCode;
        // Unmapped labels default to -1, so they take the same web app path as labels mapped to
        // -1.
        Integer current = (Integer) this.typeMap.getOrDefault(this.types[which], -1);
        dialog.dismiss();
        if (current == null || current.intValue() == -1) {
            Dialog messageDialog = AlertDialogs.createMessageDialog(this.activity, this.activity.resources.getString(R.string.categorize_using_webapp, FinanceUtil.getWebAppLink(this.activity, null)));
            messageDialog.setOnDismissListener(this.activity.dismissListener);
            // Showing the dialog throws BadTokenException if the activity's window is already
            // gone. The message is then dropped silently.
            try {
                messageDialog.show();
                return;
            } catch (WindowManager.BadTokenException unused) {
                return;
            }
        }
        
        String paidThru;
        String type = this.activity.resources.getStringArray(R.array.transaction_types_array)[current.intValue()];
        if (type.equals(this.activity.resources.getString(R.string.constant_entity_expense))) {
            Intent intent;
            // Eligible versions open ExpenseActivity and record an analytics event. Others fall
            // back to CreateExpenseActivity. Each path sends its own src extra value.
            if (InvoiceUtil.isEligibleVersion(this.activity)) {
                paidThru = "from_banking_categorize";
                intent = new Intent(this.activity, ExpenseActivity.class);
                AppticsTrackingHelper.trackEvent("src_banking_categorize", "expense_creation");
            } else {
                intent = new Intent(this.activity, CreateExpenseActivity.class);
                paidThru = "transactionsList";
            }
            intent.putExtra("src", paidThru);
            this.activity.launch(intent);
        } else if (type.equals(this.activity.resources.getString(R.string.constant_transaction_type_customer_payment))) {
            Intent intent = new Intent(this.activity, CreateTransactionActivity.class);
            intent.putExtra("entity", "payments_received");
            this.activity.launch(intent);
        } else if (type.equals(this.activity.resources.getString(R.string.constant_transaction_type_vendor_payment))) {
            Intent intent = new Intent(this.activity, CreateTransactionActivity.class);
            intent.putExtra("entity", "payments_made");
            this.activity.launch(intent);
        } else if (type.equals(this.activity.resources.getString(R.string.constant_transaction_type_sales_without_invoices)) || type.equals(this.activity.resources.getString(R.string.constant_transaction_type_deposit))) {
            Intent intent = new Intent(this.activity, SalesWithoutInvoiceActivity.class);
            intent.putExtra("isOtherDeposit", type.equals(this.activity.resources.getString(R.string.constant_transaction_type_deposit)));
            intent.putExtra("autoPopulateAccounts", this.activity.autoPopulate);
            this.activity.launch(intent);
        } else if (type.equals(this.activity.resources.getString(R.string.constant_transaction_type_deposit_to_from_account))) {
            Intent intent = new Intent(this.activity, TransferToFromAnotherAccountActivity.class);
            // isMoneyOut is sent as the inverse of the activity's moneyOut flag. For example,
            // moneyOut true gives isMoneyOut false.
            intent.putExtra("isMoneyOut", !this.activity.moneyOut);
            intent.putExtra("autoPopulateAccounts", this.activity.autoPopulate);
            this.activity.launch(intent);
        }
    }
}
