package com.zoho.invoice.ui.preferences

import com.zoho.erp.manufacturing.R

/** Item preferences: the module's custom fields. */
class ItemPreferencePagerActivity : ModuleSettingsActivity(R.string.c_pref_items, 1)
