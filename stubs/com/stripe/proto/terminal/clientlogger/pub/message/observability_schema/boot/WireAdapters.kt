/*
 * Stand-ins for the Stripe Terminal SDK's Wire message adapters of this package (generated
 * protobuf code inside the SDK, not served), only the members the app's merged lambdas call: steps of
 * the SDK's own message handling; with no reader session there is no message, so each gives Unit.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.boot

class `BbposSystemProperties$Companion$ADAPTER$1` {
    companion object {
        @JvmStatic
        fun a(): Any = Unit
    }
}
