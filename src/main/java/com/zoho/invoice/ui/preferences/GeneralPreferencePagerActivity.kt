package com.zoho.invoice.ui.preferences

import com.zoho.erp.manufacturing.R

/** General settings, opened from the preferences hub. */
class GeneralPreferencePagerActivity : ModuleSettingsActivity(R.string.c_pref_general)
