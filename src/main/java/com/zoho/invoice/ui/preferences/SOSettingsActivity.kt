package com.zoho.invoice.ui.preferences

import com.zoho.erp.manufacturing.R

/** Sales order settings: the module's custom fields. */
class SOSettingsActivity : ModuleSettingsActivity(R.string.c_pref_sales_orders, 250)
