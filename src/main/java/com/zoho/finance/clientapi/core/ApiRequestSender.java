/*
 * Contract for sending HTTP requests through Volley. Each method takes a request id, endpoint or
 * URL parts, a tag, a Volley priority, a function URL, headers, a JSON body and an org id. The
 * static helpers fill in defaults: for each argument a helper reads from the mask, a set bit
 * replaces it with a fixed value (empty string, new empty HashMap, IMMEDIATE, "FOREGROUND_REQUEST"
 * or 0) and a clear bit passes the caller's value through.
 */
package com.zoho.finance.clientapi.core;

import com.android.volley.Request;
import com.zoho.invoice.clientapi.core.ZIApiController;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public interface ApiRequestSender {
    void downloadFiles(int requestId, @NotNull String serviceUrl, @NotNull String serviceUri, @NotNull String requestType,
                       @NotNull String output, @NotNull String tag, @NotNull Request.Priority priority, @NotNull HashMap<String, Object> headers,
                       @NotNull String requestJson, @NotNull String functionUrl, int mCurrentOrgId);

    void sendDeleteRequest(int requestId, @NotNull String endPoint, @NotNull String queryParams,
                           @NotNull String tag, @NotNull Request.Priority priority,
                           @NotNull String functionUrl, @NotNull HashMap<String, Object> headers,
                           @NotNull String requestJson, int mCurrentOrgId);

    void sendGETRequest(int requestId, @NotNull String endPoint, @NotNull String queryParams,
                        @NotNull String tag, @NotNull Request.Priority priority,
                        @NotNull String functionUrl, @NotNull HashMap<String, Object> headers,
                        @NotNull String requestJson, int mCurrentOrgId);

    void sendPostPutRequest(int requestId, @NotNull String endPoint, @NotNull String queryParams, @NotNull String tag, @NotNull Request.Priority priority, @NotNull String functionUrl, @NotNull HashMap<String, Object> headers, @NotNull String requestJson, int mCurrentOrgId);

    void sendPOSTRequest(int requestId, @NotNull String endPoint, @NotNull String queryParams, @NotNull String tag, @NotNull Request.Priority priority, @NotNull String functionUrl, @NotNull HashMap<String, Object> headers, @NotNull String requestJson, int mCurrentOrgId);

    void sendPUTRequest(int requestId, @NotNull String endPoint, @NotNull String queryParams, @NotNull String tag, @NotNull Request.Priority priority, @NotNull String functionUrl, @NotNull HashMap<String, Object> headers, @NotNull String requestJson, int mCurrentOrgId);

    /**
     * Reads only bits 2, 4, 8 and 16, and always sends an empty function URL, an empty JSON body
     * and org id 0. When bit 4 is clear the query becomes "&formatneeded=true"; when it is set the
     * query is empty, so a caller cannot supply its own query. Bit 8 picks the FOREGROUND tag over
     * BACKGROUND.
     */
    static void postPutWithDefaults(ApiRequestSender apiRequestSender, int i, String str, Request.Priority priority, HashMap hashMap, int bitmask) {
        apiRequestSender.sendPostPutRequest(i, (bitmask & 2) != 0 ? "" : str, (bitmask & 4) != 0 ? "" : "&formatneeded=true", (bitmask & 8) != 0 ? "FOREGROUND_REQUEST" : "BACKGROUND_REQUEST", (bitmask & 16) != 0 ? Request.Priority.IMMEDIATE : priority, "", hashMap, "", 0);
    }

    /**
     * Bit 4 works the other way round here: when set it forces "&formatneeded=true", and when
     * clear it sends str2. Example: bitmask 6 sends an empty endpoint and "&formatneeded=true",
     * and bitmask 0 passes every argument as given, i2 included. Bit 256 zeroes the org id.
     */
    static void getWithDefaults(ApiRequestSender apiRequestSender, int i, String str, String str2, String str3, Request.Priority priority, String str4, HashMap hashMap, String str5, int i2, int bitmask) {
        apiRequestSender.sendGETRequest(i, (bitmask & 2) != 0 ? "" : str, (bitmask & 4) != 0 ? "&formatneeded=true" : str2, (bitmask & 8) != 0 ? "FOREGROUND_REQUEST" : str3, (bitmask & 16) != 0 ? Request.Priority.IMMEDIATE : priority, (bitmask & 32) != 0 ? "" : str4, (bitmask & 64) != 0 ? new HashMap() : hashMap, (bitmask & 128) != 0 ? "" : str5, (bitmask & 256) != 0 ? 0 : i2);
    }

    /**
     * The tag and priority are fixed, and the four URL, type and output strings always pass
     * through. Bits 128, 256 and 512 replace the headers, str5 and str6, where str5 lands in
     * requestJson and str6 in functionUrl.
     */
    static void downloadWithDefaults(ApiRequestSender apiRequestSender, int i, String str, String str2, String str3, String str4, HashMap hashMap, String str5, String str6, int bitmask) {
        apiRequestSender.downloadFiles(i, str, str2, str3, str4,  "FOREGROUND_REQUEST", Request.Priority.IMMEDIATE, (bitmask & 128) != 0 ? new HashMap() : hashMap, (bitmask & 256) != 0 ? "" : str5, (bitmask & 512) != 0 ? "" : str6, 0);
    }

    /**
     * Calls sendDeleteRequest on a ZIApiController rather than on an ApiRequestSender. The
     * endpoint str is never replaced. Bits 4, 32, 64 and 128 cover the query, function URL,
     * headers and JSON, while the tag, priority and org id are fixed.
     */
    static void deleteWithDefaults(ZIApiController controller, int i, String str, String str2, String str3, HashMap hashMap, String str4, int bitmask) {
        controller.sendDeleteRequest(i, str, (bitmask & 4) != 0 ? "" : str2, "FOREGROUND_REQUEST", Request.Priority.IMMEDIATE,  (bitmask & 32) != 0 ? "" : str3, (bitmask & 64) != 0 ? new HashMap() : hashMap, (bitmask & 128) != 0 ? "" : str4, 0);
    }

    /**
     * The tag is always FOREGROUND and the org id 0. Bits 2, 4, 16, 32, 64 and 128 map to the
     * endpoint, query, priority, function URL, headers and JSON.
     */
    static void putWithDefaults(ApiRequestSender apiRequestSender, int i, String str, String str2, Request.Priority priority, String str4, HashMap hashMap, String str5, int bitmask) {
        apiRequestSender.sendPUTRequest(i, (bitmask & 2) != 0 ? "" : str, (bitmask & 4) != 0 ? "" : str2, "FOREGROUND_REQUEST", (bitmask & 16) != 0 ? Request.Priority.IMMEDIATE : priority, (bitmask & 32) != 0 ? "" : str4, (bitmask & 64) != 0 ? new HashMap() : hashMap, (bitmask & 128) != 0 ? "" : str5, 0);
    }

    static void postWithDefaults(ApiRequestSender apiRequestSender, int i, String str, String str2, String str3, Request.Priority priority, String str4, HashMap hashMap, String str5, int bitmask) {
        // Example: bitmask 80 (16 + 64) sends IMMEDIATE priority and a fresh empty header map, and
        // passes every other argument as given.
        apiRequestSender.sendPOSTRequest(i, (bitmask & 2) != 0 ? "" : str, (bitmask & 4) != 0 ? "" : str2, (bitmask & 8) != 0 ? "FOREGROUND_REQUEST" : str3, (bitmask & 16) != 0 ? Request.Priority.IMMEDIATE : priority, (bitmask & 32) != 0 ? "" : str4, (bitmask & 64) != 0 ? new HashMap() : hashMap, (bitmask & 128) != 0 ? "" : str5, 0);
    }
}
