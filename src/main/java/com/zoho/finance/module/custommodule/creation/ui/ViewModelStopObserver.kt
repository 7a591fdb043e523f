/*
 * Listens to a lifecycle owner's events and calls the custom field view model's onScreenStop
 * whenever the owner reaches ON_STOP.
 */
package com.zoho.finance.module.custommodule.creation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel

/**
 * Lifecycle Observer that notifies the viewmodel on ON_STOP
 * */
class ViewModelStopObserver(private val viewModel: com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // All other lifecycle events, ON_DESTROY among them, are ignored.
        if (event == Lifecycle.Event.ON_STOP) {
            viewModel.onScreenStop()
        }
    }

}
