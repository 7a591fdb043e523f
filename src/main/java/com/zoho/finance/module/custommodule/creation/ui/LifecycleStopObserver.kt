/*
 * Forwards the ON_STOP lifecycle event to the view model's onScreenStop and ignores all other
 * events, so it has an effect only once added to an owner's lifecycle.
 */
package com.zoho.finance.module.custommodule.creation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel

class LifecycleStopObserver(val viewModel: CustomFieldCreationViewModel) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            viewModel.onScreenStop()
        }
    }
}
