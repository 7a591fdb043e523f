/*
 * Robolectric tests of TransporterViewModel against a fresh server, reached through a Retrofit
 * TransporterApi built on the server's base URL and handed to each view model together with a
 * SavedStateHandle. Saves finish asynchronously, so the save helper calls onSaveClicked and then
 * idles the main looper until the state's status carries either a toast or an error. An empty
 * handle creates a transporter, while a handle with transporter_id edits that record. Validation
 * errors are set within onSaveClicked, so they are read without waiting.
 */
package com.zoho.invoice.modules.newEWayBills

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.ewaybill.network.TransporterApi
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.TransporterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class TransporterViewModelTest {
    private lateinit var server: ReplacementServer
    /**
     * One API client per test, shared by every view model that test builds.
     */
    private lateinit var api: TransporterApi

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        api = Retrofit.Builder().baseUrl(server.baseUrl()).build().create(TransporterApi::class.java)
    }

    @After
    fun stopServer() = server.stop()


    /**
     * Polls the condition, idling the main looper and sleeping 10 ms between rounds so the
     * request's thread can progress, and fails with an AssertionError after 30 s.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("TransporterViewModelTest.idleUntil: timed out waiting, still !condition()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun save(viewModel: TransporterViewModel) {
        viewModel.onSaveClicked()
        // A toast means the save succeeded and an error means it failed; either one ends the wait.
        idleUntil { viewModel.uiState.value.status.let { it.toastMessage != null || it.errorState != null } }
    }

    @Test
    fun savesANewTransporterThenEditsIt() {
        val added = TransporterViewModel(SavedStateHandle(), api)
        added.updateTransporterName("Blue Dart")
        added.updateTransporterRegistrationId("29ABCDE1234F1Z5")
        save(added)
        // The saved transporter's id is handed to the second view model below.
        val saved = added.uiState.value.transporterDetail!!.transporters!!
        assertEquals("Blue Dart", saved.transporterName)

        // With transporter_id in the handle the save updates that record, as the toast below
        // confirms.
        val edited = TransporterViewModel(
            SavedStateHandle(mapOf("transporter_id" to saved.transporterID, "transporter_name" to "Blue Dart")), api
        )
        edited.updateTransporterName("Blue Dart Express")
        save(edited)
        assertEquals("The record has been updated.", edited.uiState.value.status.toastMessage)
        // The id is unchanged, so the edit updated the record and did not add one.
        assertEquals(saved.transporterID, edited.uiState.value.transporterDetail!!.transporters!!.transporterID)
        assertEquals("Blue Dart Express", edited.uiState.value.transporterDetail!!.transporters!!.transporterName)
    }

    @Test
    fun aMissingNameOrAShortRegistrationIdIsNotSent() {
        val viewModel = TransporterViewModel(SavedStateHandle(), api)
        // A five-character registration id, rejected together with the missing name.
        viewModel.updateTransporterRegistrationId("29ABC")
        // No wait: the validation errors are already in the state when onSaveClicked returns.
        viewModel.onSaveClicked()
        val errors = viewModel.uiState.value.validationErrorViewState!!
        assertEquals(R.string.zb_transporter_name_required, errors.transporterNameError!!.message)
        assertEquals(R.string.zb_transporter_id_invalid, errors.transporterIdError!!.message)
        // Typing clears that field's error.
        viewModel.updateTransporterName("Blue Dart")
        assertNull(viewModel.uiState.value.validationErrorViewState!!.transporterNameError)
        // No transporter detail, so nothing was saved.
        assertNull(viewModel.uiState.value.transporterDetail)
    }

    @Test
    fun aFailedSaveShowsTheErrorAndSelectsNothing() {
        val viewModel = TransporterViewModel(SavedStateHandle(), api)
        viewModel.updateTransporterName("Blue Dart")
        // Stopping the server before the save makes its request fail.
        server.stop()
        save(viewModel)
        val state = viewModel.uiState.value
        // The dialog tells of the lost connection in the app's words.
        assertEquals("Problem in connection. Please try again.", state.status.errorState!!.message)
        assertNull(state.status.toastMessage)
        assertNull(state.transporterDetail)
    }
}
