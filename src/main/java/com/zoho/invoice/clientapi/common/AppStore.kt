package com.zoho.invoice.clientapi.common

import com.zoho.invoice.clientapi.settings.VersionMessage
import java.io.Serializable

/** The version published on one app store (Play, Galaxy Store, ...) with its update texts. */
class AppStore : Serializable {
    var currentVersionCode: Int = 0
    var currentVersionName: String? = null
    var versionMessages: ArrayList<VersionMessage>? = null
}
