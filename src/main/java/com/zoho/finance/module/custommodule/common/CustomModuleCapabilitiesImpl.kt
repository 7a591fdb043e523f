package com.zoho.finance.module.custommodule.common

import android.content.Context
import permission.UserPermissionChecker

/**
 * What the signed-in user may do in each custom module, as stored per module API name in the
 * custom_module_capabilities preferences ("<api name>_<capability>"). A module the store knows
 * nothing about allows everything. Creating a module's records is as the user's role allows: the
 * module's row of the user's permissions (kept from the organisation's details), as the lists check it.
 */
class CustomModuleCapabilitiesImpl(private val context: Context) : CustomModuleCapabilities {
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun allows(apiName: String, capability: String) = prefs.getBoolean("${apiName}_$capability", true)

    override fun isVisible(str: String) = allows(str, "view")

    override fun isEditable(str: String) = allows(str, "edit")

    override fun getDefaultLabel(): String = prefs.getString("default_label", "") ?: ""

    override fun isRequired(str: String) = allows(str, "required")

    override fun isEnabled() = prefs.getBoolean("enabled", true)

    override fun isSupported(str: String) = allows(str, "supported")

    override fun canCreate(str: String) = UserPermissionChecker.canCreate(context, str)

    companion object {
        const val PREFS = "custom_module_capabilities"
    }
}
