/*
 * Adds a required EncryptionKey payload to the inherited code and message fields.
 */
package com.zoho.invoice.model.sdk.model

import com.zoho.invoice.clientapi.settings.EncryptionKey
import java.io.Serializable

class EncryptionData : BaseJsonModel(), Serializable {
    lateinit var data: EncryptionKey
}
