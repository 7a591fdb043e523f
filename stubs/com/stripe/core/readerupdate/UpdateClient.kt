/*
 * Stand-in for the card reader's software update client inside the Stripe Terminal SDK (not
 * served; the reader is a device). Only the member the app's merged lambdas call: the step that
 * makes the client for its companion; with no reader there is no update to fetch, so none is made.
 */
package com.stripe.core.readerupdate

import updateclient.UpdateClientCompanion

class UpdateClient {
    companion object {
        @JvmStatic
        fun a(companion: UpdateClientCompanion): UpdateClient? = null
    }
}
