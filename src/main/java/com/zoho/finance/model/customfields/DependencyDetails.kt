package com.zoho.finance.model.customfields

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How a lookup field depends on others: the fields it reads (dependentColumnList), the fields that
 * read it (dependentChildColumnList, filled on the device) and whether it may search while the
 * fields it depends on are empty.
 */
class DependencyDetails : Serializable {
    @SerializedName("dependent_columns")
    var dependentColumnList: ArrayList<DependentColumnList>? = null

    var dependentChildColumnList: ArrayList<DependentColumnList> = ArrayList()

    @SerializedName("empty_lookup_search")
    var emptyLookupSearch: Boolean = false
}
