package com.zoho.modules.settings.senderEmailPreference.viewModel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * The e-mail delivery method screen's choice: 1 sends from the app's own address, 2 from the
 * organisation's sender address (the two options' toggles select them).
 */
@HiltViewModel
class EmailDeliveryMethodViewModel @Inject constructor() : ViewModel() {
    val deliveryMethodType = MutableStateFlow(1)

    fun selectDeliveryMethod(type: Int) {
        deliveryMethodType.value = type
    }
}
