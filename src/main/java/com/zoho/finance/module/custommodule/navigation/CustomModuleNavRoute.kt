package com.zoho.finance.module.custommodule.navigation

import kotlinx.serialization.Serializable

/** The destinations of the custom module flow (type-safe navigation routes). */
@Serializable
sealed interface CustomModuleNavRoute {
    /** A module's record list. */
    @Serializable
    data class ModuleRoute(
        val moduleId: String? = null,
        val moduleApiName: String? = null,
        val moduleTitle: String? = null,
    ) : CustomModuleNavRoute

    /** One record, opened from a push notification. */
    @Serializable
    data class NotificationRoute(
        val recordId: String = "",
        val apiName: String? = null,
        val moduleTitle: String? = null,
        val fromNotification: Boolean = false,
    ) : CustomModuleNavRoute

    /** The create/edit form of a record (a clone of [cloneId]'s record when it is given); [moduleTitle] names the module on its bar. */
    @Serializable
    data class CustomModuleRoute(
        val apiName: String? = null,
        val recordId: String? = null,
        val fromNotification: Boolean = false,
        val cloneId: String? = null,
        val moduleTitle: String? = null,
    ) : CustomModuleNavRoute

    /** The form of a row of the record form's table field [fieldId] (on the record form's view model). */
    @Serializable
    data class TableRowRoute(val fieldId: String) : CustomModuleNavRoute
}
