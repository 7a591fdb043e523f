package com.zoho.invoice.workmanager

/** The input keys of a MicsFeatureTrackingWorker: the request's tag and the feature type it reports. */
object MICSTrackingUtil {
    const val WORKMANAGER_TAG = "tag"
    const val WORKMANAGER_TYPE = "type"
}
