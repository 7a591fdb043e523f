// Stand-in (stubs/): the embedded payment element's "manage saved methods" screen factory of newer
// stripe-android versions (the served paymentsheet 20.47.3 has none). Only what the app's merged
// lambdas use.
package com.stripe.android.paymentelement.embedded.manage

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds whether the manage screen is in edit mode (removing or updating saved methods). */
class DefaultEmbeddedManageScreenInteractorFactory {
    val isEditing = MutableStateFlow(false)

    fun onEditingChanged(editing: Boolean) {
        isEditing.value = editing
    }
}
