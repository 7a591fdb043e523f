/*
 * A ViewModel that filters a fixed list of users against a text query; filteredUsers emits a fresh
 * filtered list each time searchQuery changes.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import usermodel.SenderUser

class UserAutoCompleteSearchHandler(
    val users: ArrayList<SenderUser>?
) : ViewModel() {

    /**
     * The starting empty query matches every user whose name or email is non-null, because any
     * non-null string contains "".
     */
    val searchQuery = MutableStateFlow("")

    /**
     * This is the same MutableStateFlow instance as searchQuery, so writes through either
     * reference reach the filter.
     */
    val searchQueryState = searchQuery

    // Users whose name or email contains the trimmed query, ignoring case
    @OptIn(ExperimentalCoroutinesApi::class)
    val filteredUsers: Flow<List<SenderUser>?> = searchQueryState.flatMapLatest { query ->
        val q = query.trim()
        // For example, the query " ann " is trimmed to "ann" and matches the name "Joanna". A null
        // users list emits null.
        MutableStateFlow(
            users?.filter {
                it.name?.contains(q, ignoreCase = true) == true ||
                        it.email?.contains(q, ignoreCase = true) == true
            }
        )
    }

}
