@file:JvmName("ApiRequestDefaults")

package com.zoho.finance.clientapi.core

import com.android.volley.Request
import com.zoho.invoice.clientapi.core.ZIApiController

/*
 * The request forms with their defaults, as ApiRequestSender's static helpers apply them: a
 * foreground request at immediate priority, with no function URL, headers or request JSON. On a
 * ZIApiController its own forms of the same names are taken first.
 */

fun ApiRequestSender.getWithDefaults(
    requestId: Int, endPoint: String = "", queryParams: String = "&formatneeded=true", tag: String = "FOREGROUND_REQUEST",
    priority: Request.Priority = Request.Priority.IMMEDIATE, functionUrl: String = "", headers: Map<String, Any> = HashMap(),
    requestJson: String = "", orgId: Int = 0,
) = sendGETRequest(requestId, endPoint, queryParams, tag, priority, functionUrl, HashMap(headers), requestJson, orgId)

fun ApiRequestSender.postWithDefaults(
    requestId: Int, endPoint: String = "", queryParams: String = "", tag: String = "FOREGROUND_REQUEST",
    priority: Request.Priority = Request.Priority.IMMEDIATE, functionUrl: String = "", headers: Map<String, Any> = HashMap(),
    requestJson: String = "",
) = sendPOSTRequest(requestId, endPoint, queryParams, tag, priority, functionUrl, HashMap(headers), requestJson, 0)

fun putWithDefaults(
    sender: ApiRequestSender, requestId: Int, endPoint: String = "", queryParams: String = "",
    priority: Request.Priority = Request.Priority.IMMEDIATE, functionUrl: String = "", params: Map<String, Any> = HashMap(),
    requestJson: String = "",
) = sender.sendPUTRequest(requestId, endPoint, queryParams, "FOREGROUND_REQUEST", priority, functionUrl, HashMap(params), requestJson, 0)

fun ApiRequestSender.download(
    requestId: Int, serviceUrl: String, serviceUri: String, requestType: String, output: String,
    headers: Map<String, Any> = HashMap(), requestJson: String = "", functionUrl: String = "",
) = downloadFiles(requestId, serviceUrl, serviceUri, requestType, output, "FOREGROUND_REQUEST", Request.Priority.IMMEDIATE, HashMap(headers), requestJson, functionUrl, 0)

fun ZIApiController.delete(
    requestId: Int, endPoint: String, queryParams: String = "", functionUrl: String = "",
    headers: Map<String, Any> = HashMap(), requestJson: String = "",
) = sendDeleteRequest(requestId, endPoint, queryParams, "FOREGROUND_REQUEST", Request.Priority.IMMEDIATE, functionUrl, HashMap(headers), requestJson, 0)

/** Uploads a record's attachments (the files at params["docPath"], each a part named fileKey). */
fun ZIApiController.create(
    requestId: Int, entityId: String?, jsonKey: String, queryParams: String?, requestJson: String?, fileKey: String,
    params: HashMap<String, Any>, module: String,
) = upload(requestId, entityId.orEmpty(), fileKey, params, module)
