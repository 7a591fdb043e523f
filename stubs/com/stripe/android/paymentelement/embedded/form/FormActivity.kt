/*
 * Stand-in for the embedded payment element's form screen of newer stripe-android versions (the
 * served paymentsheet 20.47.3 has none). Only the member the app's merged lambdas call: the step
 * that closes the form without a result.
 */
package com.stripe.android.paymentelement.embedded.form

import android.app.Activity
import androidx.activity.ComponentActivity

class FormActivity : ComponentActivity() {
    companion object {
        @JvmStatic
        fun Q(activity: FormActivity) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
