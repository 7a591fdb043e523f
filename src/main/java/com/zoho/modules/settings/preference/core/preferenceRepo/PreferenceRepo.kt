package com.zoho.modules.settings.preference.core.preferenceRepo

/** The preferences screens' data: where their custom fields are read from. */
class PreferenceRepo {
    /** The stored copy on the device, or the server's. */
    enum class GetCustomFieldData { FROM_DB, FROM_API }
}
