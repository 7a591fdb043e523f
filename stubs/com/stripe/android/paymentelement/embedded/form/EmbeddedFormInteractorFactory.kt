/*
 * Stand-in for the embedded payment element's form interactor factory and the form screen's state
 * helper (newer stripe-android versions; the served paymentsheet 20.47.3 has neither), only what
 * the app's merged lambda animation/core/o0_2 calls: the step that reads the form screen's state;
 * the form screen stand-in (FormActivity.kt) closes at once, so there is no state to read.
 */
package com.stripe.android.paymentelement.embedded.form

class EmbeddedFormInteractorFactory {
    companion object {
        @JvmStatic fun a(state: FormActivityStateHelper.State): Any? = null
    }
}

class FormActivityStateHelper {
    class State
}
