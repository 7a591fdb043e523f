/*
 * Reads the "is_document_temp_flow_enabled" flag from "ServicePrefs", which is false when it was
 * never written.
 */
package com.zoho.finance.util

import android.content.Context

object DocumentTempFlowPrefs {

    @JvmStatic
    fun isDocumentTempFlowEnabled(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("is_document_temp_flow_enabled", false)
    }
}
