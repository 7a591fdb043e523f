package com.zoho.invoice.ui.preferences

import com.zoho.erp.manufacturing.R

/** Retainer invoice settings: the module's custom fields. */
class RetainerInvoicesSettingsActivity : ModuleSettingsActivity(R.string.c_pref_retainer_invoices, 361)
