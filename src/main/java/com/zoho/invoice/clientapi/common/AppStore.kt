package com.zoho.invoice.clientapi.common

import com.zoho.invoice.clientapi.settings.VersionMessage
import java.io.Serializable

/**
 * The latest version published in one app store, with its update messages (index 0 for every
 * language but Japanese, index 1 for Japanese).
 */
class AppStore : Serializable {
    var currentVersionCode: Int = 0
    var currentVersionName: String? = null
    var versionMessages: ArrayList<VersionMessage>? = null
}
