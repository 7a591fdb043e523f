/*
 * Volley success listener for file downloads. It keeps the request, HTTP method, headers, file
 * name, integration target and download path given at construction. On a response it passes them,
 * together with the response bytes, to a ZFVolleyRequest download task that is handed to
 * BackgroundTasksKt.runInBackground.
 */
package com.zoho.finance.clientapi.core;

import com.android.volley.Response;
import com.zoho.finance.util.BackgroundTasksKt;

import java.util.HashMap;

public final class DownloadResponseListener implements Response.Listener {
    public final ZFVolleyRequest request;
    public final int method;
    public final HashMap headers;
    public final String fileName;
    public final IntegrationType target;
    public final String downloadPath;

    @Override
    public void onResponse(Object response) {
        // Assumes the request delivers a byte array; any other body type throws ClassCastException
        // here, before any task is scheduled.
        byte[] fileBytes = (byte[]) response;

        BackgroundTasksKt.runInBackground(
                new ZFVolleyRequest$createDownloadRequest$responseListener$1$1(request,
                        method,
                        headers,
                        fileName,
                        fileBytes,
                        target,
                        downloadPath, null));
    }

    public DownloadResponseListener(ZFVolleyRequest shadowVolleyRequest, int i, HashMap hashMap, String str, IntegrationType integrationType, String str2) {
        this.request = shadowVolleyRequest;
        this.method = i;
        this.headers = hashMap;
        this.fileName = str;
        this.target = integrationType;
        this.downloadPath = str2;
    }
}
