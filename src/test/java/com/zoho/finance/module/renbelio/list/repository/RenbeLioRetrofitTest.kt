package com.zoho.finance.module.renbelio.list.repository

import com.google.gson.Gson
import com.zoho.finance.module.renbelio.list.remote.RenbeLioApiService
import com.zoho.invoice.clientapi.core.ZIApiController
import currency.Resource
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renbelio.model.WorkCenterUiModel
import retrofit2.Retrofit
import server.ReplacementServer

/** A Retrofit service on the base-URL setting reaches the replacement, and the repository maps its answer. */
@RunWith(RobolectricTestRunner::class)
class RenbeLioRetrofitTest {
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

    @Test
    fun workCentersStoredOnTheServerComeBackThroughRetrofit() = runBlocking {
        val client = OkHttpClient()
        val created = client.newCall(
            Request.Builder().url(server.baseUrl() + "workcenters")
                .post(FormBody.Builder().add("workcenter_name", " Lathe ").build()).build()
        ).execute().use { org.json.JSONObject(it.body!!.string()).getJSONObject("workcenter") }

        val api = Retrofit.Builder().baseUrl(ZIApiController.baseUrl()).callFactory(client).build()
            .create(RenbeLioApiService::class.java)
        val result = RenbeLioListRepositoryImpl(api, Gson()).getWorkCenters().last()

        assertEquals(Resource.Success(listOf(WorkCenterUiModel(created.getString("workcenter_id"), "Lathe"))), result)
    }
}
