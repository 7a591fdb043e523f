/*
 * Stand-in for stripe-android's confirmation token parameters (a version newer than the served
 * 20.47.3), only the type that the app's merged lambda animation/core/p casts to; no token is made here.
 */
package com.stripe.android.model

class ConfirmationTokenParams
