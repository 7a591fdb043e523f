package model

import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteResult

/** The matches of one auto-complete search. */
data class AutoCompleteData(val results: List<AutoCompleteResult> = emptyList())
