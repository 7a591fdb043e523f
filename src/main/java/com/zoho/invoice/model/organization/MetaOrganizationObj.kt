package com.zoho.invoice.model.organization

import com.google.gson.annotations.SerializedName

/** The organisation's meta response, as the custom-module permission deserializer hands it to Gson. */
class MetaOrganizationObj {
    @SerializedName("data")
    var data: MetaOrganizationData? = null
}
