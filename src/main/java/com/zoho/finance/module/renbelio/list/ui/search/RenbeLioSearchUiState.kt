/*
 * Search screen state: query text, whether a search ran, and an optional error.
 */
package com.zoho.finance.module.renbelio.list.ui.search

data class RenbeLioSearchUiState(
    val searchQuery: String = "",
    val hasSearchExecuted: Boolean = false,
    val errorMessage: String? = null,
)
