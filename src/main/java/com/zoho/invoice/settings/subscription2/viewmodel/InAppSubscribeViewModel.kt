package com.zoho.invoice.settings.subscription2.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The in-app subscription screens' state (NewSubscriptionActivity). Its members come with the
 * screens of com.zoho.invoice.settings.subscription2 that read them, which do not compile yet.
 */
@HiltViewModel
class InAppSubscribeViewModel @Inject constructor() : ViewModel()
