package com.zoho.invoice.model.transaction

import java.io.Serializable

/** The answer of items/taxes: the default tax for items of a tax category on a date (ItemTaxRatesLambda reads it). */
class ItemTaxDetailsObj(val item_taxes_details: ItemTaxesDetails? = null) : Serializable

class ItemTaxesDetails(val default_tax_id: String? = null, val default_tax_name: String? = null) : Serializable
