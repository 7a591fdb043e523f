package com.zoho.finance.module.custommodule.details.commentrepo

import org.json.JSONObject

/** The query and body keys of a comment request. */
object Inter {
    const val REQ_PAGE_CONTEXT = "page_context"
    const val REQ_CUSTOMIZE = "customize"
}

/** A stored comment's delete state (its loadingWhileDeleteingComments flag). */
object ZioConstValue {
    /** A delete is on its way. */
    const val STATUS = "1"

    /** The delete failed; the comment can be deleted again. */
    const val RETRY = "0"
}

object JsonUtil {
    /** A JSON object of the two key and value pairs; the second value is JSON itself. */
    fun buildJsonObjectAsString(key: String, value: String, jsonKey: String, jsonValue: String): String =
        JSONObject().put(key, value).put(jsonKey, JSONObject(jsonValue)).toString()
}
