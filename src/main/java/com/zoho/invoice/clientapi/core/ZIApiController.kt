package com.zoho.invoice.clientapi.core

import android.content.Context
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zoho.finance.clientapi.core.FileDownloadApi
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AttachmentUtils
import com.zoho.invoice.database.CommonPersistHelper
import com.zoho.invoice.model.organization.MetaOrganizationObj
import com.zoho.invoice.model.organization.metaparams.MetaParamsData
import com.zoho.invoice.modules.customModule.deserializer.CMRecordPermissionDeserializer
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Sends the app's numbered requests to its REST server over Volley and reports each result to the
 * network callback as a ResponseHolder: code and message from the body, the body itself as
 * jsonString and the request's parameters as dataHash. List pages are stored in the local database
 * (ListResponseStore), and the organisation's meta details (388) and meta parameters (465) in its preferences, before the callback hears of them.
 */
class ZIApiController @JvmOverloads constructor(
    context: Context,
    private var networkCallback: ResponseCallback? = null,
) : FileDownloadApi {

    private val appContext: Context = context.applicationContext ?: context

    /** Page asked for by the next list request. */
    @JvmField
    var PAGE_NUMBER: Int = 1

    /** The last first-page request of each list: an earlier one's answer that comes after it (an older sort, filter or search), or that of a later page of it, is dropped. */
    private val latestFirstPage = HashMap<Int, Any>()

    fun setNetworkCallback(callback: ResponseCallback?) {
        networkCallback = callback
    }

    // ---- ApiRequestSender ----

    override fun sendGETRequest(
        requestId: Int, endPoint: String, queryParams: String, tag: String, priority: Request.Priority,
        functionUrl: String, headers: HashMap<String, Any>, requestJson: String, mCurrentOrgId: Int,
    ) = enqueue(Request.Method.GET, requestId, endPoint, queryParams, tag, priority, functionUrl, headers, requestJson)

    override fun sendPOSTRequest(
        requestId: Int, endPoint: String, queryParams: String, tag: String, priority: Request.Priority,
        functionUrl: String, headers: HashMap<String, Any>, requestJson: String, mCurrentOrgId: Int,
    ) = enqueue(Request.Method.POST, requestId, endPoint, queryParams, tag, priority, functionUrl, headers, requestJson)

    override fun sendPUTRequest(
        requestId: Int, endPoint: String, queryParams: String, tag: String, priority: Request.Priority,
        functionUrl: String, headers: HashMap<String, Any>, requestJson: String, mCurrentOrgId: Int,
    ) = enqueue(Request.Method.PUT, requestId, endPoint, queryParams, tag, priority, functionUrl, headers, requestJson)

    /** POST when there is no record id yet, PUT to update the record named by endPoint. */
    override fun sendPostPutRequest(
        requestId: Int, endPoint: String, queryParams: String, tag: String, priority: Request.Priority,
        functionUrl: String, headers: HashMap<String, Any>, requestJson: String, mCurrentOrgId: Int,
    ) = enqueue(
        if (endPoint.isEmpty()) Request.Method.POST else Request.Method.PUT,
        requestId, endPoint, queryParams, tag, priority, functionUrl, headers, requestJson,
    )

    override fun sendDeleteRequest(
        requestId: Int, endPoint: String, queryParams: String, tag: String, priority: Request.Priority,
        functionUrl: String, headers: HashMap<String, Any>, requestJson: String, mCurrentOrgId: Int,
    ) = enqueue(Request.Method.DELETE, requestId, endPoint, queryParams, tag, priority, functionUrl, headers, requestJson)

    override fun downloadFiles(
        requestId: Int, serviceUrl: String, serviceUri: String, requestType: String, output: String, tag: String,
        priority: Request.Priority, headers: HashMap<String, Any>, requestJson: String, functionUrl: String, mCurrentOrgId: Int,
    ) = fetchFile(requestId, serviceUrl + serviceUri, output, tag, headers)

    // ---- the call forms the screens use ----

    fun getWithDefaults(
        module: Int,
        entityId: String? = "",
        xParam: String? = "&formatneeded=true",
        priority: Request.Priority = Request.Priority.HIGH,
        requestMode: Int = 0,
        additionalParams: String = "",
    ) = enqueue(
        Request.Method.GET, module, entityId.orEmpty(), xParam.orEmpty() + additionalParams,
        if (requestMode == 1) FOREGROUND else BACKGROUND, priority, "", HashMap(), "",
    )

    fun getWithDefaults(module: Int, entityId: String? = "", urlParams: String) =
        getWithDefaults(module, entityId, xParam = urlParams)

    @JvmName("getWithParams")
    fun getWithDefaults(module: Int, entityId: String? = "", params: String, priority: Request.Priority = Request.Priority.HIGH) =
        getWithDefaults(module, entityId, xParam = params, priority = priority)

    fun sendGETRequest(requestId: Int, entityId: String = "", xParam: String = "&formatneeded=true") =
        getWithDefaults(requestId, entityId, xParam)

    fun sendRequest(
        requestId: Int,
        entityId: String? = "",
        xParam: String? = "&formatneeded=true",
        additionalParams: String = "",
        action: String = "",
    ) = enqueue(
        if (action.isEmpty()) Request.Method.GET else Request.Method.POST, requestId, entityId.orEmpty(),
        xParam.orEmpty() + additionalParams, FOREGROUND, Request.Priority.HIGH, action, HashMap(), "",
    )

    fun postWithDefaults(
        requestId: Int,
        entityId: String? = "",
        xParam: String? = "",
        tag: String? = FOREGROUND,
        priority: Request.Priority? = Request.Priority.HIGH,
        action: String? = "",
        data: String = "",
        params: HashMap<String, Any>? = null,
        additionalParams: String = "",
    ) = if (params?.get("docPath") is List<*>) {
        // Files at params["docPath"] travel as multipart parts named params["keyToUploadDocument"],
        // beside the other fields.
        val boundary = "----ZIApiController" + System.currentTimeMillis()
        enqueue(
            Request.Method.POST, requestId, entityId.orEmpty(), xParam.orEmpty() + data + additionalParams, tag ?: FOREGROUND,
            priority ?: Request.Priority.HIGH, action.orEmpty(), params, "",
            contentType = "multipart/form-data; boundary=$boundary", body = multipartBody(params, boundary),
        )
    } else enqueue(
        // A record sent as an edit (params["isEdit"], the project form's) is put to its id.
        if (params?.get("isEdit") == true) Request.Method.PUT else Request.Method.POST,
        requestId, entityId.orEmpty(), xParam.orEmpty() + data + additionalParams, tag ?: FOREGROUND,
        priority ?: Request.Priority.HIGH, action.orEmpty(), params ?: HashMap(), "",
    )

    private fun multipartBody(params: HashMap<String, Any>, boundary: String): ByteArray {
        val body = java.io.ByteArrayOutputStream()
        val fileKey = params["keyToUploadDocument"]?.toString() ?: "attachment"
        params.forEach { (key, value) ->
            val fields = if (key == "form_data" && value is Map<*, *>) value.entries.map { it.key.toString() to it.value.toString() }
                else if (value is String && key != "keyToUploadDocument") listOf((if (key == "json") "JSONString" else key) to value) else emptyList()
            fields.forEach { (name, field) ->
                body.write(("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n$field\r\n").toByteArray())
            }
        }
        (params["docPath"] as List<*>).map { File(it.toString()) }.filter { it.isFile }.forEach { file ->
            body.write(("--$boundary\r\nContent-Disposition: form-data; name=\"$fileKey\"; filename=\"${file.name}\"\r\n" +
                "Content-Type: ${java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"}\r\n\r\n").toByteArray())
            body.write(file.readBytes())
            body.write("\r\n".toByteArray())
        }
        body.write("--$boundary--\r\n".toByteArray())
        return body.toByteArray()
    }

    /** Reports the use of a feature (its type) for in-app messages; the answer goes to [callback]. */
    fun doMicsFeatureTracking(requestId: Int, callback: ResponseCallback, type: String, tag: String) {
        networkCallback = callback
        postWithDefaults(requestId, tag = tag, additionalParams = "&type=" + encode(type))
    }

    fun postWithDefaults(requestId: Int, entityId: String? = "", requestParams: HashMap<String, String>) =
        postWithDefaults(requestId, entityId, params = HashMap<String, Any>(requestParams))

    fun putWithDefaults(requestId: Int, entityId: String? = "", purpose: HashMap<String, String?>) =
        enqueue(Request.Method.PUT, requestId, entityId.orEmpty(), "", FOREGROUND, Request.Priority.HIGH, "", HashMap<String, Any>().apply {
            purpose.forEach { (key, value) -> if (value != null) put(key, value) }
        }, "")

    /** Posts a settings form: the fields in params go under objectName. */
    fun post(requestId: Int, entityId: String = "", params: String, objectName: String) =
        enqueue(Request.Method.POST, requestId, entityId, "", FOREGROUND, Request.Priority.HIGH, "",
            hashMapOf("json" to formToJson(params, objectName).toString()), "")

    fun sendPostRequest(requestId: Int, entityId: String?, xParam: String = "", action: String = "") =
        enqueue(Request.Method.POST, requestId, entityId.orEmpty(), xParam, FOREGROUND, Request.Priority.HIGH, action, HashMap(), "")

    fun sendApiRequest(requestId: Int, entityId: String?, extraInput: String = "", postData: String? = null) =
        enqueue(
            if (postData == null) Request.Method.GET else Request.Method.POST, requestId, entityId.orEmpty(), extraInput,
            FOREGROUND, Request.Priority.HIGH, "", postData?.let { hashMapOf<String, Any>("json" to it) } ?: HashMap(), "",
        )

    /** A GET of the record that also sends the map's non-empty values as query parameters. */
    @JvmName("sendApiRequestWithData")
    fun sendApiRequest(requestId: Int, entityId: String?, extraInput: String = "", postData: HashMap<String, String?>) =
        sendApiRequest(requestId, entityId, extraInput + postData.entries.filter { !it.value.isNullOrEmpty() }
            .joinToString("") { "&" + it.key + "=" + encode(it.value!!) })

    fun sendRequestWithParams(requestId: Int, entityId: String?, xParam: String = "", params: HashMap<String, Any>) =
        enqueue(Request.Method.PUT, requestId, entityId.orEmpty(), xParam, FOREGROUND, Request.Priority.HIGH, "", params, "")

    /** One page (PAGE_NUMBER) of a list; the page's records are stored locally before the callback runs. */
    fun sendListGETRequest(requestCode: Int, optionID: String = "", params: HashMap<String, String?> = HashMap()) {
        val query = StringBuilder(optionID).append("&page=").append(PAGE_NUMBER).append("&per_page=").append(PER_PAGE)
        params.forEach { (key, value) -> if (value != null) query.append('&').append(key).append('=').append(encode(value)) }
        val marker = HashMap<String, Any>()
        if (PAGE_NUMBER == 1) marker["first_page"] = Any().also { latestFirstPage[requestCode] = it }
        // A later page belongs to the first page asked before it, and is dropped with it once a newer one is asked.
        else latestFirstPage[requestCode]?.let { marker["first_page"] = it }
        enqueue(Request.Method.GET, requestCode, "", query.toString(), BACKGROUND, Request.Priority.HIGH, "", marker, "")
    }

    fun <T> getResultObjfromJson(jsonString: String?, classOfT: Class<T>): T = gson.fromJson(jsonString, classOfT)

    // ---- the work ----

    private fun enqueue(
        method: Int, requestId: Int, endPoint: String, queryParams: String, tag: String, priority: Request.Priority,
        functionUrl: String, params: HashMap<String, Any>, requestJson: String,
        url: String = buildUrl(requestId, endPoint, functionUrl, queryParams),
        contentType: String = "application/x-www-form-urlencoded; charset=UTF-8",
        body: ByteArray? = formBody(params, requestJson),
    ) {
        // The organisation asked: its answer's rows are kept under it, though another is opened before the answer comes.
        val askedOrgId = organizationId(appContext)
        val request = object : Request<String>(method, url, Response.ErrorListener { error ->
            deliverError(requestId, error, params, tag)
        }) {
            override fun getPriority(): Priority = priority
            override fun getHeaders(): MutableMap<String, String> = requestHeaders()
            override fun getBodyContentType(): String = contentType

            @Throws(AuthFailureError::class)
            override fun getBody(): ByteArray? = body

            // The meta parameters (465) are kept here, on the request's own thread (their custom modules and reporting tags go to Room, which refuses the main thread), while the organisation asked is open.
            override fun parseNetworkResponse(response: NetworkResponse): Response<String> =
                Response.success(String(response.data, StandardCharsets.UTF_8).also { if (requestId == 465 && askedOrgId == organizationId(appContext)) persistMetaParams(it) }, HttpHeaderParser.parseCacheHeaders(response))

            override fun deliverResponse(response: String) {
                deliver(requestId, response, params, tag, askedOrgId)
            }
        }
        request.setShouldCache(false)
        request.tag = tag
        request.retryPolicy = DefaultRetryPolicy(TIMEOUT_MS, 0, 1f)
        queue().add(request)
    }

    private fun fetchFile(requestId: Int, url: String, fileName: String, tag: String, params: HashMap<String, Any>) {
        val request = object : Request<ByteArray>(Method.GET, url, Response.ErrorListener { error ->
            deliverError(requestId, error, params, tag)
        }) {
            override fun getHeaders(): MutableMap<String, String> = requestHeaders()
            override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> =
                Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response))

            override fun deliverResponse(response: ByteArray) {
                // In the folder the caller names, served by the app's file provider: other apps open its content uri.
                val (uri, path) = AttachmentUtils.getDocumentUriAndPath(params["folderName"] as? String, fileName.ifEmpty { "download_$requestId" }, appContext)
                val file = File(path!!)
                file.writeBytes(response)
                val holder = ResponseHolder()
                holder.errorCode = 0
                holder.dataHash = HashMap(params).apply {
                    put("filePath", file.absolutePath)
                    put("fileUri", uri.toString())
                }
                networkCallback?.notifySuccessResponse(requestId, holder)
            }
        }
        request.setShouldCache(false)
        request.tag = tag
        queue().add(request)
    }

    /**
     * Uploads the files at params["docPath"] to a record (module/entityId/attachment), each as a
     * multipart part named fileKey.
     */
    fun upload(requestId: Int, entityId: String, fileKey: String, params: HashMap<String, Any>, module: String) {
        val boundary = "----ZIApiController" + System.currentTimeMillis()
        val body = java.io.ByteArrayOutputStream()
        (params["docPath"] as? List<*>)?.map { File(it.toString()) }?.filter { it.isFile }?.forEach { file ->
            body.write(("--$boundary\r\nContent-Disposition: form-data; name=\"$fileKey\"; filename=\"${file.name}\"\r\n" +
                "Content-Type: ${java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"}\r\n\r\n").toByteArray())
            body.write(file.readBytes())
            body.write("\r\n".toByteArray())
        }
        body.write("--$boundary--\r\n".toByteArray())
        val url = baseUrl() + module + "/" + entityId + "/attachment?organization_id=" + organizationId(appContext)
        enqueue(Request.Method.POST, requestId, entityId, "", FOREGROUND, Request.Priority.IMMEDIATE, "", params, "",
            url, "multipart/form-data; boundary=$boundary", body.toByteArray())
    }

    /** Deletes the record entityId of the module its caller names (request 420: "contacts", "paymentlinks"). */
    fun deleteFrom(module: String, requestId: Int, entityId: String, params: HashMap<String, Any>) =
        enqueue(Request.Method.DELETE, requestId, entityId, "", FOREGROUND, Request.Priority.HIGH, "", params, "",
            baseUrl() + module + "/" + entityId + "?organization_id=" + organizationId(appContext))

    /** Downloads a record's file (a PDF or an attachment) into the app's folder that params["folderName"] names. */
    fun download(
        requestId: Int, entityId: String, fileType: String?, documentId: String?, fileName: String?,
        params: HashMap<String, Any>?, module: String, query: String = "",
    ) {
        // A file of the organisation's documents (480, 481: one attached from them, as an inbox receipt) is asked for there.
        val fromDocuments = requestId == 480 || requestId == 481
        val path = StringBuilder(if (fromDocuments) "documents" else "$module/$entityId")
        if (!documentId.isNullOrEmpty()) path.append(if (fromDocuments) "/" else "/documents/").append(documentId)
        val url = baseUrl() + path + "?organization_id=" + organizationId(appContext) + "&" + query.removePrefix("&")
        fetchFile(requestId, url, fileName ?: (entityId + fileType.orEmpty()), FOREGROUND, params ?: HashMap())
    }

    private fun deliver(requestId: Int, body: String, params: HashMap<String, Any>, tag: String, askedOrgId: String) {
        if (params.containsKey("first_page") && params["first_page"] !== latestFirstPage[requestId]) return
        val holder = ResponseHolder()
        holder.jsonString = body
        holder.dataHash = params
        try {
            val json = JSONObject(body)
            holder.errorCode = json.optInt("code", 0)
            holder.message = json.optString("message", "")
            if (holder.errorCode == 0) {
                // The organisations (51): the open one's name, role and edition are kept where the screens read them (the rows below).
                if (requestId == 51) CommonPersistHelper.insertOrganizations(gson.fromJson(json.optJSONArray("organizations")?.toString() ?: "[]",
                    object : com.google.gson.reflect.TypeToken<ArrayList<com.zoho.invoice.model.organization.OrgDetails>>() {}.type), appContext)
                ListResponseStore.store(appContext, requestId, json, askedOrgId)
                // The organisation's meta details (388) go to the preferences and permissions that the screens read, while the organisation asked is open.
                if (requestId == 388 && askedOrgId == organizationId(appContext)) CommonPersistHelper.persistMetaData(GsonBuilder().registerTypeAdapter(MetaOrganizationObj::class.java,
                    CMRecordPermissionDeserializer(appContext)).create().fromJson(body, MetaOrganizationObj::class.java).data,
                    appContext.contentResolver, organizationId(appContext), appContext)
                networkCallback?.notifySuccessResponse(requestId, holder)
            } else {
                networkCallback?.notifyErrorResponse(requestId, holder, tag)
            }
        } catch (e: JSONException) {
            // An answer that is no JSON (a network's own sign-in page) is a lost connection, as safeApiCall reports the parser's error.
            holder.errorCode = NETWORK_ERROR
            holder.message = "Problem in connection. Please try again."
            networkCallback?.notifyErrorResponse(requestId, holder, tag)
        }
    }

    /** The organisation's meta parameters (465, the keys that APIUtil.getPreferenceFields names), to the preferences and tables of what its edition and settings support. */
    private fun persistMetaParams(body: String) {
        val json = runCatching { JSONObject(body) }.getOrNull() ?: return
        if (json.optInt("code", 0) != 0) return
        json.optJSONObject("data")?.let { gson.fromJson(it.toString(), MetaParamsData::class.java) }?.let {
            CommonPersistHelper.persistMetaParams(it, appContext.contentResolver, organizationId(appContext), appContext)
            CommonPersistHelper.persistOrgMetaParams(it, appContext)
        }
    }

    private fun deliverError(requestId: Int, error: VolleyError, params: HashMap<String, Any>, tag: String) {
        val holder = ResponseHolder()
        holder.dataHash = params
        val response = error.networkResponse
        val body = response?.data?.let { String(it, StandardCharsets.UTF_8) }
        holder.jsonString = body
        try {
            val json = JSONObject(body ?: throw JSONException("No response"))
            holder.errorCode = json.optInt("code", response.statusCode)
            holder.message = json.optString("message", "")
        } catch (e: JSONException) {
            // No answer at all is a lost connection (or a timeout), and an answer that is no JSON (a gateway's error page) an unknown error, as safeApiCall reports them.
            holder.errorCode = if (response != null) UNKNOWN_ERROR else if (error is com.android.volley.TimeoutError) NETWORK_TIMEOUT else NETWORK_ERROR
            holder.message = if (response == null) "Problem in connection. Please try again." else "Unknown error"
        }
        networkCallback?.notifyErrorResponse(requestId, holder, tag)
    }

    private fun buildUrl(requestId: Int, endPoint: String, action: String, queryParams: String): String {
        val url = StringBuilder(baseUrl()).append(ApiEndpoints.pathFor(requestId))
        if (endPoint.isNotEmpty()) url.append('/').append(endPoint)
        if (action.isNotEmpty()) url.append('/').append(action)
        url.append('?')
        val orgId = organizationId(appContext)
        if (orgId.isNotEmpty()) url.append("organization_id=").append(orgId)
        url.append(queryParams)
        return url.toString()
    }

    /** The app's common headers (ApiHeaderProvider.getCommonHeaders): source, user agent, client version and the user's role. */
    private fun requestHeaders(): MutableMap<String, String> = com.zoho.util.AccessTokenUtil.coreNetworkInterface.getCommonHeaders(appContext)

    companion object {
        const val FOREGROUND = "FOREGROUND_REQUEST"
        const val BACKGROUND = "BACKGROUND_REQUEST"
        const val PER_PAGE = 50
        const val NETWORK_ERROR = -5005
        const val NETWORK_TIMEOUT = -5006
        const val UNKNOWN_ERROR = -5008
        private const val TIMEOUT_MS = 180_000

        /** The server's address; the setting erp.api.base.url points it elsewhere (a local server). */
        const val BASE_URL_PROPERTY = "erp.api.base.url"
        const val DEFAULT_BASE_URL = "https://erp.finance.example/api/v3/"

        /** The selected organization, as FinanceUtil stores it ("" before one is chosen). */
        fun organizationId(context: Context): String =
            context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("org_id", "") ?: ""

        @JvmStatic
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL

        private val gson = Gson()
        private var requestQueue: RequestQueue? = null

        @Synchronized
        private fun queue(): RequestQueue =
            requestQueue ?: RequestQueue(NoCache(), BasicNetwork(HurlStack())).also {
                it.start()
                requestQueue = it
            }

        private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

        /** "a=1&b=2" under objectName becomes {"objectName": {"a": "1", "b": "2"}}; "true"/"false" become booleans. */
        private fun formToJson(params: String, objectName: String): JSONObject {
            val fields = JSONObject()
            params.split('&').filter { it.contains('=') }.forEach {
                val (key, value) = it.split('=', limit = 2)
                fields.put(key, value.toBooleanStrictOrNull() ?: value)
            }
            return JSONObject().put(objectName, fields)
        }

        /** Request parameters go as form fields; the record's JSON goes under JSONString. */
        private fun formBody(params: HashMap<String, Any>, requestJson: String): ByteArray? {
            val fields = ArrayList<String>()
            if (requestJson.isNotEmpty()) fields.add("JSONString=" + encode(requestJson))
            params.forEach { (key, value) ->
                if (value is String) fields.add((if (key == "json") "JSONString" else encode(key)) + "=" + encode(value))
                // Form fields sent beside the JSON part (a purchase receipt) travel under form_data.
                if (key == "form_data" && value is Map<*, *>) value.forEach { (name, field) -> fields.add(encode(name.toString()) + "=" + encode(field.toString())) }
            }
            return if (fields.isEmpty()) null else fields.joinToString("&").toByteArray(StandardCharsets.UTF_8)
        }
    }
}
