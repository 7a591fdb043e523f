/*
 * Recovers certificate bytes by raising the signed data to the exponent modulo the modulus, parses
 * them into a RecoveredCertificate, and hashes data through one hasher. Null Tlv contents become
 * empty arrays at construction. certificateHash and publicKey read recovered, and hash reads
 * hashData, so each depends on that earlier step.
 */
package com.sdk.keyrecovery

import com.discover.mpos.sdk.core.emv.tlv.Billing
import com.discover.mpos.sdk.core.emv.tlv.Tlv
import com.discover.mpos.sdk.security.a_2
import com.discover.mpos.sdk.security.b
import com.sdk.encoding.ByteArrayBuilder
import com.sdk.parsing.RecoveredDataParser
import com.sdk.util.Lazies
import com.sdk.validation.KeyValidator
import java.math.BigInteger

internal class PublicKeyRecovery private constructor(
    signedStaticApplicationData: Tlv,
    issuerPublicKeyExponent: Tlv,
    issuerPublicKeyRemainder: Tlv,
    val modulus: ByteArray,
    val hashInput: ByteArray,
    val validator: KeyValidator,
    val header: ByteArray,
    val staticDataAuthenticationTagList: List<Tlv>,
    private val recoverySource: Boolean,
    val hasher: b,
) {

    /**
     * Callers use this form, which fills the hasher with a new a_2, so only code inside the class
     * can pass a different one.
     */
    constructor(
        signedStaticApplicationData: Tlv,
        issuerPublicKeyExponent: Tlv,
        issuerPublicKeyRemainder: Tlv,
        modulus: ByteArray,
        hashInput: ByteArray,
        validator: KeyValidator,
        header: ByteArray,
        staticDataAuthenticationTagList: List<Tlv>,
        recoverySource: Boolean,
    ) : this(
        signedStaticApplicationData,
        issuerPublicKeyExponent,
        issuerPublicKeyRemainder,
        modulus,
        hashInput,
        validator,
        header,
        staticDataAuthenticationTagList,
        recoverySource,
        a_2(),
    )

    /**
     * For a nonzero exponent, empty signed data recovers to 0; its single zero byte is then
     * dropped, leaving an empty array.
     */
    val signedData = signedStaticApplicationData.content ?: byteArrayOf()
    val recoveryKey = issuerPublicKeyRemainder.content ?: byteArrayOf()
    private val exponent = issuerPublicKeyExponent.content ?: byteArrayOf()

    val recovered: RecoveredCertificate by Lazies.create { recoverCertificate() }

    //hash over the recovered certificate fields, the public key part and the exponent
    val certificateHash by Lazies.create {
        // The append order fixes the hashed bytes, so reordering the fields changes the hash.
        hasher.Dashboard(
            ByteArrayBuilder()
                .append(recovered.header)
                .append(recovered.body)
                .append(recovered.keyInfo)
                .append(recovered.publicKey.leadingBytes)
                .append(recovered.trailer)
                .append(hashInput)
                .build()
        )
    }

    val hashData: ByteArray by Lazies.create {
        val builder = ByteArrayBuilder()
        // Skips the signed dynamic application data element and any element with null content; the
        // rest keep list order, and an empty list gives an empty array.
        val filter = staticDataAuthenticationTagList.filter {
            it.tag != Billing.SIGNED_DYNAMIC_APPLICATION_DATA.Billing() &&
                    it.content != null
        }
        builder.appendAll(filter)
            .build()
    }

    val hash by Lazies.create {
        hasher.Dashboard(header + hashData)
    }

    val publicKey: CertificatePublicKey by Lazies.create { recovered.publicKey }

    /**
     * Runs modPow again on every call instead of reusing recovered. Example: signed data 0x02,
     * exponent 0x03 and modulus 0x0B give 8 mod 11, so byte 0x08.
     */
    fun recoverCertificate(): RecoveredCertificate {
        // A zero or empty modulus makes modPow throw, and getOrDefault turns that into an empty
        // array; a result of 200 comes back as 0x00 0xC8 and is trimmed to 0xC8.
        val recoveredBytes = runCatching {
            val modulusValue = BigInteger(1, modulus)
            val exponentValue = BigInteger(1, exponent)
            val bytes = BigInteger(1, signedData).modPow(exponentValue, modulusValue).toByteArray()
            //drop the sign byte added by BigInteger
            if (bytes[0] == 0.toByte()) bytes.copyOfRange(1, bytes.size) else bytes
        }.getOrDefault(byteArrayOf())
        return RecoveredCertificate(recoveredBytes, RecoveredDataParser(), recoverySource)
    }
}
