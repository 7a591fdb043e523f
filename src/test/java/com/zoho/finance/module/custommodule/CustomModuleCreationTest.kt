package com.zoho.finance.module.custommodule

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.DocumentApi
import com.zoho.finance.module.custommodule.creation.repo.CustomModuleCreationRepositoryImpl
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.invoice.clientapi.core.ZIApiController
import events.CustomModuleEvent
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.ContentState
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

/** The record form: the module's fields come from its edit page, mandatory ones are checked, and the record is saved. */
@RunWith(RobolectricTestRunner::class)
class CustomModuleCreationTest {
    private lateinit var server: ReplacementServer
    private lateinit var documentApi: DocumentApi

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        documentApi = Retrofit.Builder().baseUrl(ZIApiController.baseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build().create(DocumentApi::class.java)
        // A mandatory field of the module, as the custom field screen sends it.
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Tonnage","api_name":"cf_tonnage","data_type":"number","is_mandatory":true}""")
    }

    @After
    fun stopServer() {
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        server.stop()
    }

    private fun post(path: String, key: String, json: String): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("$key=${URLEncoder.encode(json, "UTF-8")}".toByteArray()) }
        return JSONObject(connection.inputStream.reader().readText())
    }

    private fun form(vararg args: Pair<String, String>) =
        CustomFieldCreationViewModel(SavedStateHandle(mapOf("apiName" to "cm_machines", *args)), CustomModuleCreationRepositoryImpl(documentApi))
            .also { viewModel -> idleWhile { viewModel.loadState.value != ContentState.Loaded } }

    private fun idleWhile(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (condition() && System.currentTimeMillis() < end)
    }

    private fun CustomFieldCreationViewModel.nextEvent(): CustomModuleEvent {
        var event: CustomModuleEvent? = null
        idleWhile { event == null && eventChannel.tryReceive().getOrNull()?.also { event = it } == null }
        return event!!
    }

    @Test
    fun anEmptyMandatoryFieldStopsTheSaveAndAFilledFormCreatesTheRecord() {
        val viewModel = form()
        assertEquals(listOf("Tonnage"), viewModel.customFields.value.map { it.label })

        var invalid = false
        viewModel.save(RuntimeEnvironment.getApplication()) { invalid = true }
        assertTrue(invalid)
        assertEquals("Tonnage cannot be empty.", viewModel.fieldValidationState.value.messages["cf_tonnage"])
        assertTrue(viewModel.nextEvent() is CustomModuleEvent.PerformHaptic)
        assertEquals("cf_tonnage", (viewModel.nextEvent() as CustomModuleEvent.FirstErrorFieldEvent).apiName)

        viewModel.onFieldValueChange("cf_tonnage", "40")
        assertEquals(emptyMap<String, String?>(), viewModel.fieldValidationState.value.messages)
        viewModel.save(RuntimeEnvironment.getApplication()) { throw AssertionError("the form is valid") }
        val saved = viewModel.nextEvent() as CustomModuleEvent.RecordSaved
        assertEquals("The record has been created.", saved.successMessage)
        val record = runBlocking { withTimeout(5_000) { documentApi.getEditPage("cm_machines", mapOf("module_record_id" to saved.recordId))!!.record!! } }
        assertEquals("40", record.getAsJsonArray("custom_fields")[0].asJsonObject.get("value").asString)
        assertEquals("draft", record.get("status").asString)
    }

    @Test
    fun anEditedRecordComesWithItsValuesAndIsUpdated() {
        val recordId = post("cm_machines", "JSONString", """{"custom_fields":[{"api_name":"cf_tonnage","value":40}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val viewModel = form("recordId" to recordId)
        assertEquals("40", viewModel.fieldValues.value["cf_tonnage"])

        viewModel.onFieldValueChange("cf_tonnage", "45")
        viewModel.save(RuntimeEnvironment.getApplication()) { throw AssertionError("the form is valid") }
        assertEquals(recordId, (viewModel.nextEvent() as CustomModuleEvent.RecordSaved).recordId)
        assertEquals("45", form("recordId" to recordId).fieldValues.value["cf_tonnage"])
    }
}
