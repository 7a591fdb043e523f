// Stand-in for the analytics SDK's consent states, which are not part of this program.
package com.zoho.apptics.common

enum class AppticsTrackingState(val value: Int) {
    USAGE_AND_CRASH_TRACKING_WITH_PII(1),
    ONLY_USAGE_TRACKING_WITH_PII(2),
    ONLY_CRASH_TRACKING_WITH_PII(3),
    USAGE_AND_CRASH_TRACKING_WITHOUT_PII(4),
    ONLY_USAGE_TRACKING_WITHOUT_PII(5),
    ONLY_CRASH_TRACKING_WITHOUT_PII(6),
    NO_TRACKING(7),
    UNKNOWN(-1);

    fun tracksUsage(): Boolean = this == USAGE_AND_CRASH_TRACKING_WITH_PII || this == ONLY_USAGE_TRACKING_WITH_PII ||
        this == USAGE_AND_CRASH_TRACKING_WITHOUT_PII || this == ONLY_USAGE_TRACKING_WITHOUT_PII

    companion object {
        fun fromValue(value: Int): AppticsTrackingState = values().find { it.value == value } ?: UNKNOWN
    }
}
