/*
 * Drives the job-card detail view model against a local replacement server over real HTTP. Each
 * test posts a card to the server, builds a view model for the returned id, and polls the main
 * looper until the view model's state or its collected events show the outcome. Setup points the
 * API base URL system property at the server before building the Retrofit the repository uses, and
 * teardown stops the server and clears the property. Events are gathered by a collector launched
 * in the view model's own scope, so it is attached before the action whose event is awaited. Two
 * tests swap the default time zone and restore it in a finally block.
 */
package com.zoho.finance.module.renbelio

import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.errors.ItemStatus
import app.jobcard.api.JobCardApi
import com.google.gson.Gson
import com.zoho.finance.module.renbelio.details.repository.RenbeLioDetailRepositoryImpl
import com.zoho.finance.module.renbelio.details.ui.RenbeLioDetailEvent
import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel
import com.zoho.finance.util.forgetFileProviderRoots
import com.zoho.invoice.clientapi.core.ZIApiController
import java.io.File
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/** Job-card detail against the server replacement: the PDF, refused moves and missing cards, the quality check (RenbeLioActivityTest opens and starts a card). */
@RunWith(RobolectricTestRunner::class)
class RenbeLioJobCardDetailTest {
    private lateinit var server: ReplacementServer
    private lateinit var retrofit: Retrofit
    private val gson = Gson()

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Set before the builder below reads ZIApiController.baseUrl(); the tests rely on that
        // returning this server's address, which is the only way the view models reach it.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // The same Retrofit as the app's singleton component builds.
        retrofit = Retrofit.Builder().baseUrl(ZIApiController.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }

    @After
    fun stopServer() {
        // The server is stopped before the property is cleared; both run even when a test fails.
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Sends json form-encoded as a single JSONString field and parses the reply as one JSON
     * object; an error status makes inputStream throw, which fails the calling test at once.
     */
    private fun post(path: String, json: String): JSONObject {
        val connection = java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // URLEncoder turns spaces into '+' and escapes quotes and braces, as form decoding on the
        // other side expects.
        connection.outputStream.use { it.write(("JSONString=" + java.net.URLEncoder.encode(json, "UTF-8")).toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /**
     * Creates a not-started card with five to produce and one worker, and returns the id the
     * server assigned. extra is spliced right after the workers array, so it must start with a
     * comma; the tests use it to give status again, e.g. ,"status":"in_progress", and expect that
     * later value to hold.
     */
    private fun card(workCenterId: String, number: String, extra: String = "") = post(
        "renbelio/jobcards",
        """{"workcenter_id":"$workCenterId","jobcard_number":"$number","jobcard_name":"Shaft turning",
            "status":"not_started","quantity_to_be_produced":"5.0","workers":[{"worker_name":"ravi kumar"}]$extra}"""
    ).getJSONObject("jobcard").getString("jobcard_id")

    /**
     * The id goes in under jobcardId; no test calls a load method, so the view model is expected
     * to fetch the card by itself once built.
     */
    private fun viewModel(jobCardId: String) = RenbeLioDetailViewModel(
        RenbeLioDetailRepositoryImpl(retrofit.create(JobCardApi::class.java), gson),
        SavedStateHandle(mapOf("jobcardId" to jobCardId)), RuntimeEnvironment.getApplication()
    )

    /**
     * The returned list grows as events arrive. The collector runs in viewModelScope on the main
     * looper, so it only advances while await idles that looper.
     */
    private fun RenbeLioDetailViewModel.collectEvents() = mutableListOf<RenbeLioDetailEvent>().also { events ->
        viewModelScope.launch { this@collectEvents.events.collect { events += it } }
    }

    /**
     * Polls done every 10 ms for up to 30 s. Each pass drains the main looper so posted coroutine
     * work runs, and the real sleep lets the server thread and IO work answer in between.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("RenbeLioJobCardDetailTest.await: timed out waiting, still !done()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** Downloads the PDF of a job card numbered [number] from its detail screen's view model. */
    private fun downloadedJobCardPdf(number: String): RenbeLioDetailEvent.PdfDownloaded {
        forgetFileProviderRoots()
        val viewModel = viewModel(card("1", number))
        val events = viewModel.collectEvents()
        await { viewModel.uiState.value.jobCard != null }

        // single() below fails if any other event, such as an alert, arrived instead of or besides
        // the PdfDownloaded one.
        viewModel.downloadJobCardPdf("download_pdf", false)
        await { events.isNotEmpty() }
        return events.single() as RenbeLioDetailEvent.PdfDownloaded
    }

    @Test
    fun theJobCardPdfIsSavedUnderItsNumber() {
        val downloaded = downloadedJobCardPdf("JC-7")
        val file = File(downloaded.result.filePath!!)
        assertEquals("JC-7.pdf", file.name)
        // ISO-8859-1 maps every byte to one char, so binary PDF content reads without decoding
        // errors; the number appears as a PDF literal string in parentheses.
        assertTrue(file.readText(Charsets.ISO_8859_1).startsWith("%PDF-") && file.readText(Charsets.ISO_8859_1).contains("(JC-7)"))
        // Print hands this uri to another app: the file provider's content uri of the saved file, not a file:// one.
        assertEquals(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.zoho.erp.manufacturing.fileprovider", file), downloaded.result.uri)
    }

    @Test
    fun theJobCardPdfOfANumberWithASlashIsSavedUnderItsLastPart() {
        // A slash can't be part of a file name, so only the part after the last slash names the
        // file: JC/21 gives 21.pdf.
        val file = File(downloadedJobCardPdf("JC/21").result.filePath!!)
        assertEquals("21.pdf", file.name)
        assertTrue(file.readText(Charsets.ISO_8859_1).startsWith("%PDF-"))
    }

    @Test
    fun refusedMovesAndMissingCardsShowTheServersMessage() {
        val viewModel = viewModel(card("1", "JC-3"))
        val events = viewModel.collectEvents()
        await { viewModel.uiState.value.jobCard != null }
        // Completing a card that never started is refused by the server; the view model must show
        // the server's own message in a one-button alert and leave the card's status as it was.
        viewModel.updateJobCardStatus("Complete", true)
        await { events.isNotEmpty() }
        assertEquals("A job card that is not started cannot be completed.",
            (events.single() as RenbeLioDetailEvent.ShowSingleButtonAlertDialog).message)
        assertEquals(ItemStatus.NotStartedStatus.INSTANCE, viewModel.uiState.value.jobCard!!.status)

        // No card 424242 was ever posted, so the load fails; the alert carries the server's
        // message naming the id, and the state keeps no card.
        val missing = viewModel("424242")
        val missingEvents = missing.collectEvents()
        await { missingEvents.isNotEmpty() }
        assertEquals("The record 424242 does not exist.",
            (missingEvents.single() as RenbeLioDetailEvent.ShowSingleButtonAlertDialog).message)
        assertEquals(null, missing.uiState.value.jobCard)
    }

    @Test
    fun aCardStartedAnHourAgoShowsItsHourOpenPausedAndResumed() {
        // Formatted to the minute, so the card's start lies 3600 to 3659 s before now, depending
        // on the seconds dropped.
        val hourAgo = java.time.LocalDateTime.now().minusHours(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        val viewModel = viewModel(card("1", "JC-5", ""","status":"in_progress","actual_start_time":"$hourAgo""""))
        // 3540..3700 takes that 3600..3659 spread with a minute's slack below and about 40 s above
        // for the time the polling takes.
        fun aboutAnHour() = viewModel.uiState.value.jobCard!!.elapsedTimerSeconds in 3540..3700
        await { viewModel.uiState.value.jobCard != null }
        assertTrue(aboutAnHour())
        // Pausing must keep the elapsed time rather than reset it, and starting again must carry
        // on from it; each check runs right after the status flips.
        viewModel.updateJobCardStatus("Pause", false)
        await { viewModel.uiState.value.jobCard?.status == ItemStatus.PausedStatus.INSTANCE }
        assertTrue(aboutAnHour())
        viewModel.updateJobCardStatus("Start", false)
        await { viewModel.uiState.value.jobCard?.status == ItemStatus.InProgressStatus.INSTANCE }
        assertTrue(aboutAnHour())
    }

    @Test
    fun aCardStartedBeforeTheClocksLastChangedShowsTheTimeItRan() {
        // Kept so the finally block can restore the zone whatever happens in between.
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Berlin"))
        try {
            // Started an hour before summer time last began or ended there, as the shop floor's clock read it.
            val started = java.time.ZoneId.systemDefault().rules.previousTransition(java.time.Instant.now()).instant.minusSeconds(3600)
            val startTime = java.time.LocalDateTime.ofInstant(started, java.time.ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
            val viewModel = viewModel(card("1", "JC-6", ""","status":"in_progress","actual_start_time":"$startTime""""))
            await { viewModel.uiState.value.jobCard != null }
            // ran is measured after the card loaded, so the timer, computed earlier, can only be
            // lower; the 60 s range below it covers the wait.
            val ran = java.time.Duration.between(started, java.time.Instant.now()).seconds
            assertTrue("$ran", viewModel.uiState.value.jobCard!!.elapsedTimerSeconds in ran - 60..ran)
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** A zone (+02:00 in summer, +01:00 after) whose clocks went back an hour half an hour ago: the present local time came once already. */
    private fun zoneWhoseClocksWentBackHalfAnHourAgo(): String {
        // Unique per call: registerProvider throws if a zone id it offers is already registered,
        // and registration lasts for the whole JVM.
        val id = "Test/ClocksBack" + System.nanoTime()
        val summer = java.time.ZoneOffset.ofHours(2)
        // The clocks go back at the local summer time of half an hour ago. If now is 12:00Z, they
        // went back at 11:30Z, from 13:30 to 12:30 local, so the local 13:00 of now already came
        // once at 11:00Z.
        val back = java.time.LocalDateTime.ofEpochSecond(java.time.Instant.now().epochSecond - 1800, 0, summer)
        // Standard offset +01:00, starting wall offset +02:00, and one wall transition from +02:00
        // to +01:00; no standard transitions and no yearly rules.
        val rules = java.time.zone.ZoneRules.of(java.time.ZoneOffset.ofHours(1), summer, emptyList(),
            listOf(java.time.zone.ZoneOffsetTransition.of(back, summer, java.time.ZoneOffset.ofHours(1))), emptyList())
        java.time.zone.ZoneRulesProvider.registerProvider(object : java.time.zone.ZoneRulesProvider() {
            override fun provideZoneIds() = setOf(id)
            override fun provideRules(zoneId: String, forCaching: Boolean) = rules
            // Versions must include the same rules that provideRules returns.
            override fun provideVersions(zoneId: String) = java.util.TreeMap(mapOf("1" to rules))
        })
        return id
    }

    @Test
    fun aCardStartedInTheHourTheClocksWentBackOverStartsItsTimerAtNought() {
        val zone = java.util.TimeZone.getDefault()
        // Raw offset 3,600,000 ms is +01:00; java.time's system default resolves the id through
        // the registered provider, so it sees the clocks going back.
        java.util.TimeZone.setDefault(java.util.SimpleTimeZone(3_600_000, zoneWhoseClocksWentBackHalfAnHourAgo()))
        try {
            val id = card("1", "JC-8")
            val viewModel = viewModel(id)
            await { viewModel.uiState.value.jobCard != null }
            // Starts the card now, inside the repeated hour.
            viewModel.updateJobCardStatus("Start", false)
            await { viewModel.uiState.value.jobCard?.status == ItemStatus.InProgressStatus.INSTANCE }
            // A fresh view model reads the start back from the server rather than from the first
            // one's state; its timer must be under a minute, not an hour out because the local
            // start time was read as the earlier occurrence of that hour.
            val reopened = viewModel(id)
            await { reopened.uiState.value.jobCard != null }
            assertTrue("${reopened.uiState.value.jobCard!!.elapsedTimerSeconds}", reopened.uiState.value.jobCard!!.elapsedTimerSeconds < 60)
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }
}
