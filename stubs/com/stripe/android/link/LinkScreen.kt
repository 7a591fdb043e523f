// Stand-in (stubs/): a screen of Stripe's Link checkout flow. The served link 20.47.3 has no
// LinkScreen (newer stripe-android versions do); the app's merged lambdas read its route.
package com.stripe.android.link

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** A Link screen with the navigation route that the Link flow's nav host shows it under. */
open class LinkScreen(val route: String) {

    /** The screen that edits a saved card; its route arguments are text. */
    object UpdateCard : LinkScreen("update_card") {
        @JvmStatic
        fun d(argument: NavArgumentBuilder) {
            argument.type = NavType.StringType
        }

        /** The route's optional argument: it may be left out. */
        @JvmStatic
        fun c(argument: NavArgumentBuilder) {
            argument.nullable = true
        }
    }
}
