package app.customview.model

import clientapi.ContactItem
import com.google.gson.annotations.SerializedName
import com.zoho.finance.core.model.PageContext

/** A page of a custom module's records and its PageContext (null when the key is absent). */
data class CustomModuleList(
    @SerializedName("module_records")
    val items: List<ContactItem>? = null,
    @SerializedName("page_context")
    val pageContext: PageContext? = null,
)
