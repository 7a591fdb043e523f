// Stand-in for the analytics SDK, which is not part of this program: the tracking choices the
// app hands to it.
package com.zoho.apptics.common

enum class AppticsTrackingState(val value: Int) {
    USAGE_AND_CRASH_TRACKING_WITH_PII(1),
    ONLY_USAGE_TRACKING_WITH_PII(2),
    ONLY_CRASH_TRACKING_WITH_PII(3),
    USAGE_AND_CRASH_TRACKING_WITHOUT_PII(4),
    ONLY_USAGE_TRACKING_WITHOUT_PII(5),
    ONLY_CRASH_TRACKING_WITHOUT_PII(6),
    NO_TRACKING(7),
    UNKNOWN(-1)
}
