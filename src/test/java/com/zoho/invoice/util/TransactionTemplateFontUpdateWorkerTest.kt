/*
 * Runs the template font update worker by hand against the replacement server. The test creates a
 * template and sets it as default through raw HTTP calls. It builds the worker with
 * WorkerParameters wired to a direct executor, starts it, and waits on its future. Finally it
 * reads the template back to check its font. send() talks to the same server the base URL property
 * points at, and the After step stops the server and clears the property.
 */
package com.zoho.invoice.util

import android.content.Context
import androidx.concurrent.futures.ResolvableFuture
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.modules.settings.waitForLooper
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class TransactionTemplateFontUpdateWorkerTest {
    /**
     * The server starts and the property is set while the test instance is built, before any test
     * body runs.
     */
    private val server = ReplacementServer().start().also { System.setProperty(ZIApiController.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Every call appends organization_id=60001, the same org ID stored in the prefs below. A POST
     * sends form as its body, and the reply body is parsed as JSON. An error status makes
     * inputStream throw, which fails the test.
     */
    private fun send(method: String, path: String, form: String = ""): JSONObject {
        val connection = URL(server.baseUrl() + path + "?organization_id=60001").openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (method == "POST") connection.doOutput = true
        if (method == "POST") connection.outputStream.use { it.write(form.toByteArray()) }
        return JSONObject(connection.inputStream.use { String(it.readBytes()) })
    }

    /** The work lists the module's templates, turns the default one's PDF font right-to-left, and ends. */
    @Test
    fun theWorkTurnsTheDefaultTemplatesFontRightToLeftAndEnds() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "60001").commit()
        val id = send("POST", "settings/templates", "template_name=Standard&template_group=invoices").getJSONObject("template").getString("template_id")
        send("POST", "settings/templates/$id/setasdefault")
        // A direct executor runs each task on the calling thread, so both the task executor and
        // the background executor need no thread pool.
        val direct = Executor { it.run() }
        val worker = TransactionTemplateFontUpdateWorker(context, WorkerParameters(UUID.randomUUID(), workDataOf("module" to "invoices"), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, direct, EmptyCoroutineContext, WorkManagerTaskExecutor(direct),
            object : WorkerFactory() {
                // The factory never creates a worker. The two lambdas that follow return futures
                // that are never resolved.
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            }, { _, _, _ -> ResolvableFuture.create() }, { _, _, _ -> ResolvableFuture.create() }))

        val result = worker.startWork()
        // The future is waited on until done before get(), so get() returns without blocking.
        waitForLooper { result.isDone }
        assertEquals(ListenableWorker.Result.success(), result.get())
        // Reading the template back from the server shows the stored font is now rtl.
        assertEquals("rtl", send("GET", "settings/templates/$id").getJSONObject("template").getString("font"))
    }
}
