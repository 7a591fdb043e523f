/*
 * Stand-in for the Stripe Terminal SDK's on-disk monitor log (the SDK is not served), only the
 * step the app's merged lambda gestures/r (case 2) calls. No reader records anything here, so
 * the step has nothing to do.
 */
package com.stripe.monitorlogsystem

import com.stripe.monitorlogsystem.data.MonitorDb

class MonitorRecordType

class DefaultOnDiskMonitorLogRepository {
    companion object {
        @JvmStatic
        fun c(type: MonitorRecordType, repository: DefaultOnDiskMonitorLogRepository, db: MonitorDb): Any = Unit
    }
}
