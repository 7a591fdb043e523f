/*
 * Gson response holding custom module records, imported as ContactItem, plus page context; each
 * stays null when its JSON key is missing.
 */
package app.customview.model

import com.google.gson.annotations.SerializedName
import com.zoho.finance.core.model.PageContext
import common.ActionResponse
import custommodule.CustomModuleRecord as ContactItem

data class CustomModuleListObj(
    @SerializedName("module_records")
    val moduleRecords: List<ContactItem>? = null,
    @SerializedName("page_context")
    val pageContext: PageContext? = null
) : ActionResponse()
