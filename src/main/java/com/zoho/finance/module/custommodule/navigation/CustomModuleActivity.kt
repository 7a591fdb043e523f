package com.zoho.finance.module.custommodule.navigation

import android.os.Bundle
import androidx.activity.compose.setContent
import app.detailcache.DetailCacheRepository
import javax.inject.Inject

/**
 * Hosts the custom module flow: a module's record list, or one record when opened from a
 * notification (extras custom_module_*, from_notification, record_id).
 */
class CustomModuleActivity : Hilt_CustomModuleActivity() {
    @Inject
    @JvmField
    var customModuleRepository: DetailCacheRepository? = null

    @Inject
    @JvmField
    var customModuleDataSource: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        setContent {
            SetUpCustomModuleNavigation(extras) { finish() }
        }
    }
}
