package com.zoho.invoice.modules.newEWayBills.kotlin.spinner.transactionTypes

import com.zoho.invoice.base.BaseFragment

/**
 * Picks an e-way bill's transaction type; the current one comes as the "selectedFilter" argument
 * and the close button dismisses the sheet.
 */
class TransactionTypeSpinnerBottomSheet : BaseFragment()
