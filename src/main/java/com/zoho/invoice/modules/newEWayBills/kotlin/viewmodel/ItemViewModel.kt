package com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.queries.EWayBillLineItemDaoImpl
import com.zoho.core.database.CommonRoomDatabase
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.EWayBillLineItem
import com.zoho.invoice.util.AppUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The item lines of the e-way bill being edited, as the item details sheet lists them. */
class ItemViewModel : ViewModel() {

    val lineItems = MutableStateFlow<List<EWayBillLineItem>>(emptyList())

    /** Reads the organisation's e-way bill lines kept in the local database (none while it cannot open). */
    fun loadLineItems(context: Context) {
        val organizationId = AppUtil.getOrganizationId(context)
        viewModelScope.launch {
            val database = try { CommonRoomDatabase.getDatabase(context) } catch (e: RuntimeException) { return@launch }
            lineItems.value = EWayBillLineItemDaoImpl(database).getLineItemsByOrganization(organizationId)
        }
    }
}
