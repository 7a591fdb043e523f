/*
 * Stand-in for the Stripe Terminal SDK's USB reader reconnector (not served), only the steps the app's merged
 * lambdas (ui/text/n) call: each puts a value on a health metric message being built; with no
 * reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.stripeterminal.internal.common.adapter.connection

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.UsbScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer

class UsbReaderReconnector {
    companion object {
        @JvmStatic
        fun a(builder: UsbScope.Builder, value: Timer): UsbScope.Builder = builder
    }
}
