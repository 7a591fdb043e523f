// Stand-in for the analytics SDK's consent states (the SDK is not part of this program).
package com.zoho.apptics.common

enum class AppticsTrackingState {
    UNKNOWN,
    NO_TRACKING,
    USAGE_AND_CRASH_TRACKING_WITH_PII,
    USAGE_AND_CRASH_TRACKING_WITHOUT_PII,
    ONLY_USAGE_TRACKING_WITH_PII,
    ONLY_USAGE_TRACKING_WITHOUT_PII,
    ONLY_CRASH_TRACKING_WITH_PII,
    ONLY_CRASH_TRACKING_WITHOUT_PII,
}
