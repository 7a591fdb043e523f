// Stand-in (stubs/): the Shop Pay screen of a stripe-android newer than the served 20.47.3. Only
// the close action that the app's merged lambda (text/input/internal/w1_2) calls.
package com.stripe.android.shoppay

import androidx.activity.ComponentActivity

class ShopPayActivity : ComponentActivity() {
    companion object {
        /** Closes the screen without a result. */
        @JvmStatic
        fun N(activity: ShopPayActivity) = activity.finish()
    }
}
