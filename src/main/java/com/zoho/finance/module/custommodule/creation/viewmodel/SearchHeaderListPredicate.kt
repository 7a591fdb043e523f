/*
 * Reports whether an external lookup list has any items, so an empty list yields false.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel

import app.ui.state.ExternalLookupItem

private class SearchHeaderListPredicate {
    suspend operator fun invoke(list: List<ExternalLookupItem>): Boolean = list.isNotEmpty()
}
