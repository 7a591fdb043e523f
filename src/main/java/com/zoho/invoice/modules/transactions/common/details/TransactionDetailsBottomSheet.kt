package com.zoho.invoice.modules.transactions.common.details

import com.zoho.invoice.base.BaseFragment

/** A transaction's details shown as a sheet from its list; the close button dismisses it. */
class TransactionDetailsBottomSheet : BaseFragment()
