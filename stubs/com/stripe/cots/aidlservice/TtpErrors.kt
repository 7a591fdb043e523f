/*
 * Stand-ins for two messages of the Tap to Pay reader service's AIDL model (the Terminal SDK is not
 * served; the copy of TtpActivateReaderError in the first commit holds one of them): only their
 * ADAPTER, which the copy calls. Their fields are not known here, so they travel as unknown fields.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/** Stand-in message: whatever the reader's service sends in it is kept as its unknown fields. */
class TtpDeviceCompatibilityError(unknownFields: ByteString = ByteString.EMPTY) : Message<TtpDeviceCompatibilityError, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException("TtpDeviceCompatibilityError has no builder")

    override fun equals(other: Any?): Boolean = other is TtpDeviceCompatibilityError && other.unknownFields == unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TtpDeviceCompatibilityError> = object : ProtoAdapter<TtpDeviceCompatibilityError>(FieldEncoding.LENGTH_DELIMITED, TtpDeviceCompatibilityError::class, null, Syntax.PROTO_3) {
            override fun encodedSize(value: TtpDeviceCompatibilityError): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TtpDeviceCompatibilityError) = writer.writeBytes(value.unknownFields)

            override fun encode(writer: ReverseProtoWriter, value: TtpDeviceCompatibilityError) = writer.writeBytes(value.unknownFields)

            override fun decode(reader: ProtoReader): TtpDeviceCompatibilityError = TtpDeviceCompatibilityError(reader.forEachTag { reader.readUnknownField(it) })

            override fun redact(value: TtpDeviceCompatibilityError): TtpDeviceCompatibilityError = TtpDeviceCompatibilityError()
        }
    }
}

/** Stand-in message: whatever the reader's service sends in it is kept as its unknown fields. */
class TtpAttestationError(unknownFields: ByteString = ByteString.EMPTY) : Message<TtpAttestationError, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException("TtpAttestationError has no builder")

    override fun equals(other: Any?): Boolean = other is TtpAttestationError && other.unknownFields == unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TtpAttestationError> = object : ProtoAdapter<TtpAttestationError>(FieldEncoding.LENGTH_DELIMITED, TtpAttestationError::class, null, Syntax.PROTO_3) {
            override fun encodedSize(value: TtpAttestationError): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TtpAttestationError) = writer.writeBytes(value.unknownFields)

            override fun encode(writer: ReverseProtoWriter, value: TtpAttestationError) = writer.writeBytes(value.unknownFields)

            override fun decode(reader: ProtoReader): TtpAttestationError = TtpAttestationError(reader.forEachTag { reader.readUnknownField(it) })

            override fun redact(value: TtpAttestationError): TtpAttestationError = TtpAttestationError()
        }
    }
}
