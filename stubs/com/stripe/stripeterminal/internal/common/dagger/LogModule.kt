/*
 * Stand-in for the Stripe Terminal SDK's log module (not served), only the steps the app's merged
 * lambdas (ui/text/q, text/input/internal/k) call: each puts a value on a health metric message being built; with no
 * reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.UsbScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain

class LogModule {
    companion object {
        /** The provider of a lazily made logging dependency: the dependency itself. */
        @JvmStatic
        fun a(lazy: dagger.Lazy<*>): Any? = lazy.get()

        @JvmStatic
        fun h(builder: ConnectivityDomain.Builder, value: UsbScope): ConnectivityDomain.Builder = builder

        @JvmStatic
        fun b(builder: HealthMetric.Builder, value: ConnectivityDomain): HealthMetric.Builder = builder
    }
}
