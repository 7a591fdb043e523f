/*
 * Stand-in for stripe-android's card scan result (a version newer than the served 20.47.3), only the
 * type that the app's merged lambdas (lazy/i, gestures/n0) cast to; no card scan runs here.
 */
package com.stripe.android.ui.core.cardscan

class CardScanResult
