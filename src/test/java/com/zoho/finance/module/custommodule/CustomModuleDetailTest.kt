/*
 * Tests the custom-module detail view model against a local ReplacementServer, which the app's API
 * controller is pointed at through a system property. Records are seeded with a form POST. Each
 * view model is built from a SavedStateHandle holding the record id, api name and title, then
 * waited on until it leaves the loading state. The tests walk a record from draft through submit
 * and approve, expect the server's message for a missing record, and upload, list and delete an
 * attachment, checking that a new view model for the record also sees the deletion.
 */
package com.zoho.finance.module.custommodule

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api2.RecordsApi
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.finance.module.custommodule.details.viewmodel.DetailScreenState
import com.zoho.finance.module.custommodule.details.viewmodel.DetailUiState
import com.zoho.invoice.clientapi.core.ZIApiController
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class CustomModuleDetailTest {
    private lateinit var server: ReplacementServer
    private lateinit var retrofit: Retrofit

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Set before the Retrofit instance is built, so that baseUrl() returns the server's
        // address.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        retrofit = Retrofit.Builder().baseUrl(ZIApiController.baseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun stopServer() {
        // Removed again so the property set here does not reach other tests.
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        server.stop()
    }

    /** Stores a record on the server as the app's form sends it (JSONString). */
    private fun seed(record: String): String {
        val connection = URL(server.baseUrl() + "cm_machines").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The record JSON is URL-encoded as the value of the JSONString form field.
        connection.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(record, "UTF-8")).toByteArray()) }
        return JSONObject(connection.inputStream.reader().readText()).getJSONObject("module_record").getString("module_record_id")
    }

    private fun detail(recordId: String) = CustomModuleDetailViewModel(
        SavedStateHandle(mapOf("recordId" to recordId, "apiName" to "cm_machines", "moduleTitle" to "Machines")),
        retrofit.create(RecordsApi::class.java),
    ).also { idleWhile { it.uiState.value is DetailScreenState.Loading } }

    private fun idleWhile(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // A do-while loop, so the looper is idled at least once even when the condition is already
        // false.
        do {
            if (System.currentTimeMillis() > end) throw AssertionError("CustomModuleDetailTest.idleWhile: the condition still held after 30 s")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (condition())
    }

    @Test
    fun submitAndApproveMoveTheStatusAfterConfirmation() {
        val viewModel = detail(seed("""{"record_name":"Press B"}"""))
        viewModel.onMenuSelect("menu_submit")
        assertEquals(DetailUiState.SubmitState, viewModel.dialogState.value)
        // Cancelling the dialog closes it without changing the status.
        viewModel.cancelSubmit()
        assertEquals(DetailUiState.ClosedState, viewModel.dialogState.value)
        assertEquals("draft", viewModel.recordDetails.value.record!!.status)

        viewModel.onMenuSelect("menu_submit")
        viewModel.submit()
        // Submit completes asynchronously, so the loop idles until the status moves off draft.
        idleWhile { viewModel.recordDetails.value.record!!.status == "draft" }
        assertEquals("pending_approval", viewModel.recordDetails.value.record!!.status)
        viewModel.approve()
        idleWhile { viewModel.recordDetails.value.record!!.status == "pending_approval" }
        assertEquals("approved", viewModel.recordDetails.value.record!!.status)
        assertEquals(DetailUiState.ClosedState, viewModel.dialogState.value)
    }

    @Test
    fun aMissingRecordShowsTheServersMessage() {
        // Nothing is seeded, so the server answers for an unknown id.
        val gone = detail("404404").uiState.value
        assertEquals("The record 404404 does not exist.", (gone as DetailScreenState.Error).message)
    }

    @Test
    fun aPickedFileIsUploadedListedAndDeleted() {
        val viewModel = detail(seed("""{"record_name":"Press D"}"""))
        // attachments stays null until the view model has loaded them; an empty list means loaded
        // with none.
        idleWhile { viewModel.attachments.value == null }
        assertEquals(emptyList<Any>(), viewModel.attachments.value)
        // A temp file whose path is handed to the upload.
        val file = File.createTempFile("gauge", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        viewModel.uploadAttachments(listOf(AttachmentDetails(documentName = "gauge.png").apply { fileLocalPath = file.path }))
        idleWhile { viewModel.attachments.value.isNullOrEmpty() }
        val uploaded = viewModel.attachments.value!!.single()
        assertEquals("gauge.png", uploaded.documentName)
        assertEquals("png", uploaded.fileType)

        viewModel.deleteAttachment(uploaded.documentID!!)
        idleWhile { viewModel.attachments.value!!.isNotEmpty() }
        assertEquals(emptyList<Any>(), viewModel.attachments.value)
        // A fresh view model for the same record reloads the list from the server and also finds
        // it empty.
        assertEquals(emptyList<Any>(), detail(viewModel.recordId).also { v -> idleWhile { v.attachments.value == null } }.attachments.value)
    }
}
