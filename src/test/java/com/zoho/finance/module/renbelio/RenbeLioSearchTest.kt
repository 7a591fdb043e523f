/*
 * Tests the search view model with a repository that records its calls, and the preferences
 * store's recent searches on the Robolectric application. The view model gets the work center
 * under selectedWorkCenterId in its SavedStateHandle; a submitted query must reach the repository
 * trimmed, with that id and no status. The recent-search save runs on the main looper, so the test
 * pumps the looper and polls the store until the search appears.
 */
package com.zoho.finance.module.renbelio

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.zoho.finance.module.renbelio.list.repository.SearchRepository
import com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioSearchViewModel
import com.zoho.finance.module.renbelio.preferences.RenbeLioPreferencesClearer
import com.zoho.finance.module.renbelio.preferences.RenbeLioPreferencesDataStore
import currency.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renbelio.model.JobCardUiModel
import renbelio.model.WorkCenterUiModel

/** Job-card search: the query goes to the repository with the work center of the route. */
@RunWith(RobolectricTestRunner::class)
class RenbeLioSearchTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = RenbeLioPreferencesDataStore(context)

    /**
     * Records each (workcenterId, status, searchText) and returns an empty page flow; it offers no
     * work centers.
     */
    private class RecordingRepository : SearchRepository {
        val calls = mutableListOf<Triple<String, String?, String?>>()
        override fun getWorkCenters(): Flow<Resource<List<WorkCenterUiModel>>> = emptyFlow()
        override fun getJobCards(workcenterId: String, status: String?, searchText: String?): Flow<PagingData<JobCardUiModel>> {
            calls += Triple(workcenterId, status, searchText)
            return flowOf(PagingData.empty())
        }
    }

    @Test
    fun submittedSearchQueriesTheRouteWorkCenterAndIsKeptAsRecent() {
        val repository = RecordingRepository()
        val viewModel = RenbeLioSearchViewModel(
            repository, store, Gson(), SavedStateHandle(mapOf("selectedWorkCenterId" to "wc-7"))
        )

        // A query of only spaces must not be submitted at all.
        viewModel.onQueryChanged("   ")
        viewModel.submitSearch()
        assertTrue(repository.calls.isEmpty())

        // "  pump housing " is trimmed to "pump housing" both for the repository and the recent
        // list.
        viewModel.onQueryChanged("  pump housing ")
        viewModel.submitSearch()

        assertEquals(listOf(Triple("wc-7", null, "pump housing")), repository.calls)
        assertTrue(viewModel.uiState.value.hasSearchExecuted)
        assertEquals(listOf("pump housing"), awaitRecentSearches())
    }

    /** The view model saves on the main looper; lets it run until the save has landed. */
    private fun awaitRecentSearches(): List<String> {
        // 1200 tries at 25 ms each make about 30 s.
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            // first() reads the list currently stored.
            val saved = runBlocking { store.recentSearchesFlow.first() }
            if (saved.isNotEmpty()) return saved
            Thread.sleep(25)
        }
        throw AssertionError("RenbeLioSearchTest.awaitRecentSearches: no recent search was saved within 30 s")
    }

    @Test
    fun recentSearchesKeepFiveNewestFirstAndTheClearerEmptiesThem() = runBlocking {
        (1..6).forEach { store.addRecentSearch("q$it") }
        store.addRecentSearch(" ")
        assertEquals(listOf("q6", "q5", "q4", "q3", "q2"), store.recentSearchesFlow.first())

        store.removeRecentSearch("q5")
        assertEquals(listOf("q6", "q4", "q3", "q2"), store.recentSearchesFlow.first())

        // The clearer empties the list the store reads.
        RenbeLioPreferencesClearer().clear(context)
        assertEquals(emptyList<String>(), store.recentSearchesFlow.first())
    }
}
