/*
 * Bundles byte arrays, Tlv elements, a length and a KeyValidator into one value; the generated
 * equals compares the ByteArray fields by reference, not content.
 */
package com.sdk.keyretrieval

import com.discover.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.validation.KeyValidator

data class OdaKeyRetrievalConfig(
    val key: ByteArray,
    val certificate: Tlv,
    val exponentUsedInDataRecovering: Tlv,
    val exponentUsedInHash: Tlv,
    val reminder: Tlv,
    val panTrack2: ByteArray,
    val panLength: Int,
    val validator: KeyValidator,
)
