/*
 * Stand-in for the Stripe Terminal SDK's JSON serializer (not served), only the set-up step the
 * app's merged lambda animation/core/o0_2 calls on a JSON builder; no SDK message is read here,
 * so the builder is left as it is.
 */
package com.stripe.stripeterminal.internal.common.proto

import kotlinx.serialization.json.JsonBuilder

class KotlinxJsonSerializer {
    companion object {
        @JvmStatic
        fun a(builder: JsonBuilder): Any = Unit
    }
}
