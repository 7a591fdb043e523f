/*
 * Stand-in for the Stripe Terminal SDK's log module (under its relocated package) (not served), only the steps the app's merged
 * lambdas (lazy/grid/c0_2) call: each puts a value on a health metric message being built; with no
 * reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.teldedor.internal.common.dagger

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.MposScope

class LogModule {
    companion object {
        @JvmStatic
        fun i(builder: ConnectivityDomain.Builder, value: MposScope): ConnectivityDomain.Builder = builder
    }
}
