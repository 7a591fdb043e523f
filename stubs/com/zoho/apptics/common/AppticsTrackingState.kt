// Stand-in for the analytics SDK, which is not part of this program: the tracking consent
// states that the app maps its privacy settings onto.
package com.zoho.apptics.common

enum class AppticsTrackingState {
    USAGE_AND_CRASH_TRACKING_WITH_PII,
    USAGE_AND_CRASH_TRACKING_WITHOUT_PII,
    ONLY_USAGE_TRACKING_WITH_PII,
    ONLY_USAGE_TRACKING_WITHOUT_PII,
    ONLY_CRASH_TRACKING_WITH_PII,
    ONLY_CRASH_TRACKING_WITHOUT_PII,
    NO_TRACKING,
    UNKNOWN
}
