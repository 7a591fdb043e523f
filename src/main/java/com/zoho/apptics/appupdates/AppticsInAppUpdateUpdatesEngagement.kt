/*
 * Turns one update-popup interaction into a JSON engagement record of type APP_UPDATES_POPUP. edge
 * and networkStatus default to "" and -1 and are set after construction, and a() reads them at
 * call time, so they must be assigned before the record is serialized.
 */
package com.zoho.apptics.appupdates

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType
import org.json.JSONObject

class AppticsInAppUpdateUpdatesEngagement(
    val sessionStartTime: Long,
    val triggeredTime: Long,
    val action: String,
    val updateId: String,
) :
    AppticsEngagement {
    var edge: String = ""
    var networkStatus: Int = -1
    override fun a(): JSONObject? {
        // A blank action yields no record, which also makes size() return 0.
        if (action.isBlank()) return null
        return JSONObject().apply {
            put("action", action)
            put("sessionstarttime", sessionStartTime)
            put("triggeredtime", triggeredTime)
            put("updateid", updateId)
            put("edge", edge)
            put("networkstatus", networkStatus)
            // Bandwidth is always sent as 0.
            put("networkbandwidth", 0)
        }
    }

    override fun size(): Int {
        // The JSON is rebuilt on every call, and its string length is returned.
        return a()?.toString()?.length ?: 0
    }

    override fun type(): AppticsEngagementType = AppticsEngagementType.APP_UPDATES_POPUP
}
