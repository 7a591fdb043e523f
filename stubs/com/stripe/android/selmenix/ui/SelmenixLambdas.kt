/*
 * Stand-in for a lambda body of a stripe-android UI module that the served stripe-android lacks
 * (package com.stripe.android.selmenix), only the member the app's merged lambda
 * text/input/internal/a2_2 calls: a Function0 over the screen's result callback, which the
 * stand-in leaves uncalled (no such screen runs here).
 */
@file:JvmName("SelmenixLambdas")

package com.stripe.android.selmenix.ui

fun g(onResult: kotlin.jvm.functions.Function1<*, *>): Any = Unit
