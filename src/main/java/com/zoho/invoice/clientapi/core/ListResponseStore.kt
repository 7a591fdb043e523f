package com.zoho.invoice.clientapi.core

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import com.zoho.invoice.provider.ManufacturingContract
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stores the list in an answer (one page of a list, or the organisation list) in the local
 * database, through the app's content provider, so screens read the records back from their table.
 * Answers without the list, such as one created record, store nothing. Rows are keyed by organization and
 * record id, so a record fetched again replaces its row; offset_value keeps the server's order
 * across pages.
 */
object ListResponseStore {
    private class Target(val uri: Uri, val key: String, val columnFor: Map<String, String> = emptyMap())

    private fun targetFor(requestId: Int): Target? =
        when (requestId) {
            // The organisation list: its own id is the row's companyID.
            51 -> Target(ManufacturingContract.Organization.contentUri, "organizations",
                mapOf("organization_id" to "companyID", "is_default_org" to "isDefault", "zf_apps_list" to "joined_apps_list"))
            314 -> Target(ManufacturingContract.RecurringInvoiceTaxException.contentUri, "recurring_invoices")
            315 -> Target(ManufacturingContract.CustomersTaxException.contentUri, "contacts")
            316 -> Target(ManufacturingContract.ItemsTaxException.contentUri, "items")
            693 -> Target(ManufacturingContract.InvoiceTaxException.contentUri, "invoices")
            901 -> Target(ManufacturingContract.Customers.contentUri, "contacts")
            902 -> Target(ManufacturingContract.Items.contentUri, "items")
            else -> null
        }

    fun store(context: Context, requestId: Int, response: JSONObject) {
        val target = targetFor(requestId) ?: return
        val records = response.optJSONArray(target.key) ?: JSONArray()
        val resolver = context.contentResolver
        val companyId = ZIApiController.organizationId(context)
        val pageContext = response.optJSONObject("page_context")
        val offset = ((pageContext?.optInt("page", 1) ?: 1) - 1) * (pageContext?.optInt("per_page", records.length()) ?: 0)
        // The table's own columns decide which fields of a record are kept.
        val columns = resolver.query(target.uri, null, "1=0", null, null)?.use { it.columnNames.toSet() } ?: return
        val operations = ArrayList<ContentProviderOperation>()
        for (i in 0 until records.length()) {
            val record = records.getJSONObject(i)
            val values = ContentValues()
            values.put("companyID", companyId)
            record.keys().forEach { key ->
                val column = target.columnFor[key] ?: key
                if (column in columns && column != "_id" && !record.isNull(key)) {
                    when (val value = record.get(key)) {
                        is Boolean -> values.put(column, value)
                        else -> values.put(column, value.toString())
                    }
                }
            }
            if ("offset_value" in columns) values.put("offset_value", offset + i)
            operations.add(ContentProviderOperation.newInsert(target.uri).withValues(values).build())
        }
        resolver.applyBatch(target.uri.authority!!, operations)
    }
}
