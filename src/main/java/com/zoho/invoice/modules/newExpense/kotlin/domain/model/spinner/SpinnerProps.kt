package com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner

import java.io.Serializable

/** What a spinner sheet is opened with and hands back: its entity, the selection, ids to leave out. */
data class SpinnerProps(
    val entity: String,
    val selectedEntry: SpinnerListItem.Entry? = null,
    val excludedIds: Set<String?> = emptySet(),
    val canShowAdd: Boolean = false,
) : Serializable
