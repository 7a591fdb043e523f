package com.zoho.invoice.modules.transactions.common.create.handlers

import android.content.Context
import com.zoho.invoice.util.AppUtil

/** The ship-to party's legal name is required where the organisation issues e-invoices. */
fun isLegalNameMandatory(context: Context): Boolean = AppUtil.isEInvoiceApplicable(context)
