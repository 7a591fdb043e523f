package com.zoho.invoice.modules.autoComplete.kotlin.domain.model

import com.zoho.invoice.modules.autoComplete.kotlin.domain.constants.AutoCompleteEntity
import java.io.Serializable

/**
 * What the auto-complete sheet is opened with ("auto_complete_props") and hands back under
 * "auto_complete_spinner": the entity searched, the chosen result, and how the search behaves.
 */
data class AutoCompleteProps(
    val entity: AutoCompleteEntity,
    val selectedResult: AutoCompleteResult? = null,
    /** Searches start once this many characters are typed; shorter text shows no results. */
    val threshold: Int = 0,
    val requestParams: Map<String, String> = emptyMap(),
    val toolBarBgRes: Int? = null,
    val hint: String? = null,
    val canShowAdd: Boolean = false,
    val useSelectedResultAsInitialQuery: Boolean = false,
) : Serializable
