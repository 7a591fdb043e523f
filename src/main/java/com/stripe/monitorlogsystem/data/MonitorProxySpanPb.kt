/*
 * Holds one stored proxy span row: a uuid, the protobuf bytes, a timestamp and a size in bytes.
 */
package com.stripe.monitorlogsystem.data

public class MonitorProxySpanPb(
  public val uuid: String,
  public val protobuf_data: ByteArray,
  public val timestamp: Long,
  public val size_bytes: Long,
) {
  /**
   * Equality needs matching uuid, timestamp and size_bytes plus the identical array object for
   * protobuf_data.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MonitorProxySpanPb) return false

    if (uuid != other.uuid) return false
    // Compares the array references, not their contents
    if (protobuf_data != other.protobuf_data) return false
    if (timestamp != other.timestamp) return false
    if (size_bytes != other.size_bytes) return false

    return true
  }

  override fun hashCode(): Int {
    var result = uuid.hashCode()
    result = 31 * result + protobuf_data.contentHashCode()
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + size_bytes.hashCode()
    return result
  }

  /**
   * contentToString lists every byte, so the output grows with the payload.
   */
  override fun toString(): String =
      "MonitorProxySpanPb(uuid=$uuid, protobuf_data=${protobuf_data.contentToString()}, timestamp=$timestamp, size_bytes=$size_bytes)"
}
