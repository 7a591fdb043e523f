/*
 * Stand-in for the Stripe Terminal SDK's batched log database (not served), only the type the app's
 * merged lambda animation/core/n0 names.
 */
package com.stripe.batchdispatcher.data

interface BatchDispatcherDb
