package com.zoho.invoice.model.organization

import com.google.gson.annotations.SerializedName

/** The answer of meta/businesstypes: the business types an organisation can pick. */
class BusinessType {
    @SerializedName("business_types")
    var list: ArrayList<BusinessTypeDetails> = ArrayList()
}
