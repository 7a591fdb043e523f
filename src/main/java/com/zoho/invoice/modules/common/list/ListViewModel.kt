package com.zoho.invoice.modules.common.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by a list screen and its host: the rows picked on the list, which the host acts on. */
class ListViewModel : ViewModel() {
    val items = MutableLiveData<Any?>()
}
