// Stand-in (stubs/): a screen of Stripe's Link checkout flow. The served link 20.47.3 has no
// LinkScreen (newer stripe-android versions do); the app's merged lambdas read its route.
package com.stripe.android.link

/** A Link screen with the navigation route that the Link flow's nav host shows it under. */
open class LinkScreen(val route: String)
