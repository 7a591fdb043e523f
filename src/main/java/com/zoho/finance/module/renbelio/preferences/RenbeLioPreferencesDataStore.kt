/*
 * Stores recent search queries as one string set in the shared preferences DataStore. Each write
 * is a suspending edit that reads the set, changes it and writes it back, and readers observe the
 * set as a list.
 */
package com.zoho.finance.module.renbelio.preferences

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class RenbeLioPreferencesDataStore @Inject constructor(
    context: Context
) {

    private val dataStore = context.renbeLioDataStore

    // Puts the query first, drops an older copy of it and keeps at most five entries.
    suspend fun addRecentSearch(query: String) {
        // Blank queries are dropped, so entries made only of whitespace are never stored.
        if (query.isBlank()) return
        dataStore.edit { prefs ->
            val current = prefs[recentSearchesKey]?.toMutableSet() ?: mutableSetOf()
            current.remove(query)
            val newSet = linkedSetOf(query).apply { addAll(current) }
            // With five stored entries and a new query, the set holds six items and take drops the
            // last one in iteration order.
            prefs[recentSearchesKey] = newSet.take(5).toSet()
        }
    }

    /**
     * Emits an empty list when the key was never written or has been removed.
     */
    val recentSearchesFlow: Flow<List<String>> = dataStore.data
        .map { prefs -> prefs[recentSearchesKey]?.toList() ?: emptyList() }

    suspend fun clearAllRecentSearches() {
        dataStore.edit { prefs ->
            prefs.remove(recentSearchesKey)
        }
    }

    suspend fun clearAllPreferences() {
        // Removes every key in this store, not only the recent searches.
        dataStore.edit { prefs ->
            prefs.clear()
        }
    }

    suspend fun removeRecentSearch(query: String) {
        dataStore.edit { prefs ->
            val updated = prefs[recentSearchesKey]?.toMutableSet() ?: mutableSetOf()
            updated.remove(query)
            // If the key was absent, this writes an empty set instead of leaving the key unset.
            prefs[recentSearchesKey] = updated
        }
    }

    companion object {
        val recentSearchesKey = stringSetPreferencesKey("recent_renbelio_searches")
    }
}
