/*
 * Models one analytics event as an engagement. Its mutable fields are set after construction and
 * serialized by toJson, and size reports the length of that serialized string. Equality and
 * hashing use only the event and group names, so two events that differ in screen or time still
 * compare equal.
 */
package com.zoho.apptics.analytics.internal.event

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType

import org.json.JSONObject

internal class Event(
    val eventName: String,
    val groupName: String
): AppticsEngagement {
    var screenName = ""
    var startTime = 0L
    var sessionStartTime = 0L
    /**
     * Holds -1 until a network status is assigned.
     */
    var networkStatus = -1
    var edge = ""
    var customProperties: JSONObject? = null
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("event", eventName)
            put("group", groupName)
            put("screen", screenName)
            put("starttime", startTime)
            put("endtime", 0L) // Always 0
            put("sessionstarttime", sessionStartTime)
            put("networkstatus", networkStatus)
            put("networkbandwidth", 0) // Always 0
            put("edge", edge)
            // The key is left out entirely when no custom properties were set.
            customProperties?.let {
                put("customproperties", it)
            }
        }
    }

    override fun type(): AppticsEngagementType = AppticsEngagementType.EVENT

    /**
     * Builds the full JSON on each call, so the size always matches what toJson would emit at that
     * moment.
     */
    override fun size(): Int = this.toJson().toString().length

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false

        if (eventName != other.eventName) return false
        if (groupName != other.groupName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + groupName.hashCode()
        return result
    }

    override fun toString() = "Event(eventName=$eventName, groupName=$groupName)"

}
