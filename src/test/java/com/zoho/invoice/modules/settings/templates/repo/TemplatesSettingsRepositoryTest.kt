package com.zoho.invoice.modules.settings.templates.repo

import api.ApiResult
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.common.ZIAppDelegate_HiltComponents
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ReplacementServer

/** The templates' data (TemplatesSettingsRepository on the app graph's TemplateApi) against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class TemplatesSettingsRepositoryTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    private fun <T> Flow<ApiResult<T>>.answer() = runBlocking { last() }

    @Test
    fun aModulesTemplatesAreListedPreviewedMadeDefaultAndDeleted() {
        val app = RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>
        val repo = TemplatesSettingsRepository((app.generatedComponent() as ZIAppDelegate_HiltComponents.SingletonC).appComponent.templateApi.get(), Dispatchers.IO)
        for (name in listOf("Standard", "Spreadsheet")) {
            val json = JSONObject().put("template_group", "invoices").put("template_name", name).toString()
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "settings/templates")
                .post(FormBody.Builder().add("JSONString", json).build()).build()).execute().close()
        }
        repo.setAsDefault((repo.getTemplates("invoices").answer() as ApiResult.Success).data.templates!![0].templateId!!).answer()
        val templates = (repo.getModuleTemplates("invoices", emptyMap()).answer() as ApiResult.Success).data.templates!!
        assertEquals(listOf("Standard" to true, "Spreadsheet" to false), templates.map { it.templateName to it.isDefault })

        val spreadsheet = templates[1].apply { templateName = "Ledger" }
        assertTrue((repo.getPreviewHtml(spreadsheet).answer() as ApiResult.Success).data.contains("<h1>Ledger</h1>"))
        repo.setAsDefault(spreadsheet.templateId!!).answer()
        assertEquals(listOf(false, true), (repo.getTemplates("invoices").answer() as ApiResult.Success).data.templates!!.map { it.isDefault })

        assertTrue(repo.updateTemplateForTransaction(spreadsheet.templateId!!, "404", "invoices").answer() is ApiResult.Error)
        repo.deleteTemplate(templates[0].templateId!!).answer()
        assertEquals(listOf("Spreadsheet"), (repo.getTemplates("invoices").answer() as ApiResult.Success).data.templates!!.map { it.templateName })
    }
}
