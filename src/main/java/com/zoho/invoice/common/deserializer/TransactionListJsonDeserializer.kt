/*
 * Prepares list responses before Gson maps them onto classOfT: when code is 0 it edits the JSON
 * tree in place for the given module, normalizing e-invoice details on each invoice or credit
 * note, or adding display-formatted copies of date fields as _formatted members. The edited tree
 * is then read with the shared BaseAppDelegate.gson rather than the supplied context.
 */
package com.zoho.invoice.common.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.util.DateFormatUtils

import app.einvoice.EInvoiceHelper

import java.lang.reflect.Type

class TransactionListJsonDeserializer<T : Any>(val moduleName: String?, val classOfT: Class<T>) : JsonDeserializer<T?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T? {
        // json must be an object with a numeric code member; otherwise the cast or asInt throws.
        val jsonObject = json as JsonObject
        // Any other code skips all edits and the response is deserialized as received.
        if (jsonObject.get("code").asInt == 0) {
            // A null or unlisted moduleName also leaves the JSON unchanged.
            when (moduleName) {
                "invoices" -> {
                    // A missing array yields null and the loop is skipped.
                    val invoiceArray = jsonObject.getAsJsonArray("invoices")
                    invoiceArray?.forEach{ child ->
                        child?.asJsonObject?.let{ EInvoiceHelper.normalizeEInvoiceDetails(it) }
                    }
                }
                "credit_notes" -> {
                    // Module key credit_notes reads the array named creditnotes.
                    val creditnotes = jsonObject.getAsJsonArray("creditnotes")
                    creditnotes?.forEach{ child ->
                        child?.asJsonObject?.let{ EInvoiceHelper.normalizeEInvoiceDetails(it) }
                    }
                }
                "recurring_invoices" -> {
                    val rInvoices = jsonObject.getAsJsonArray("recurring_invoices")
                    rInvoices?.forEach{
                        if(it.asJsonObject.has("next_invoice_date")) {
                            // For example, an entry with next_invoice_date gets
                            // next_invoice_date_formatted set to formatDateForDisplay of that
                            // string, replacing any value sent; entries lacking the date keep
                            // theirs.
                            val date = DateFormatUtils.formatDateForDisplay(it.asJsonObject.get("next_invoice_date").asString)
                            it.asJsonObject.remove("next_invoice_date_formatted")
                            it.asJsonObject.addProperty("next_invoice_date_formatted", date)
                        }
                        if(it.asJsonObject.has("last_sent_date")) {
                            val date = DateFormatUtils.formatDateForDisplay(it.asJsonObject.get("last_sent_date").asString)
                            it.asJsonObject.remove("last_sent_date_formatted")
                            it.asJsonObject.addProperty("last_sent_date_formatted", date)
                        }
                    }
                }
                "time_entries" -> {
                    val timeEntries = jsonObject.getAsJsonArray("time_entries")
                    timeEntries?.forEach {
                        if(it.asJsonObject.has("log_date")) {
                            val date = DateFormatUtils.formatDateForDisplay(it.asJsonObject.get("log_date").asString)
                            it.asJsonObject.remove("log_date_formatted")
                            it.asJsonObject.addProperty("log_date_formatted", date)
                        }
                    }
                }
                "subscription" -> {
                    // Module key subscription reads the plural subscriptions array.
                    val subscriptions = jsonObject.getAsJsonArray("subscriptions")
                    subscriptions?.forEach{
                        if(it.asJsonObject.has("next_billing_at")) {
                            val date = DateFormatUtils.formatDateForDisplay(it.asJsonObject.get("next_billing_at").asString)
                            it.asJsonObject.remove("next_billing_at_formatted")
                            it.asJsonObject.addProperty("next_billing_at_formatted", date)
                        }
                    }
                }
            }
        }
        return BaseAppDelegate.gson.fromJson(json, classOfT)
    }
}
