package com.zoho.invoice.model.items

import com.google.gson.annotations.SerializedName

/** A revenue recognition type of the organisation, as stored under "recognition_types_json". */
class RecognitionTypeItem {
    @SerializedName("recognition_type")
    var recognition_type: String? = null

    @SerializedName("is_default")
    var is_default: Boolean = false
}
