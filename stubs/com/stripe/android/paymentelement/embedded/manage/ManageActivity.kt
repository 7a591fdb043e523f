package com.stripe.android.paymentelement.embedded.manage

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the embedded payment element's "manage saved payment methods" screen of
 * stripe-android (a version newer than the one the registry serves): back closes it.
 */
class ManageActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun U(activity: ManageActivity, callback: OnBackPressedCallback) {
            activity.finish()
        }

        /** The screen's arguments, read from its intent; the stand-in screen takes none (null). */
        @JvmStatic
        fun X(activity: ManageActivity): Any? = null

        /** The screen's back arrow: it closes the screen. */
        @JvmStatic
        fun T(activity: ManageActivity) {
            activity.finish()
        }
    }
}
