package com.zoho.invoice.modules.newEWayBills.kotlin.screens

import util.CachedKeySet

/** What the organisation's e-way bills may show, by its feature keys. */
class EWayBillFormatContext private constructor() {

    /** Whether the organisation has the feature key (e.g. "ewb_show_shipping_gst"). */
    fun isFeatureEnabled(featureKey: String): Boolean = featureKey in CachedKeySet.keys

    companion object {
        val instance = EWayBillFormatContext()
    }
}
