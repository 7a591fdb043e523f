package com.zoho.finance.module.custommodule.creation.viewmodel

import androidx.lifecycle.ViewModel
import app.ui.state.LoadState2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The custom module record form's view model: its load state (the form's other state comes with
 * the creation screen).
 */
class CustomFieldCreationViewModel : ViewModel() {
    @JvmField
    val loadState = MutableStateFlow<LoadState2>(LoadState2.CustomFieldNone)
}
