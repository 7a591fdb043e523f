package com.zoho.invoice.model.list.transaction

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.transaction.PageContext
import java.io.Serializable

/** A list response read for its paging block only: the total that the list's count request asks for. */
class InvoiceListObject : Serializable {
    @SerializedName("page_context")
    var page_context: PageContext? = null
}
