package com.zoho.invoice.clientapi.core

/** Base of the classes that build request addresses for the report and list queries. */
open class BaseApi {
    companion object {
        /** The address of [path] (with [entityId] under it when given) and [query] as its query string. */
        @JvmStatic
        fun buildUrl(path: String, entityId: String, query: String): String {
            val url = StringBuilder(ZIApiController.baseUrl()).append(path)
            if (entityId.isNotEmpty()) url.append('/').append(entityId)
            return url.append('?').append(query.removePrefix("&")).toString()
        }
    }
}
