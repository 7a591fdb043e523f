/*
 * Checks the job-card list against an in-memory API rather than a server. The view model test
 * waits for work centers to load, then checks that the selection preset in the SavedStateHandle is
 * applied and that a new work center and status are written back there. The paging tests call
 * JobCardListPagingSource.load directly inside runBlocking, and FakeApi records every query map so
 * the exact page parameters can be asserted. One test overrides only the job-card fetch to throw
 * and checks the message mapped from that failure.
 */
package com.zoho.finance.module.renbelio

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import app.errors.ErrorMessageMapper
import app.errors.ItemStatus
import app.intent.ActivityLauncher
import app.intent.CommunicationHolder
import com.google.gson.Gson
import com.zoho.finance.module.renbelio.list.remote.JobCardListPagingSource
import com.zoho.finance.module.renbelio.list.remote.RenbeLioApiService
import com.zoho.finance.module.renbelio.list.repository.RenbeLioListRepositoryImpl
import com.zoho.finance.module.renbelio.list.ui.onJobCardStatusSelected
import com.zoho.finance.module.renbelio.list.ui.onWorkCenterSelected
import com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioListViewModel
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renbelio.model.WorkCenterUiModel

/** Job-card list: work centers load, the saved one is selected, and pages map the server's cards. */
@RunWith(RobolectricTestRunner::class)
class RenbeLioJobCardListTest {

    /**
     * Answers both calls with fixed JSON: the second work center's name is blank, and the card has
     * no name and an upper-case status, which the tests expect to be mapped. queries keeps every
     * map in call order.
     */
    private class FakeApi : RenbeLioApiService {
        val queries = mutableListOf<Map<String, String>>()
        override suspend fun fetchWorkCenters() =
            """{"workcenters":[{"workcenter_id":"1","workcenter_name":"Lathe"},{"workcenter_id":"2","workcenter_name":"  "}]}"""
                .toResponseBody()
        override suspend fun fetchJobCards(queryMap: Map<String, String>) = run {
            queries += queryMap
            """{"jobcards":[{"jobcard_id":"9","jobcard_number":"JC-9","status":"IN_PROGRESS"}],
               "page_context":{"has_more_page":true}}""".toResponseBody()
        }
    }

    @Test
    fun workCentersLoadTheSavedOneIsSelectedAndFiltersSwitch() {
        // Does nothing; the view model only needs a launcher to be built.
        val launcher = object : ActivityLauncher {
            override fun launch(context: android.content.Context, activityName: String) {}
            override fun launchWithExtras(context: android.content.Context, activityName: String, extras: android.os.Bundle) {}
        }
        // The handle is preset with work center 2, so once the list loads that one should be
        // selected rather than the first.
        val viewModel = RenbeLioListViewModel(
            CommunicationHolder(launcher), RenbeLioListRepositoryImpl(FakeApi(), Gson()),
            SavedStateHandle(mapOf("selected_workcenter_id" to "2")), Gson()
        )
        val end = System.currentTimeMillis() + 30_000
        // Polls like the detail test's await: drains the main looper, sleeps, and gives up after
        // 30 s.
        while (viewModel.uiState.value.workCenters.isEmpty()) {
            if (System.currentTimeMillis() > end) throw AssertionError("RenbeLioJobCardListTest: no work centers within 30 s")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        val state = viewModel.uiState.value
        // The blank name "  " is shown as "-".
        assertEquals(listOf(WorkCenterUiModel("1", "Lathe"), WorkCenterUiModel("2", "-")), state.workCenters)
        assertEquals("2", state.selectedWorkCenter?.id)

        // The status is chosen before the work center changes; switching work center must keep it,
        // and both land in the SavedStateHandle under the keys checked below.
        viewModel.onJobCardStatusSelected("paused")
        viewModel.onWorkCenterSelected(state.workCenters[0])
        assertEquals("1", viewModel.uiState.value.selectedWorkCenter?.id)
        assertEquals("paused", viewModel.uiState.value.selectedJobCardStatus)
        assertEquals("1", viewModel.savedStateHandle.get<String>("selected_workcenter_id"))
        assertEquals("paused", viewModel.savedStateHandle.get<String>("selected_jobcard_status"))
    }

    @Test
    fun aPageAsksForTheFiltersAndMapsTheCards() = runBlocking {
        val api = FakeApi()
        // The search text is blank; the expected query below has no search key, so blank text is
        // left out of the request.
        val source = JobCardListPagingSource(api, "1", "paused", "  ", Gson())
        // Refresh(3, 25, false) asks for key 3, so page 3 at 25 per page.
        val page = source.load(PagingSource.LoadParams.Refresh(3, 25, false)) as PagingSource.LoadResult.Page

        assertEquals(
            mapOf("workcenter_id" to "1", "status" to "paused", "page" to "3", "per_page" to "25"),
            api.queries.single()
        )
        val card = page.data.single()
        assertEquals("JC-9", card.number)
        assertEquals("-", card.name)
        assertEquals(ItemStatus.InProgressStatus.INSTANCE, card.status)
        // From key 3 and has_more_page true: prevKey 3 - 1 = 2, nextKey 3 + 1 = 4.
        assertEquals(2, page.prevKey)
        assertEquals(4, page.nextKey)
        // A null key, as on a first load, must still give a page rather than an error.
        assertTrue(source.load(PagingSource.LoadParams.Refresh(null, 25, false)) is PagingSource.LoadResult.Page)
    }

    @Test
    fun aFailedPageCarriesTheMessageTheListShows() = runBlocking {
        // Delegation keeps the work-center answer; only the job-card fetch fails.
        val offline = object : RenbeLioApiService by FakeApi() {
            override suspend fun fetchJobCards(queryMap: Map<String, String>): ResponseBody = throw IOException("offline")
        }
        val result = JobCardListPagingSource(offline, "1", null, null, Gson())
            .load(PagingSource.LoadParams.Refresh(null, 25, false)) as PagingSource.LoadResult.Error

        // An IOException maps to the connection message, the same text the list screen test
        // expects to see shown.
        assertEquals("Problem in connection. Please try again.", ErrorMessageMapper.getErrorMessage(result.throwable, Gson()))
    }
}
