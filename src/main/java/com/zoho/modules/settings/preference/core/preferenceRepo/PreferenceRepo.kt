package com.zoho.modules.settings.preference.core.preferenceRepo

/** The preferences screens' data: where their custom fields are read from. */
class PreferenceRepo {
    /** The stored copy on the device, or the server's. */
    enum class GetCustomFieldData { FROM_DB, FROM_API }

    /** A change of a custom field's status from its row's menu. */
    enum class CustomFieldStatusChange { ACTIVE, SHOW_IN_PDF, MARK_AS_MANDATORY }
}
