/*
 * Describes whether a simulator can be initialized. The value is either NotSupported or Supported,
 * which carries the discovery timeout, the simulated device types, a scan flag, the timeout error
 * code paired with a message, and a discovery filter that defaults to none.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryFilter
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import kotlin.time.Duration

/** Metadata for initializing a simulator. */
internal sealed interface SimulatorMetadata {
  data object NotSupported : SimulatorMetadata {
    override fun toString(): String = "NotSupported"
  }

  data class Supported(
    val discoveryTimeout: Duration,
    val simulatedDeviceTypes: List<DeviceType>,
    val discoveryByScanning: Boolean,
    val timeoutErrorDetails: Pair<TerminalErrorCode, String>,
    val discoveryFilter: DiscoveryFilter = DiscoveryFilter.None,
  ) : SimulatorMetadata {
    /**
     * Construction throws IllegalArgumentException when the list is empty, so every Supported
     * value names at least one device type.
     */
    init {
      require(simulatedDeviceTypes.isNotEmpty()) {
        "simulatedDeviceTypes must not be empty for a supported configuration."
      }
    }

    /**
     * Lists each field by hand, in the same order as the constructor.
     */
    override fun toString(): String {
      return "Supported(" +
        "discoveryTimeout=$discoveryTimeout, " +
        "simulatedDeviceTypes=$simulatedDeviceTypes, " +
        "discoveryByScanning=$discoveryByScanning, " +
        "timeoutErrorDetails=$timeoutErrorDetails, " +
        "discoveryFilter=$discoveryFilter" +
        ")"
    }
  }
}
