/*
 * Stand-in for the Stripe Terminal SDK's Dagger qualifier of the OkHttp event listener factory
 * (the SDK is not served; its module copied in internal/common/dagger names it).
 */
package com.stripe.jvmcore.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OkHttpEventListenerFactory
