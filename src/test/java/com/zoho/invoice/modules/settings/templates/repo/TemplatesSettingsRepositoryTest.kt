/*
 * Tests TemplatesSettingsRepository against a local ReplacementServer. Before each test the server
 * is started and ZIApiController's base URL property is pointed at it, and after each test both
 * are undone. The test seeds one template by posting form data straight to the server. It then
 * reads that template back through a repository built on the Hilt singleton component's
 * templateApi, and checks the preview HTML and a refused transaction update.
 */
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

    /**
     * Collects the flow on the calling thread and returns only its final emission, so earlier
     * values such as a loading state are skipped; a flow that emits nothing makes last() throw.
     */
    private fun <T> Flow<ApiResult<T>>.answer() = runBlocking { last() }

    /** Listing, the default and delete run through the template viewer (TemplateViewerActivityTest); here the preview and a transaction's template. */
    @Test
    fun aTemplatesPreviewShowsItsNameAndAnUnknownTransactionIsRefused() {
        val app = RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>
        // startServer has already set the base URL property by this point, and the repository gets
        // the app graph's TemplateApi rather than one built here.
        val repo = TemplatesSettingsRepository((app.generatedComponent() as ZIAppDelegate_HiltComponents.SingletonC).appComponent.templateApi.get(), Dispatchers.IO)
        val json = JSONObject().put("template_group", "invoices").put("template_name", "Spreadsheet").toString()
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "settings/templates")
            .post(FormBody.Builder().add("JSONString", json).build()).build()).execute().close()
        // single() fails unless the server lists exactly the one template posted above.
        val template = (repo.getModuleTemplates("invoices", emptyMap()).answer() as ApiResult.Success).data.templates!!.single()

        // The name is changed only on the local object, so the heading check below shows that the
        // preview reflects the template passed in.
        template.templateName = "Ledger"
        assertTrue((repo.getPreviewHtml(template).answer() as ApiResult.Success).data.contains("<h1>Ledger</h1>"))
        // "404" names no stored transaction, so the server answers this update with an error.
        assertTrue(repo.updateTemplateForTransaction(template.templateId!!, "404", "invoices").answer() is ApiResult.Error)
    }
}
