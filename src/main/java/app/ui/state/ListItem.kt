package app.ui.state

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.zoho.finance.model.customfields.CustomField

/**
 * A module's edit page: the custom fields its form shows (with their mandatory flags) and, when a
 * record is edited, the record's stored values.
 */
class ListItem(
    @SerializedName("custom_fields")
    val customFields: List<CustomField>? = null,
    @SerializedName("module_record")
    val record: JsonObject? = null,
    @SerializedName("module")
    val module: com.zoho.invoice.model.organization.metaparams.CustomModule? = null,
) : common.ActionResponse()
