/*
 * Reads the create_account_selection_result extra from an Intent as ChartOfAccountData. It uses
 * the class-typed lookup, which exists only from API 33, so AccountSelectionCallback calls it only
 * behind an SDK check.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view;

import android.content.Intent;

import com.zoho.invoice.modules.newChartOfAccounts.kotlin.clientapi.ChartOfAccountData;

import java.io.Serializable;

public final class ChartOfAccountExtras {
    public static Serializable getCreateAccountSelectionResult(Intent intent) {
        return intent.getSerializableExtra("create_account_selection_result", ChartOfAccountData.class);
    }
}
