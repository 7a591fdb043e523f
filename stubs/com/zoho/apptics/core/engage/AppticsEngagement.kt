// Stand-in for the analytics SDK's engagement contract, which is not part of this program: a
// record (event, session, screen, update prompt action) kept until it is sent. Implementers
// write their JSON either as toJson() or as a().
package com.zoho.apptics.core.engage

import org.json.JSONObject

enum class AppticsEngagementType { EVENT, SESSION, SCREEN, APP_UPDATES_POPUP }

interface AppticsEngagement {
    fun toJson(): JSONObject? = a()
    fun a(): JSONObject? = toJson()
    fun type(): AppticsEngagementType
    fun size(): Int
}
