package com.zoho.finance.module.custommodule.navigation

import android.content.Context
import android.content.Intent
import cleanup.CleanerEntry

/** Opens a custom module record (type is the module's API name) in [CustomModuleActivity]. */
class CustomModuleNavigation : CleanerEntry {
    override fun navigate(context: Context, type: String, recordId: String) {
        val intent = Intent(context, CustomModuleActivity::class.java)
            .putExtra("from_notification", true)
            .putExtra("custom_module_api_name", type)
            .putExtra("record_id", recordId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
