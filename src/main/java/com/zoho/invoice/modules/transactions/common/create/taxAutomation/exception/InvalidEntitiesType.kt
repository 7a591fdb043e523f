package com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception

import androidx.annotation.StringRes
import com.zoho.erp.manufacturing.R

/**
 * The lists that warn about records the tax automation could not handle: the entity asked for
 * (the invalid-transactions request's parameters) and the label of the warning.
 */
enum class InvalidEntitiesType(val entity: String, @StringRes val labelResId: Int) {
    INVOICE("invoices", R.string.zb_invalid_entities_invoices),
    CREDIT_NOTE("creditnotes", R.string.zb_invalid_entities_credit_notes),
    ESTIMATE("estimates", R.string.zb_invalid_entities_estimates),
    SALES_ORDER("salesorders", R.string.zb_invalid_entities_sales_orders),
    RECURRING_INVOICE("recurringinvoices", R.string.zb_invalid_entities_recurring_invoices),
    ITEM("items", R.string.zb_invalid_entities_items),
    CONTACT("contacts", R.string.zb_invalid_entities_contacts),
    NONE("", R.string.zb_invalid_entities_records);

    val queryParams: Map<String, String> get() = mapOf("entity" to entity)
}
