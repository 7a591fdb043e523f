/*
 * Stand-in for stripe-android's address autocomplete controller (a version newer than the served
 * 20.47.3), only the step that the app's merged lambda foundation/SwitchingFunction0 calls; no
 * address autocompletes here, so it gives nothing (null).
 */
package com.stripe.android.uicore.elements

class AutocompleteAddressController {
    companion object {
        @JvmStatic
        fun a(controller: AutocompleteAddressController): Any? = null
    }
}
