package com.zoho.invoice.workmanager

/** Request ids of the background work. */
object appConstants {
    /** Reports the use of a feature (ZIApiController.doMicsFeatureTracking). */
    const val MICS_FEATURE_TRACKING = 10
}
