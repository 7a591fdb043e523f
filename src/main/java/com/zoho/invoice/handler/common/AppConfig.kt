package com.zoho.invoice.handler.common

import org.json.JSONObject

/** Settings the app takes from its remote configuration; defaults until it arrives. */
object AppConfig {
    /** Whether the in-app rating prompt may show. */
    @JvmStatic
    var isRatingEnabled: Boolean = false

    /** Days between two in-app update prompts. */
    @JvmStatic
    var inAppUpdateDateCount: Int = 1

    /** The date the grow plan migration starts, as the remote configuration gives it. */
    @JvmStatic
    var growPlanMigrationDate: String = ""

    /** The plan codes of users eligible for the free plan, and whether its banner is mandatory. */
    @JvmStatic
    var freeEligiblePlanConfig: JSONObject? = null

    /** The Android version below which the app warns that support ends; 0 for none. */
    @JvmStatic
    var androidVersionToDeprecate: Int = 0

    /** Whether the warning about a rooted device may show when the app starts. */
    @JvmStatic
    var isRootedDevice: Boolean = false

    /** Which automatic bank feed providers accounts may be added through. */
    @JvmStatic
    val bankingConfigs: HashMap<String, Boolean> = HashMap()

    /** Whether the WhatsApp channel pop-up may show. */
    @JvmStatic
    var canShowWhatsAppChannelPopup: Boolean = false
}
