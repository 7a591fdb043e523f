package com.zoho.finance.module.custommodule

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zoho.finance.module.custommodule.navigation.CustomModuleActivity
import org.robolectric.Robolectric
import androidx.lifecycle.SavedStateHandle
import api.DocumentApi
import com.zoho.finance.module.custommodule.creation.repo.CustomModuleCreationRepositoryImpl
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.invoice.clientapi.core.ZIApiController
import events.CustomModuleEvent
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import model.ContentState
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/**
 * The record form, opened from a module's list: the module's fields come from its edit page,
 * mandatory ones are checked, and the record is saved (a new one, or an edited one with its values).
 */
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
    fun newRecordFromTheModuleListIsCheckedThenSaved() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomModuleActivity::class.java)
            .putExtra("custom_module_api_name", "cm_machines").putExtra("custom_module_name", "Machines")
        val activity = Robolectric.buildActivity(CustomModuleActivity::class.java, intent).setup().get()
        node(activity, "New record").click()
        node(activity, "Tonnage*")
        node(activity, "Save").click()
        node(activity, "Tonnage cannot be empty.")

        val input = node(activity, "Tonnage*")
        input.config[SemanticsActions.SetText].action!!(AnnotatedString("40"))
        node(activity, "Save").click()
        node(activity, "New record")
        val records = JSONObject(URL(server.baseUrl() + "cm_machines").readText()).getJSONArray("module_records")
        assertEquals("40", records.getJSONObject(0).getJSONArray("custom_fields").getJSONObject(0).getString("value"))
    }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!()

    /** The shown node with the text (an input: its label) [text], waiting for the screen to show it. */
    private fun node(activity: Activity, text: String): SemanticsNode {
        var found: SemanticsNode? = null
        idleWhile {
            found = nodes(activity.window.decorView).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }
            found == null
        }
        return found ?: throw AssertionError("$text is not shown")
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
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
