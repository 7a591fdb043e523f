package com.zoho.modules.invoice.viewmodel

import androidx.lifecycle.ViewModel

/** The view model of a list's selection actions, kept across the list screen's configuration changes. */
class InvoiceViewModel : ViewModel()
