package com.zoho.invoice.ui.preferences

import com.zoho.erp.manufacturing.R

/** Purchase order settings: the module's custom fields. */
class POSettingsActivity : ModuleSettingsActivity(R.string.c_pref_purchase_orders, 221)
