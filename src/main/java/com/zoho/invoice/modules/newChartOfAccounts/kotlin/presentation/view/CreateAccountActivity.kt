package com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.view

import com.zoho.invoice.base.BaseActivity

/**
 * The chart of accounts' create-account screen: it finishes with the created account
 * (ChartOfAccountData under "create_account_selection_result"). Its content (CreateCOAScreen, through
 * DetailScreenLambda mode 1) is the chart of accounts part's.
 */
class CreateAccountActivity : BaseActivity()
