/*
 * Holds one stored observability row: a uuid, the protobuf bytes, a timestamp and a size in bytes.
 */
package com.stripe.monitorlogsystem.data

public class MonitorObservabilityData(
  public val uuid: String,
  public val protobuf_data: ByteArray,
  public val timestamp: Long,
  public val size_bytes: Long,
) {
  /**
   * Two instances are equal only when uuid, timestamp and size_bytes match and both hold the very
   * same array object.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MonitorObservabilityData) return false

    if (uuid != other.uuid) return false
    // Compares the array references, not their contents
    if (protobuf_data != other.protobuf_data) return false
    if (timestamp != other.timestamp) return false
    if (size_bytes != other.size_bytes) return false

    return true
  }

  override fun hashCode(): Int {
    var result = uuid.hashCode()
    // Hashes the array's bytes, so instances that share one array always get the same hash, as
    // equals requires.
    result = 31 * result + protobuf_data.contentHashCode()
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + size_bytes.hashCode()
    return result
  }

  override fun toString(): String =
      "MonitorObservabilityData(uuid=$uuid, protobuf_data=${protobuf_data.contentToString()}, timestamp=$timestamp, size_bytes=$size_bytes)"
}
