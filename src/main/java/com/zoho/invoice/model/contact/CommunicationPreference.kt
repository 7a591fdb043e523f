/*
 * Holds one flag, read from is_sms_enabled, that stays false when the JSON omits it.
 */
package com.zoho.invoice.model.contact

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A contact person's message channels. */
class CommunicationPreference : Serializable {
    @SerializedName("is_sms_enabled")
    var isSmsEnabled: Boolean = false
}
