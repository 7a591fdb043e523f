package com.stripe.cots.activity.screen.collection

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Stand-in for the Tap to Pay SDK's card collection screen (the device's reader software, not
 * served): its two buttons end the collection and close the screen that hosts it.
 */
class CollectionFragment : Fragment() {

    fun handleClick(view: View) {
        activity?.finish()
    }

    fun handleSecondaryClick(view: View) {
        activity?.finish()
    }
}
