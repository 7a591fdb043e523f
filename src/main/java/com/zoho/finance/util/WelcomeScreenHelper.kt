package com.zoho.finance.util

import android.app.Activity
import android.view.View
import com.zoho.erp.manufacturing.R

object WelcomeScreenHelper {

    /**
     * Shows the getting-started screen's sign-in buttons and hands their taps to the callbacks:
     * log in, sign up and sign in with Google.
     */
    fun setup(
        activity: Activity,
        isConsentGiven: Boolean,
        onLogin: () -> Unit,
        onSignup: () -> Unit,
        appName: String,
        onSignIn: () -> Unit,
        isFromDemo: Boolean,
    ) {
        activity.findViewById<View>(R.id.signin_widget)?.visibility = View.VISIBLE
        activity.findViewById<View>(R.id.login)?.setOnClickListener { onLogin() }
        activity.findViewById<View>(R.id.signup)?.setOnClickListener { onSignup() }
        activity.findViewById<View>(R.id.google_sign_in_button)?.setOnClickListener { onSignIn() }
    }
}
