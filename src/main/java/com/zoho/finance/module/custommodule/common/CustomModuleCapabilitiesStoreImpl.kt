/*
 * Opens the preferences file CustomModuleCapabilitiesImpl reads, so writes through prefs change
 * the capabilities it reports.
 */
package com.zoho.finance.module.custommodule.common

import android.content.Context

class CustomModuleCapabilitiesStoreImpl(context: Context) : CustomModuleCapabilitiesStore {
    val prefs = context.getSharedPreferences(CustomModuleCapabilitiesImpl.PREFS, Context.MODE_PRIVATE)
}
