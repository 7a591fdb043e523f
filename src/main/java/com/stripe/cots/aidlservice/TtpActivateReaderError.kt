/*
 * Models a protobuf oneof named error that holds either a device compatibility error (tag 1) or an
 * attestation error (tag 2), and keeps unrecognized wire fields as raw bytes in unknownFields. The
 * companion ADAPTER sizes, encodes, decodes and redacts instances by passing each set field to
 * that field type's own adapter. Builder, copy and decode all build through the constructor, so
 * its oneof check covers each of these paths. Equality and hashing cover both fields and the
 * unknown bytes, while toString lists only the non-null fields.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class TtpActivateReaderError(
  @WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpDeviceCompatibilityError#ADAPTER",
    oneofName = "error",
    schemaIndex = 0
  )
  @JvmField
  val deviceCompatibilityError: TtpDeviceCompatibilityError? = null,
  @WireField(
    tag = 2,
    adapter = "com.stripe.cots.aidlservice.TtpAttestationError#ADAPTER",
    oneofName = "error",
    schemaIndex = 1
  )
  @JvmField
  val attestationError: TtpAttestationError? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TtpActivateReaderError, TtpActivateReaderError.Builder>(ADAPTER, unknownFields) {
  init {
    // Setting both fields makes construction throw IllegalArgumentException; leaving both null is
    // allowed and means no error case is set.
    require(countNonNull(deviceCompatibilityError, attestationError) <= 1) {
      "At most one of deviceCompatibilityError, attestationError may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.deviceCompatibilityError = deviceCompatibilityError
    builder.attestationError = attestationError
    // The unknown bytes move into the builder, so a newBuilder then build round trip keeps fields
    // this schema does not define.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    deviceCompatibilityError: TtpDeviceCompatibilityError? = this.deviceCompatibilityError,
    attestationError: TtpAttestationError? = this.attestationError,
    unknownFields: ByteString = this.unknownFields
  ): TtpActivateReaderError = TtpActivateReaderError(deviceCompatibilityError, attestationError,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpActivateReaderError) return false
    if (unknownFields != other.unknownFields) return false
    if (deviceCompatibilityError != other.deviceCompatibilityError) return false
    if (attestationError != other.attestationError) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in Message's hashCode field, where 0 means not yet computed; an instance
    // whose real hash is 0 is therefore recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with multiplier 37, with 0 standing in for null; with both fields
      // null the result is just the unknown bytes' hash.
      result = result * 37 + (deviceCompatibilityError?.hashCode() ?: 0)
      result = result * 37 + (attestationError?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (deviceCompatibilityError != null) result +=
        """deviceCompatibilityError=$deviceCompatibilityError"""
    if (attestationError != null) result += """attestationError=$attestationError"""
    // With both fields null this yields TtpActivateReaderError{}.
    return result.joinToString(prefix = "TtpActivateReaderError{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<TtpActivateReaderError, Builder>() {
    @JvmField
    var deviceCompatibilityError: TtpDeviceCompatibilityError? = null

    @JvmField
    var attestationError: TtpAttestationError? = null

    override fun build(): TtpActivateReaderError = TtpActivateReaderError(deviceCompatibilityError,
        attestationError, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpActivateReaderError> = object :
        ProtoAdapter<TtpActivateReaderError>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpActivateReaderError::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpActivateReaderError",
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      override fun encodedSize(value: TtpActivateReaderError): Int {
        // encodedSizeWithTag returns 0 for a null value, so only the set field adds to the unknown
        // bytes' length.
        var size = value.unknownFields.size
        size += TtpDeviceCompatibilityError.ADAPTER.encodedSizeWithTag(1,
            value.deviceCompatibilityError)
        size += TtpAttestationError.ADAPTER.encodedSizeWithTag(2, value.attestationError)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpActivateReaderError) {
        // encodeWithTag writes nothing for null, so at most one field is written, followed by the
        // unknown bytes.
        TtpDeviceCompatibilityError.ADAPTER.encodeWithTag(writer, 1, value.deviceCompatibilityError)
        TtpAttestationError.ADAPTER.encodeWithTag(writer, 2, value.attestationError)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TtpActivateReaderError) {
        // The reverse writer fills its buffer from the end, so writing in the opposite order gives
        // the same byte layout as the forward encoder: tag 1, then tag 2, then unknown bytes.
        writer.writeBytes(value.unknownFields)
        TtpAttestationError.ADAPTER.encodeWithTag(writer, 2, value.attestationError)
        TtpDeviceCompatibilityError.ADAPTER.encodeWithTag(writer, 1, value.deviceCompatibilityError)
      }

      override fun decode(reader: ProtoReader): TtpActivateReaderError {
        var deviceCompatibilityError: TtpDeviceCompatibilityError? = null
        var attestationError: TtpAttestationError? = null
        // forEachTag visits every field and returns the bytes kept by readUnknownField. A repeated
        // tag keeps its last value, and input holding both tags sets both locals, so the
        // constructor's oneof check throws.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> deviceCompatibilityError = TtpDeviceCompatibilityError.ADAPTER.decode(reader)
            2 -> attestationError = TtpAttestationError.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpActivateReaderError(
          deviceCompatibilityError = deviceCompatibilityError,
          attestationError = attestationError,
          unknownFields = unknownFields
        )
      }

      // Redaction runs the nested adapter's redact on whichever field is set and always drops the
      // unknown bytes.
      override fun redact(value: TtpActivateReaderError): TtpActivateReaderError = value.copy(
        deviceCompatibilityError = value.deviceCompatibilityError?.let(TtpDeviceCompatibilityError.ADAPTER::redact),
        attestationError = value.attestationError?.let(TtpAttestationError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed value of 0 is used as the Java serialization version for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
