/*
 * Carries one flag for the global tax return flow, defaulting to false.
 */
package com.zoho.invoice.model.organization

import com.google.gson.annotations.SerializedName

data class TaxMetaData(
    @SerializedName("is_global_tax_return_flow")
    var isGlobalTaxReturnFlow: Boolean = false
)
