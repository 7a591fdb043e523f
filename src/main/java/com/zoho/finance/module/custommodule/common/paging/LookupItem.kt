package com.zoho.finance.module.custommodule.common.paging

/**
 * One record a lookup field can pick: its id, the text shown for it, the lookup's type and the
 * record's JSON as the server sent it.
 */
data class LookupItem(
    @JvmField val id: String,
    @JvmField val name: String,
    val type: String,
    val jsonString: String,
)
