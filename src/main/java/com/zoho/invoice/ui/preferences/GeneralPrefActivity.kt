package com.zoho.invoice.ui.preferences

import com.zoho.erp.manufacturing.R

/** General settings, opened from the preferences hub when the preference is the app's (not the company's). */
class GeneralPrefActivity : ModuleSettingsActivity(R.string.c_pref_general)
