package app.database.queries

import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.EWayBillLineItem

/** Room access to the e-way bill line items kept while a bill is edited. */
interface AddressDetailsView {
    suspend fun insertLineItems(items: List<EWayBillLineItem>)

    suspend fun deleteAllLineItems()

    suspend fun getLineItemsByOrganization(organizationID: String): List<EWayBillLineItem>
}
