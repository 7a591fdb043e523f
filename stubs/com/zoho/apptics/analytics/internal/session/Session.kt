// Stand-in for the analytics SDK's session record, which is not part of this program: the
// fields SessionTracker fills, written as one engagement.
package com.zoho.apptics.analytics.internal.session

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType
import org.json.JSONObject

class Session(val appId: Long, var networkStatus: Int) : AppticsEngagement {
    val startTime = System.currentTimeMillis()
    var endTime = 0L
    var orientation = 0
    var batteryStatus = -1
    var appMode = 0
    var appVersion = ""
    var userId: String? = null
    var timeZone = ""
    var isFirstSessionOfDay = false

    override fun toJson(): JSONObject = JSONObject()
        .put("appid", appId).put("starttime", startTime).put("endtime", endTime)
        .put("networkstatus", networkStatus).put("orientation", orientation).put("batterystatus", batteryStatus)
        .put("appmode", appMode).put("appversion", appVersion).put("userid", userId).put("timezone", timeZone)
        .put("isfirstsessionofday", isFirstSessionOfDay)

    override fun type() = AppticsEngagementType.SESSION

    override fun size() = toJson().toString().length
}
