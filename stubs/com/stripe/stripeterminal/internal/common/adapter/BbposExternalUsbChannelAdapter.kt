/*
 * Stand-in for the Stripe Terminal SDK's USB channel adapter of BBPOS readers (not served; the reader
 * is a device), only the step the app's merged lambda ui/text/k calls: it counts an event on a health
 * metric scope being built; with no reader the builder is handed back as it is.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.UsbScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter

class BbposExternalUsbChannelAdapter {
    companion object {
        @JvmStatic
        fun b(builder: UsbScope.Builder, counter: Counter): UsbScope.Builder = builder
    }
}
