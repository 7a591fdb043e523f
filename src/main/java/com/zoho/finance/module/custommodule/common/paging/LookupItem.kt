package com.zoho.finance.module.custommodule.common.paging

import com.google.gson.JsonObject

/** One record a lookup field can take: its id, the name shown, the lookup's type and the record as JSON. */
data class LookupItem(
    @JvmField val id: String,
    @JvmField val name: String,
    val type: String?,
    val jsonString: String,
) {
    companion object {
        /** A record of an auto-complete search ({"id", "text"}). */
        fun of(json: JsonObject) = LookupItem(
            json.get("id")?.asString.orEmpty(),
            json.get("text")?.asString.orEmpty(),
            null,
            json.toString(),
        )
    }
}
