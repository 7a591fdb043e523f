/*
 * Stand-in for a helper of the Stripe Terminal SDK's RPC layer (the SDK is not served; the app's
 * merged static helpers androidx/compose/runtime/f0_2 name it): a text wrapped with another.
 */
@file:JvmName("WirecrpcTypeGenExtKt")

package com.stripe.wirecrpc

/** The text with the wrapper on both sides, e.g. "a" wrapped with "'" gives "'a'". */
fun wrapWith(text: String, wrapper: String): String = wrapper + text + wrapper
