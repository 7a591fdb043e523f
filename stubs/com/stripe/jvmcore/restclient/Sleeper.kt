/*
 * Stand-in for the Stripe Terminal SDK's REST client back-off sleeper (not served): only the type,
 * which the app's merged static helpers (androidx/compose/animation/l) implement; the stand-in
 * client retries nothing, so it never asks one to sleep.
 */
package com.stripe.jvmcore.restclient

interface Sleeper
