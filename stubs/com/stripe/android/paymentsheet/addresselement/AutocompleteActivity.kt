// Stand-in (stubs/): the address autocomplete screen of a stripe-android newer than the served
// 20.47.3. Only the close action that the app's merged lambda (text/input/internal/w1_2) calls.
package com.stripe.android.paymentsheet.addresselement

import androidx.activity.ComponentActivity

class AutocompleteActivity : ComponentActivity() {
    companion object {
        /** Closes the screen without a result. */
        @JvmStatic
        fun Q(activity: AutocompleteActivity) = activity.finish()
    }
}
