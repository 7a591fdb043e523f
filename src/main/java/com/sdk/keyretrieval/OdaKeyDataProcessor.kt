/*
 * Collects the offline data authentication inputs from the processing data: a panTrack2 prefix cut
 * from track2.c, plus the CA key index and the issuer and ICC certificate, exponent and remainder
 * elements. The hex CA index and panTrack2 go to context.findCaPublicKey, which yields a
 * validator, and everything is returned together as OdaKeyData.
 */
package com.sdk.keyretrieval

import com.discover.mpos.sdk.core.emv.tlv.Billing
import com.discover.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.processing.ProcessingContext
import com.sdk.processing.Processor
import com.sdk.util.Hex

class OdaKeyDataProcessor : Processor {

    /**
     * Start of the panTrack2 slice; together with maxLength it keeps at most the first 10
     * characters.
     */
    private var offset = 0
    private val maxLength = 10

    /**
     * The first element with a matching tag wins; if none matches, a new Tlv holding only the tag
     * is returned, so the lookups below never give null.
     */
    private fun findTlv(
        list: List<Tlv>,
        tag: Billing,
    ): Tlv = list.firstOrNull { it.tag == tag.Billing() } ?: Tlv(tag.Billing())

    override fun process(context: ProcessingContext): Any {
        val data = context.processingData()
        val track2 = data.h.c
        val panTrack2 = when (track2) {
            null -> ""
            else -> {
                // Example: a 16-character value gives characters 0 to 9, and a 7-character one is
                // kept whole; an offset past end would make substring throw.
                val end = minOf(track2.c.length, maxLength)
                track2.c.substring(offset, end)
            }
        }

        val certificationAuthorityPublicKeyIndex = findTlv(
            data.h(),
            Billing.CERTIFICATION_AUTHORITY_PUBLIC_KEY_INDEX_CARD
        )
        val existingData = context.processingData()
        val issuerCertificate = findTlv(
            data.h(),
            Billing.ISSUER_PUBLIC_KEY_CERTIFICATE
        )
        val issuerPublicKeyExponent = findTlv(
            data.h(),
            Billing.ISSUER_PUBLIC_KEY_EXPONENT
        )
        val issuerPublicKeyReminder = findTlv(
            data.h(),
            Billing.ISSUER_PUBLIC_KEY_REMAINDER
        )

        val icPublicKeyCertificate = findTlv(
            data.h(),
            Billing.INTEGRATED_CIRCUIT_CARD_ICC_PUBLIC_KEY_CERTIFICATE
        )

        val icPublicKeyExponent = findTlv(
            data.h(),
            Billing.INTEGRATED_CIRCUIT_CARD_ICC_PUBLIC_KEY_EXPONENT
        )

        // A missing element or null content gives an empty string for the lookup.
        val caIndex = certificationAuthorityPublicKeyIndex.content?.let { Hex.encode(it) } ?: ""

        val validator = context.findCaPublicKey(
            panTrack2, caIndex
        )

        // The arguments are positional, so their order must match OdaKeyData's parameters.
        return OdaKeyData(
            existingData,
            issuerCertificate,
            issuerPublicKeyExponent,
            issuerPublicKeyReminder,
            icPublicKeyCertificate,
            icPublicKeyExponent,
            certificationAuthorityPublicKeyIndex,
            panTrack2,
            validator
        )
    }
}
