package com.zoho.invoice.modules.autoComplete.kotlin.domain.model

import java.io.Serializable

/** One match of an auto-complete search: the record's id and the text shown for it. */
data class AutoCompleteResult(val id: String = "", val text: String = "") : Serializable
